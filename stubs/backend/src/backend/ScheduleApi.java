/*
 * Backend stand-in: the daily schedule and the daily report. Each planned activity is a record
 * of "schedules": the employee's code, the day it was planned for ("date"), what the form sent,
 * its start and end (time as the app sends it, "yyyy-MM-dd HH:mm:ss", and position), and, once
 * reported, the report's counts, status and photo names. Photos are kept in "schedule_photos".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Base64;

class ScheduleApi {

    static final String[] PHOTOS = {"Training_image_1", "Training_image_2", "Training_image_3", "Training_image_4", "Training_image_5"};

    static void register(Backend b) {
        Store store = b.store;

        // Branch names and program codes for the schedule and training forms.
        b.route("GET", "_api/v1/daily_schedule/", true, r -> {
            JsonArray branches = new JsonArray();
            for (JsonElement branch : store.table("branches")) {
                branches.add(branch.getAsJsonObject().get("name"));
            }
            JsonObject answer = new JsonObject();
            answer.add("branch", branches);
            answer.add("program", store.get("programs"));
            return answer;
        });

        // A new activity is planned for the day it is sent on.
        b.route("POST", "_api/v1/daily_schedule/", true, r -> {
            JsonObject body = r.body();
            JsonObject schedule = new JsonObject();
            schedule.addProperty("employee_id", r.user.get("employee_id").getAsString());
            schedule.addProperty("date", LocalDate.now().toString());
            fill(r, body, schedule);
            schedule.add("location_latitude", body.get("location_latitude"));
            schedule.add("location_longitude", body.get("location_longitude"));
            for (String field : new String[]{"start_schedule_time", "start_schedule_latitude", "start_schedule_longitude",
                    "end_schedule_time", "end_schedule_latitude", "end_schedule_longitude", "activity_status"}) {
                schedule.add(field, JsonNull.INSTANCE);
            }
            for (String photo : PHOTOS) {
                schedule.add(photo, JsonNull.INSTANCE);
            }
            store.insert("schedules", schedule);
            return Backend.Answer.created(schedule);
        });

        b.route("PUT", "_api/v1/schedule/edit/{id}/", true, r -> {
            JsonObject schedule = own(store, r, r.param("id"));
            fill(r, r.body(), schedule);
            return schedule;
        });

        b.route("GET", "_api/v1/today_schedule/list/", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject schedule : onDay(store, r, LocalDate.now().toString())) {
                list.add(schedule);
            }
            return list;
        });

        // One path for both: the start_ or end_ fields say which. An activity ends after it started.
        b.route("POST", "_api/v1/today_schedule/list/", true, r -> {
            JsonObject body = r.body();
            JsonObject schedule = own(store, r, r.required(body, "id"));
            String stage = body.has("end_schedule_time") ? "end" : "start";
            if (stage.equals("start") && !schedule.get("start_schedule_time").isJsonNull()) {
                throw Backend.HttpError.badRequest("This activity has already started.");
            }
            if (stage.equals("end") && schedule.get("start_schedule_time").isJsonNull()) {
                throw Backend.HttpError.badRequest("Start the activity before ending it.");
            }
            if (stage.equals("end") && !schedule.get("end_schedule_time").isJsonNull()) {
                throw Backend.HttpError.badRequest("This activity has already ended.");
            }
            for (String part : new String[]{"time", "latitude", "longitude"}) {
                String field = stage + "_schedule_" + part;
                schedule.addProperty(field, r.required(body, field));
            }
            return schedule;
        });

        b.route("POST", "_api/v1/employee/date/wise/activity_list/", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject schedule : onDay(store, r, date(r))) {
                list.add(schedule);
            }
            return list;
        });

        // The report of one activity, kept on its record.
        b.route("PUT", "_api/v1/employee/date/wise/activity_list/{id}/", true, r -> {
            JsonObject body = r.body();
            JsonObject schedule = own(store, r, r.param("id"));
            schedule.addProperty("actual_no_of_client", r.required(body, "actual_no_of_client"));
            if (schedule.get("program").getAsString().equals("CEP")) {
                schedule.addProperty("actual_no_of_centre", r.required(body, "actual_no_of_centre"));
            } else {
                schedule.addProperty("actual_no_of_centre", "");
            }
            schedule.addProperty("no_of_product_given", text(body, "no_of_product"));
            schedule.addProperty("saathiapp_reg", text(body, "no_of_ixnelin_saathi"));
            schedule.addProperty("activity_status", r.required(body, "activity_status"));
            return schedule;
        });

        // One photo a request, a multipart part named Training_image_1 to _5; the record names it.
        b.route("PUT", "_api/v1/daily/schedule/training_images/{id}/", true, r -> {
            JsonObject schedule = own(store, r, r.param("id"));
            JsonObject photo = multipartFile(r);
            String name = photo.get("name").getAsString();
            if (!java.util.Arrays.asList(PHOTOS).contains(name)) {
                throw Backend.HttpError.badRequest("Send the photo as Training_image_1 to Training_image_5.");
            }
            String id = schedule.get("id").getAsString();
            store.table("schedule_photos").remove(store.where("schedule_photos", "schedule_id", id).stream()
                    .filter(p -> p.get("name").getAsString().equals(name)).findFirst().orElse(null));
            photo.addProperty("schedule_id", id);
            store.insert("schedule_photos", photo);
            schedule.addProperty(name, r.baseUrl + "media/daily_report/" + photo.get("id").getAsString() + "/" + photo.get("file_name").getAsString());
            return schedule;
        });

        // The stored photo itself, as the reports list links it (image loaders send no token).
        b.route("GET", "media/daily_report/{photo}/{file}", false, r -> {
            JsonObject photo = store.find("schedule_photos", r.param("photo"));
            return new Backend.Answer(200, photo.get("content_type").getAsString(), java.util.Base64.getDecoder().decode(photo.get("data").getAsString()));
        });

        // The reported activities of a day, in the form the reports list reads.
        b.route("POST", "_api/v1/daily_report_list/", true, r -> {
            JsonArray list = new JsonArray();
            for (JsonObject schedule : onDay(store, r, date(r))) {
                if (schedule.get("activity_status").isJsonNull()) {
                    continue;
                }
                JsonObject report = new JsonObject();
                for (String field : new String[]{"id", "date", "program", "branch", "location", "activity", "actual_no_of_centre",
                        "actual_no_of_client", "no_of_product_given", "saathiapp_reg", "activity_status"}) {
                    report.add(field, schedule.get(field));
                }
                for (String photo : PHOTOS) {
                    report.add(photo, schedule.get(photo));
                }
                list.add(report);
            }
            return list;
        });
    }

    /** The fields of the schedule form; the centres count is asked only of CEP. */
    private static void fill(Backend.Request r, JsonObject body, JsonObject schedule) {
        String program = r.required(body, "program");
        schedule.addProperty("program", program);
        for (String field : new String[]{"branch", "location", "activity", "no_of_client"}) {
            schedule.addProperty(field, r.required(body, field));
        }
        schedule.addProperty("no_of_centre", program.equals("CEP") ? r.required(body, "no_of_centre") : "");
    }

    /** A schedule of the logged-in employee, or 404. */
    private static JsonObject own(Store store, Backend.Request r, String id) {
        JsonObject schedule = store.find("schedules", id);
        if (!schedule.get("employee_id").getAsString().equals(r.user.get("employee_id").getAsString())) {
            throw Backend.HttpError.notFound("Not found.");
        }
        return schedule;
    }

    private static java.util.List<JsonObject> onDay(Store store, Backend.Request r, String date) {
        java.util.List<JsonObject> list = store.where("schedules", "employee_id", r.user.get("employee_id").getAsString());
        list.removeIf(schedule -> !schedule.get("date").getAsString().equals(date));
        return list;
    }

    private static String date(Backend.Request r) {
        String date = r.required(r.body(), "date");
        try {
            return LocalDate.parse(date).toString();
        } catch (DateTimeParseException e) {
            throw Backend.HttpError.badRequest("Date has wrong format. Use yyyy-MM-dd.");
        }
    }

    private static String text(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString().trim() : "";
    }

    /**
     * The first file part of a multipart/form-data body: its part name, file name, type, size
     * and bytes (Base64).
     */
    private static JsonObject multipartFile(Backend.Request r) {
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) {
            throw Backend.HttpError.badRequest("Send the photo as multipart/form-data.");
        }
        // ISO-8859-1 keeps one char a byte, so offsets in the text are offsets in the bytes.
        String text = new String(r.raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        int start = text.indexOf(boundary);
        while (start >= 0) {
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + boundary, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = text.substring(start + boundary.length(), headEnd);
            String fileName = header(head, "filename=\"");
            if (fileName != null) {
                JsonObject photo = new JsonObject();
                photo.addProperty("name", header(head, " name=\""));
                photo.addProperty("file_name", fileName);
                String partType = header(head, "Content-Type: ");
                photo.addProperty("content_type", partType == null ? "application/octet-stream" : partType);
                photo.addProperty("size", next - headEnd - 4);
                photo.addProperty("data", Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(r.raw, headEnd + 4, next)));
                return photo;
            }
            start = next + 2;
        }
        throw Backend.HttpError.badRequest("No photo was sent.");
    }

    /** The value after key in a part's headers, up to the closing quote or the line's end. */
    private static String header(String head, String key) {
        int at = head.indexOf(key);
        if (at < 0) {
            return null;
        }
        int from = at + key.length();
        int end = key.endsWith("\"") ? head.indexOf('"', from) : head.indexOf("\r\n", from);
        return head.substring(from, end < 0 ? head.length() : end).trim();
    }
}
