/*
 * Backend stand-in: what the home screen asks for: the version check and the device's push
 * registration.
 */
package backend;

import com.google.gson.JsonObject;

class HomeApi {

    static void register(Backend b) {
        Store store = b.store;

        // Versions compare part by part as numbers: below "minimum" forces the update, below
        // "current" recommends it.
        b.route("GET", "_api/v1/version/", true, r -> {
            String appVersion = r.query.getOrDefault("app_version", "");
            JsonObject versions = store.get("app_version").getAsJsonObject();
            String current = versions.get("current").getAsString();
            JsonObject answer = new JsonObject();
            answer.addProperty("app_version", appVersion);
            answer.addProperty("current", current);
            answer.addProperty("force_update", compare(appVersion, versions.get("minimum").getAsString()) < 0);
            answer.addProperty("recommend_update", compare(appVersion, current) < 0);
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
