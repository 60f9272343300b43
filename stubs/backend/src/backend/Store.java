/*
 * State of the backend stand-in: the seed data file, held as JSON and changed in memory, plus
 * the tokens issued by login. Each record list ("leaves", "clients" ...) is a JSON array of
 * objects with an integer "id". A record that belongs to an employee names them by
 * "employee_id", the employee code ("SD1001") that login answers; dates are "yyyy-MM-dd", times
 * "HH:mm:ss". "users" holds each employee's state and branch, and their manager's code in
 * "reporting_manager"; "branches" names each branch's state; "programs" lists the program codes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Store {

    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, Boolean> otpVerified = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store(JsonObject data) {
        this.data = data;
    }

    public static Store load(Path file) throws IOException {
        return new Store(new JsonParser().parse(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    /** A record list of the state, made empty on first use. */
    public JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** A setting or object of the seed data. */
    public JsonElement get(String name) {
        return data.get(name);
    }

    /** Adds the record with the next free id, which it returns. */
    public int insert(String table, JsonObject record) {
        int id = 1;
        for (JsonElement e : table(table)) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        record.addProperty("id", id);
        table(table).add(record);
        return id;
    }

    /** The record of that id, or 404. */
    public JsonObject find(String table, String id) {
        for (JsonElement e : table(table)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw Backend.HttpError.notFound("Not found.");
    }

    /** The records whose field has that value (compared as text). */
    public java.util.List<JsonObject> where(String table, String field, String value) {
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    public void delete(String table, String id) {
        table(table).remove(find(table, id));
    }

    public JsonObject user(String username) {
        for (JsonElement e : table("users")) {
            if (e.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(username)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject userByEmployeeId(String employeeId) {
        for (JsonElement e : table("users")) {
            if (e.getAsJsonObject().get("employee_id").getAsString().equals(employeeId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public String issueToken(JsonObject user) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder key = new StringBuilder();
        for (byte b : bytes) {
            key.append(String.format("%02x", b));
        }
        tokens.put(key.toString(), user.get("username").getAsString());
        return key.toString();
    }

    public void revokeToken(String header) {
        if (header != null && header.startsWith("Token ")) {
            tokens.remove(header.substring(6).trim());
        }
    }

    /** The user named by an "Authorization: Token <key>" header, or null. */
    public JsonObject userForToken(String header) {
        if (header == null || !header.startsWith("Token ")) {
            return null;
        }
        String username = tokens.get(header.substring(6).trim());
        return username == null ? null : user(username);
    }

    /** The OTP last sent to that user, as the SMS would show it. */
    public String otpFor(String username) {
        return otps.get(username);
    }

    public String newOtp() {
        return String.format("%06d", random.nextInt(1000000));
    }
}
