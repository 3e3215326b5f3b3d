// Part of the stand-in backend (see StubServer): the calls the app makes, doing their work on the
// in-memory store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.concurrent.TimeUnit;

/**
 * Serves the account side of the backend. It adds the start, sign-in, registration and lookup
 * routes to the StubServer and hands itself to Youth and Prep, which add their routes through it.
 * Every route reads and changes the server's one JSON store, where each table is a JSON array of
 * row objects reached through table(). The helpers find, where, user, nextId and the static i, s,
 * pick, page and strings are shared with those classes, so a change in how they match or default
 * affects all their routes. StubServer calls register before the server starts, so seeded users
 * already carry trial dates when the first request comes.
 */
class Backend {

    /**
     * Length of the trial plan in milliseconds: 7 × 86,400,000 = 604,800,000.
     */
    private static final long WEEK = TimeUnit.DAYS.toMillis(7);
    private final StubServer server;

    Backend(StubServer server) {
        this.server = server;
    }

    /**
     * Creates an empty table on first use and stores it in the store, so rows added to the
     * returned array are kept and an unknown table name never gives null.
     */
    JsonArray table(String name) {
        if (!server.db.has(name))
            server.db.add(name, new JsonArray());
        return server.db.getAsJsonArray(name);
    }

    /**
     * Returns the first row, in table order, whose field reads as the value ignoring case, or
     * null. Rows without the field or with a JSON null there are skipped, and a field holding an
     * object or array makes getAsString throw.
     */
    JsonObject find(String table, String key, String value) {
        for (JsonElement row : table(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equalsIgnoreCase(value))
                return row.getAsJsonObject();
        }
        return null;
    }

    /**
     * One more than the highest id in the table, or 1 for an empty table; ids 3 and 7 give 8. Each
     * row must hold the key, else get returns null and the loop throws.
     */
    int nextId(String table, String key) {
        int max = 0;
        for (JsonElement row : table(table))
            max = Math.max(max, row.getAsJsonObject().get(key).getAsInt());
        return max + 1;
    }

    /**
     * User ids are matched as text, so 12 finds a row whose UserId is 12 or "12".
     */
    JsonObject user(long userId) {
        return find("users", "UserId", String.valueOf(userId));
    }

    /** The user as the app's User model reads it: no password, no server-side lists. */
    static JsonObject publicUser(JsonObject user) {
        // Works on a deep copy so the stored row keeps the fields removed from the answer.
        JsonObject copy = user.deepCopy();
        for (String hidden : new String[]{"PassWord", "Talents", "PrepList", "ContactNo"})
            copy.remove(hidden);
        return copy;
    }

    /** The user whose user name or email and password match, or null. */
    JsonObject signIn(String login, String password) {
        if (login == null || password == null)
            return null;
        // The login is tried as a user name first, then as an email, both ignoring case, while the
        // password below is compared exactly.
        JsonObject user = find("users", "UserName", login);
        if (user == null)
            user = find("users", "EmailID", login);
        return user != null && user.get("PassWord").getAsString().equals(password) ? user : null;
    }

    /**
     * Gives a user with no PlanStartDate a one-week trial from now, stored as millisecond
     * timestamps in strings, with PrepPlanID 0, which Prep.locked treats as no plan. A user who
     * already has a start date is left alone, so seeded dates survive.
     */
    private void giveTrialDates(JsonObject user) {
        if (!user.has("PlanStartDate")) {
            long now = System.currentTimeMillis();
            user.addProperty("PlanStartDate", String.valueOf(now));
            user.addProperty("PlanEndDate", String.valueOf(now + WEEK));
            user.addProperty("PrepPlanID", 0);
            user.addProperty("SelectedCatID", 0);
        }
    }

    /** A copy of the row with only the given fields. */
    static JsonObject pick(JsonObject row, String... keys) {
        // A key the row lacks is added as JSON null, since Gson stores a null value that way.
        JsonObject copy = new JsonObject();
        for (String key : keys)
            copy.add(key, row.get(key));
        return copy;
    }

    static String now() {
        // Local time of the JVM, with no time zone and no milliseconds.
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date());
    }

    /**
     * An absent or JSON-null field reads as 0; a non-numeric one throws.
     */
    static int i(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsInt() : 0;
    }

    /**
     * An absent or JSON-null field reads as null.
     */
    static String s(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : null;
    }

    /** The rows of a table whose field equals the value. */
    java.util.List<JsonObject> where(String table, String key, Object value) {
        // The value is turned to text and compared ignoring case, so where("attempts", "UserId",
        // 5L) matches a stored 5 or "5", and a value of true matches a stored true. Rows lacking
        // the field never match.
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonElement row : table(table))
            if (String.valueOf(value).equalsIgnoreCase(s(row.getAsJsonObject(), key)))
                rows.add(row.getAsJsonObject());
        return rows;
    }

    /** Page number (from 1) of the given size, as a JSON array. */
    static JsonArray page(java.util.List<? extends JsonElement> rows, int pageNumber, int pageSize) {
        JsonArray page = new JsonArray();
        // Page numbers below 1 count as 1. For 25 rows, page 3 of size 10 starts at 20 and yields
        // rows 20 to 24; a page past the end is empty.
        int from = (Math.max(pageNumber, 1) - 1) * pageSize;
        for (int k = from; k < Math.min(rows.size(), from + pageSize); k++)
            page.add(rows.get(k));
        return page;
    }

    /** Tells a user that something happened to them. */
    void notify(long userId, String category, String title, String talent, String by, int id) {
        JsonObject note = new JsonObject();
        note.addProperty("UserId", userId);
        // The note's id is stored as a string, unlike UserId.
        note.addProperty("ID", String.valueOf(id));
        note.addProperty("Category", category);
        note.addProperty("Title", title);
        note.addProperty("Talent", talent);
        note.addProperty("By", by);
        note.addProperty("PostedOn", now());
        note.addProperty("Seen", false);
        table("notifications").add(note);
    }

    static JsonArray strings(JsonElement list) {
        // A deep copy, so changing the answer can't alter the stored list. A missing list gives an
        // empty array, and a value that isn't an array throws.
        return list == null ? new JsonArray() : list.getAsJsonArray().deepCopy();
    }

    void register() {
        // Seeded users get trial dates before any route runs, so every stored user has plan
        // fields.
        for (JsonElement user : table("users"))
            giveTrialDates(user.getAsJsonObject());

        // Start and login
        server.route("POST", "", req -> {
            JsonObject user = signIn(req.s("u"), req.s("p"));
            return user == null ? new JsonObject() : publicUser(user);
        });
        server.route("POST", "SignIn", req -> {
            JsonObject credentials = req.json();
            // Here the login comes as a JSON body with UserName and Password; a missing field
            // throws, which the server answers with 400.
            JsonObject user = signIn(credentials.get("UserName").getAsString(), credentials.get("Password").getAsString());
            return user == null ? new JsonObject() : publicUser(user);
        });
        server.route("POST", "prepLogin", req -> {
            JsonObject user = signIn(req.s("u"), req.s("p"));
            return user == null ? new JsonObject() : publicUser(user);
        });
        server.route("GET", "getUserTalent", req -> strings(user(req.l("UserId")).get("Talents")));
        server.route("POST", "doRegisterGcmUser", req -> {
            // Stores the body as it came, with no checks.
            table("devices").add(req.json());
            return new JsonPrimitive(true);
        });
        server.route("GET", "getMyPrepList/{userId}", req -> {
            JsonArray exams = new JsonArray();
            // PrepList holds exam catid values; each is looked up in exams, and an id with no exam
            // adds a JSON null to the answer.
            for (JsonElement id : strings(user(req.l("userId")).get("PrepList")))
                exams.add(find("exams", "catid", id.getAsString()));
            return exams;
        });

        // Youth and Prep add their routes here, between the login routes and the account routes.
        // handle takes the first route whose method and path match, so where two patterns could
        // fit one path, the earlier one wins.
        new Youth(this, server).register();
        new Prep(this, server).register();

        // Registration and account
        server.route("GET", "allTalentOnY4W", req -> strings(server.db.get("talents")));
        server.route("GET", "allCollegesOnY4W", req -> strings(server.db.get("colleges")));
        server.route("GET", "allDegreeOnY4W", req -> strings(server.db.get("degrees")));
        server.route("GET", "allSpecOnY4W", req -> strings(server.db.get("specializations")));
        // Cities are plain strings, matched by a case-insensitive prefix against the decoded path
        // text.
        server.route("GET", "searchLocations/{text}", req -> {
            JsonArray cities = new JsonArray();
            for (JsonElement city : table("cities"))
                if (city.getAsString().toLowerCase().startsWith(req.s("text").toLowerCase()))
                    cities.add(city);
            return cities;
        });
        server.route("GET", "isEmailIDExists/{value}", req -> taken("EmailID", req.s("value")));
        server.route("GET", "isUserNameExists/{value}", req -> taken("UserName", req.s("value")));
        server.route("GET", "isMobileExists/{value}", req -> taken("ContactNo", req.s("value")));
        server.route("POST", "doRegister", req -> {
            JsonObject form = req.json();
            // Refuses the form with 0 if its user name, email or phone already belongs to a user,
            // compared ignoring case. The form must carry all three, else getAsString fails and
            // the server answers 400.
            for (String unique : new String[]{"UserName", "EmailID", "ContactNo"})
                if (find("users", unique, form.get(unique).getAsString()) != null)
                    return new JsonPrimitive(0);
            JsonObject user = new JsonObject();
            // The id is taken before the row is added, so it is one past the current highest.
            user.addProperty("UserId", nextId("users", "UserId"));
            for (String field : new String[]{"Name", "UserName", "EmailID", "UserType", "ContactNo"})
                user.add(field, form.get(field));
            // The form's Password and LocationName are stored under the names the rest of the
            // backend reads, PassWord and City.
            user.add("PassWord", form.get("Password"));
            user.add("City", form.get("LocationName"));
            user.add("Talents", new JsonArray());
            user.add("PrepList", new JsonArray());
            giveTrialDates(user);
            table("users").add(user);
            // The new id is at least 1, so the caller can tell it from the refusal value 0.
            return user.get("UserId");
        });
        server.route("POST", "addTalent4Youth/{userId}", req -> {
            // Only talents not already in the list are added, compared as JSON values, so sending
            // the same list twice changes nothing; the answer is 1 either way.
            JsonArray talents = user(req.l("userId")).getAsJsonArray("Talents");
            for (JsonElement talent : req.jsonArray())
                if (!talents.contains(talent))
                    talents.add(talent);
            return new JsonPrimitive(1);
        });
        server.route("GET", "forgotPWD/{email}", req -> {
            JsonObject user = find("users", "EmailID", req.s("email"));
            // No mail is sent: the reset path is printed to standard output, and the answer only
            // tells whether the email belongs to a user.
            if (user != null)
                System.out.println("Stub server: reset link for " + req.s("email") + ": /reset/" + user.get("UserId"));
            return new JsonPrimitive(user != null);
        });
    }

    /** "0" (as a JSON string) when no user has the value, else "1". */
    private JsonElement taken(String field, String value) {
        // Uses find, so the check ignores case.
        return new JsonPrimitive(find("users", field, value) == null ? "0" : "1");
    }
}
