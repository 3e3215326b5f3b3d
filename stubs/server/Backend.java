// Part of the stand-in backend (see StubServer): the calls the app makes, doing their work on the
// in-memory store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.concurrent.TimeUnit;

class Backend {

    private static final long WEEK = TimeUnit.DAYS.toMillis(7);
    private final StubServer server;

    Backend(StubServer server) {
        this.server = server;
    }

    JsonArray table(String name) {
        if (!server.db.has(name))
            server.db.add(name, new JsonArray());
        return server.db.getAsJsonArray(name);
    }

    JsonObject find(String table, String key, String value) {
        for (JsonElement row : table(table)) {
            JsonElement field = row.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equalsIgnoreCase(value))
                return row.getAsJsonObject();
        }
        return null;
    }

    int nextId(String table, String key) {
        int max = 0;
        for (JsonElement row : table(table))
            max = Math.max(max, row.getAsJsonObject().get(key).getAsInt());
        return max + 1;
    }

    JsonObject user(long userId) {
        return find("users", "UserId", String.valueOf(userId));
    }

    /** The user as the app's User model reads it: no password, no server-side lists. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String hidden : new String[]{"PassWord", "Talents", "PrepList", "ContactNo"})
            copy.remove(hidden);
        return copy;
    }

    /** The user whose user name or email and password match, or null. */
    JsonObject signIn(String login, String password) {
        if (login == null || password == null)
            return null;
        JsonObject user = find("users", "UserName", login);
        if (user == null)
            user = find("users", "EmailID", login);
        return user != null && user.get("PassWord").getAsString().equals(password) ? user : null;
    }

    private void giveTrialDates(JsonObject user) {
        if (!user.has("PlanStartDate")) {
            long now = System.currentTimeMillis();
            user.addProperty("PlanStartDate", String.valueOf(now));
            user.addProperty("PlanEndDate", String.valueOf(now + WEEK));
            user.addProperty("PrepPlanID", 0);
            user.addProperty("SelectedCatID", 0);
        }
    }

    static JsonArray strings(JsonElement list) {
        return list == null ? new JsonArray() : list.getAsJsonArray().deepCopy();
    }

    void register() {
        for (JsonElement user : table("users"))
            giveTrialDates(user.getAsJsonObject());

        // Start and login
        server.route("GET", "", req -> {
            JsonObject user = signIn(req.s("u"), req.s("p"));
            return user == null ? new JsonObject() : publicUser(user);
        });
        server.route("POST", "SignIn", req -> {
            JsonObject credentials = req.json();
            JsonObject user = signIn(credentials.get("UserName").getAsString(), credentials.get("Password").getAsString());
            return user == null ? new JsonObject() : publicUser(user);
        });
        server.route("GET", "prepLogin", req -> {
            JsonObject user = signIn(req.s("u"), req.s("p"));
            return user == null ? new JsonObject() : publicUser(user);
        });
        server.route("GET", "getUserTalent", req -> strings(user(req.l("UserId")).get("Talents")));
        server.route("POST", "doRegisterGcmUser", req -> {
            table("devices").add(req.json());
            return new JsonPrimitive(true);
        });
        server.route("GET", "getMyPrepList/{userId}", req -> {
            JsonArray exams = new JsonArray();
            for (JsonElement id : strings(user(req.l("userId")).get("PrepList")))
                exams.add(find("exams", "catid", id.getAsString()));
            return exams;
        });
    }
}
