/*
 * Backend stand-in: what the home screen asks for: the version check, the device's push
 * registration, the flash notifications (the login slideshow and the notification strip) and the
 * push cards.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class HomeApi {

    static void register(Backend b) {
        Store store = b.store;

        // Versions compare part by part as numbers: below "minimum" forces the update, otherwise
        // below "current" recommends it (the app offers "Later" only for a recommended one).
        b.route("GET", "_api/v1/version/", true, r -> {
            String appVersion = r.query.getOrDefault("app_version", "");
            JsonObject versions = store.get("app_version").getAsJsonObject();
            String current = versions.get("current").getAsString();
            JsonObject answer = new JsonObject();
            answer.addProperty("app_version", appVersion);
            answer.addProperty("current", current);
            boolean force = compare(appVersion, versions.get("minimum").getAsString()) < 0;
            answer.addProperty("force_update", force);
            answer.addProperty("recommend_update", !force && compare(appVersion, current) < 0);
            return answer;
        });

        // One registration per user, replaced by the latest.
        b.route("PUT", "_api/v1/card/device/", true, r -> {
            JsonObject body = r.body();
            String deviceId = r.required(body, "device_id");
            String employeeId = r.user.get("employee_id").getAsString();
            store.table("devices").remove(store.where("devices", "employee_id", employeeId).stream().findFirst().orElse(null));
            JsonObject device = new JsonObject();
            device.addProperty("employee_id", employeeId);
            device.addProperty("device_id", deviceId);
            device.add("registration_id", body.get("registration_id"));
            device.add("type", body.get("type"));
            store.insert("devices", device);
            return AccountApi.message("Device registered.");
        });

        // Both lists in the order they were added, each item with all its fields present.
        b.route("GET", "_api/v1/card/flash_notification/", true, r -> list(store, "flash_notifications", "title", "fileImage", "content"));
        b.route("GET", "_api/v1/card/push_card/", true, r -> list(store, "push_cards", "title", "fileImage"));
    }

    static JsonArray list(Store store, String table, String... fields) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : store.table(table)) {
            JsonObject item = new JsonObject();
            item.add("id", e.getAsJsonObject().get("id"));
            for (String field : fields) {
                item.add(field, e.getAsJsonObject().get(field)); // a missing field goes out as null
            }
            answer.add(item);
        }
        return answer;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
