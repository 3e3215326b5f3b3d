// Stand-in for the app's REST backend, which can't be had here: a small working server on the
// JDK's HttpServer. One in-memory store, seeded from data.json beside this file, answers every
// path under /Android/ that the app calls, with the JSON names of the app's model classes. Tests
// start it in-process on a free loopback port; it also runs alone: java server.StubServer PORT.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Runs a loopback HTTP server whose routes are plain lambdas: the constructor loads the JSON
 * store, lets Backend register every route, then binds and starts. Each request under /Android/
 * goes through handle, which parses query and form fields into a Req, tries the routes in the
 * order they were added, and lets the first whose method and path fit add its path variables and
 * build the JSON answer. All handlers share the one store in db, and handle is synchronized, so
 * requests run one at a time against it. A RuntimeException from a handler becomes a JSON string
 * with status 400, or 404 for NoSuchElementException.
 */
public class StubServer {

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    /**
     * The whole store, keyed by table or list name; Backend and Prep change it in place, and
     * nothing is written back to data.json.
     */
    final JsonObject db;

    public StubServer(int port) throws IOException {
        // data.json is read from the classpath beside this class; if it is absent the stream is
        // null and construction fails.
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // Routes are registered before the server starts, so no request sees an empty route list.
        new Backend(this).register();
        // Bound to the loopback address only. Port 0 lets the system pick a free port, which
        // getPort then reports; a backlog of 0 means the system default.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/Android/", this::handle);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/Android/";
    }

    public void stop() {
        // A delay of 0 stops at once, without waiting for exchanges in progress.
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        // Port from the first argument, else 8080.
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + server.getBaseUrl());
    }

    /** Adds a call: method, a path such as "y/GetrecomJobs/{userId}" and what it answers. */
    void route(String method, String path, Function<Req, JsonElement> handler) {
        routes.add(new Route(method, path, handler));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        // The raw path keeps percent escapes, so an encoded slash inside a path variable stays in
        // one segment; Route.matches decodes each variable.
        String path = exchange.getRequestURI().getRawPath().substring("/Android/".length());
        Req req = new Req(exchange.getRequestMethod(), exchange.getRequestURI().getRawQuery(), read(exchange.getRequestBody()));
        JsonElement answer = null;
        // Stays 404 with an empty body when no route matches.
        int status = 404;
        for (Route route : routes) {
            if (route.matches(req, path)) {
                try {
                    answer = route.handler.apply(req);
                    status = 200;
                } catch (RuntimeException e) {
                    answer = new JsonPrimitive(String.valueOf(e.getMessage()));
                    // getMessage may be null, which gives the string "null".
                    status = e instanceof java.util.NoSuchElementException ? 404 : 400;
                }
                break;
            }
        }
        byte[] bytes = (answer == null ? "" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // A length of -1 tells HttpExchange there is no body, as for an unmatched path or a
        // handler that answered null.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads until the end of the stream, where read returns -1.
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    private static String decode(String s) {
        try {
            // Also turns + into a space, as in HTML form encoding.
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty())
            return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no = or an empty name are skipped; a repeated name keeps its last value.
            if (eq > 0)
                into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    /** One request: path variables, query and form parameters, and the body. */
    static class Req {
        final String method;
        final String body;
        final Map<String, String> params = new HashMap<>();

        Req(String method, String query, String body) {
            this.method = method;
            this.body = body;
            // Query fields go in first, then form fields from a body that doesn't start with { or
            // [, and Route.matches adds path variables last, so a later source overwrites an
            // earlier one of the same name.
            parseForm(query, params);
            if (!body.startsWith("{") && !body.startsWith("["))
                parseForm(body, params);
        }

        String s(String name) {
            return params.get(name);
        }

        int i(String name) {
            String value = params.get(name);
            // A missing or empty value reads as 0; non-numeric text throws NumberFormatException,
            // which handle answers with 400.
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
        }

        long l(String name) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? 0 : Long.parseLong(value);
        }

        JsonObject json() {
            // A body that isn't a JSON object throws, and handle answers 400.
            return new JsonParser().parse(body).getAsJsonObject();
        }

        JsonArray jsonArray() {
            return new JsonParser().parse(body).getAsJsonArray();
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Function<Req, JsonElement> handler;

        Route(String method, String path, Function<Req, JsonElement> handler) {
            this.method = method;
            // The limit -1 keeps trailing empty segments, so "a/" has two parts and doesn't match
            // "a"; the empty pattern has one empty part and matches only /Android/ itself.
            this.parts = path.split("/", -1);
            this.handler = handler;
        }

        boolean matches(Req req, String path) {
            String[] segments = path.split("/", -1);
            // The method must match exactly, case included, and the segment counts must agree.
            if (!method.equals(req.method) || segments.length != parts.length)
                return false;
            // Variables are collected apart and copied into the request only on a full match, so a
            // route that fails halfway leaves no fields behind.
            Map<String, String> vars = new HashMap<>();
            // A {name} segment takes any text, decoded; any other segment must equal the path's
            // segment, ignoring case.
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{"))
                    vars.put(parts[i].substring(1, parts[i].length() - 1), decode(segments[i]));
                else if (!parts[i].equalsIgnoreCase(segments[i]))
                    return false;
            }
            req.params.putAll(vars);
            return true;
        }
    }

    static final Gson GSON = new Gson();
    static final JsonElement NULL = JsonNull.INSTANCE;
}
