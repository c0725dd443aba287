/*
 * Part of the backend stand-in (see BackendServer): the in-memory store, seeded from data.json.
 * Each table is a JSON array of rows with a numeric "id"; sessions map tokens to members, and the
 * SMS codes sent are kept per phone and printed, as a phone would show them. Uploaded files are
 * kept under names of their own.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {

    private final JsonObject data;
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(String file) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    JsonArray table(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The rows of a table that pass the test, in order. */
    List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (test.test(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        return rows;
    }

    JsonObject find(String table, String key, String value) {
        List<JsonObject> rows = rows(table, row -> row.has(key) && row.get(key).getAsString().equals(value));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds the row under the next free id and returns it. */
    JsonObject insert(String table, JsonObject row) {
        int id = 0;
        for (JsonElement each : table(table)) {
            id = Math.max(id, each.getAsJsonObject().get("id").getAsInt());
        }
        row.addProperty("id", id + 1);
        table(table).add(row);
        return row;
    }

    /** Opens a session for the member and returns its token. */
    String login(JsonObject member) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, member.get("id").getAsInt());
        return token;
    }

    /** The member whose session the call's "token" names, or null. */
    JsonObject member(Call call) {
        Integer id = sessions.get(call.param("token"));
        return id == null ? null : find("members", "id", String.valueOf(id));
    }

    String sendSms(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        System.out.flush();
        return code;
    }

    /** Whether the code is the last one sent to the phone; a right code is used up. */
    boolean checkSms(String phone, String code) {
        boolean right = !code.isEmpty() && code.equals(smsCodes.get(phone));
        if (right) {
            smsCodes.remove(phone);
        }
        return right;
    }

    /** Keeps the call's uploaded file of the field under a name of its own and returns that name. */
    String keep(Call call, String field) {
        String name = (uploads.size() + 1) + "-" + call.files.get(field);
        uploads.put(name, call.contents.get(field));
        return name;
    }

    /** The bytes of the file kept under the name, or null. */
    byte[] upload(String name) {
        return uploads.get(name);
    }
}
