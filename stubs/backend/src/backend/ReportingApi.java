/*
 * Backend stand-in: employee reporting: employees, training, attendance and schedule reports.
 * A user reports on the employees under them, at any depth of "reporting_manager" (the app names
 * an employee by the user record's "id"). The training report of a date lists the employee's
 * activities of that day from "schedules", with a summary of their clients' product linkage
 * (the product linkage screen's rule, read from "product_interests" and "product_linkages"); the
 * attendance report is AttendanceApi's month; the schedule report is the day's "schedules".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ReportingApi {

    static final String[] REPORT_FIELDS = {"activity", "location", "program", "branch", "actual_no_of_client",
            "actual_no_of_centre", "no_of_product_given", "saathiapp_reg", "activity_status", "start_schedule_latitude",
            "start_schedule_longitude", "end_schedule_latitude", "end_schedule_longitude"};

    static void register(Backend b) {
        Store store = b.store;

        // The user's employees, each with the employees reporting to them in turn.
        b.route("GET", "_api/v1/employee/report/", true, r -> {
            JsonArray data = new JsonArray();
            team(store, r.user).forEach(e -> data.add(parent(store, e)));
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });

        // Employees under the user whose code contains the search text, in the list's form.
        b.route("GET", "_api/v1/training/client_search/", true, r -> {
            JsonObject query = new JsonObject();
            r.query.forEach(query::addProperty);
            String search = r.required(query, "search").toUpperCase();
            JsonArray answer = new JsonArray();
            for (JsonObject employee : under(store, r.user)) {
                if (employee.get("employee_id").getAsString().toUpperCase().contains(search)) {
                    answer.add(parent(store, employee));
                }
            }
            return answer;
        });

        b.route("POST", "_api/v1/employee/report_list/", true, r -> {
            JsonObject body = r.body();
            String code = employee(store, r, body).get("employee_id").getAsString();
            LocalDate date = date(r, body);
            JsonArray data = new JsonArray();
            for (JsonObject schedule : onDay(store, code, date)) {
                JsonObject row = new JsonObject();
                for (String field : REPORT_FIELDS) {
                    row.add(field, schedule.get(field));
                }
                for (String photo : ScheduleApi.PHOTOS) {
                    row.add(photo, schedule.get(photo));
                }
                data.add(row);
            }
            JsonObject answer = new JsonObject();
            answer.add("reporting_details_summary", linkageSummary(store, code, date));
            answer.add("data", data);
            return answer;
        });

        // Every day of the month with its status, as the employee's own report gives it.
        b.route("POST", "_api/v1/employee/attendance/report_list/", true, r -> {
            JsonObject body = r.body();
            String code = employee(store, r, body).get("employee_id").getAsString();
            int month = Integer.parseInt(r.required(body, "month"));
            if (month < 1 || month > 12) {
                throw Backend.HttpError.badRequest("Choose a month from 1 to 12.");
            }
            YearMonth yearMonth = YearMonth.of(Integer.parseInt(r.required(body, "year")), month);
            JsonArray data = new JsonArray();
            for (LocalDate d = yearMonth.atDay(1); !d.isAfter(yearMonth.atEndOfMonth()); d = d.plusDays(1)) {
                data.add(AttendanceApi.day(store, code, d));
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });

        b.route("POST", "_api/v1/employee/daily/schedule/list_date/wise/", true, r -> {
            JsonObject body = r.body();
            String code = employee(store, r, body).get("employee_id").getAsString();
            JsonArray answer = new JsonArray();
            onDay(store, code, date(r, body)).forEach(answer::add);
            return answer;
        });
    }

    /** The users reporting directly to that user. */
    private static List<JsonObject> team(Store store, JsonObject user) {
        return store.where("users", "reporting_manager", user.get("employee_id").getAsString());
    }

    /** Everyone under the user, at any depth. */
    private static List<JsonObject> under(Store store, JsonObject user) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject employee : team(store, user)) {
            all.add(employee);
            all.addAll(under(store, employee));
        }
        return all;
    }

    /** An employee as model/reporting/Employee_Parent reads it, with their own team. */
    private static JsonObject parent(Store store, JsonObject user) {
        JsonObject parent = person(user);
        JsonArray children = new JsonArray();
        team(store, user).forEach(e -> children.add(person(e)));
        parent.add("reporting_employee", children);
        return parent;
    }

    private static JsonObject person(JsonObject user) {
        JsonObject person = new JsonObject();
        person.add("employee_id", user.get("id"));
        person.add("employee_code", user.get("employee_id"));
        person.add("first_name", user.get("first_name"));
        person.add("last_name", user.get("last_name"));
        return person;
    }

    /** The employee the body's "id" names, who must be under the user, or 404. */
    private static JsonObject employee(Store store, Backend.Request r, JsonObject body) {
        JsonObject employee = store.find("users", r.required(body, "id"));
        if (!under(store, r.user).contains(employee)) {
            throw Backend.HttpError.notFound("Not found.");
        }
        return employee;
    }

    /** The body's date, which the app sends with the month unpadded ("2024-3-05"). */
    private static LocalDate date(Backend.Request r, JsonObject body) {
        try {
            return LocalDate.parse(r.required(body, "date"), DateTimeFormatter.ofPattern("uuuu-M-d"));
        } catch (java.time.format.DateTimeParseException e) {
            throw Backend.HttpError.badRequest("Date has wrong format. Use yyyy-MM-dd.");
        }
    }

    private static List<JsonObject> onDay(Store store, String code, LocalDate date) {
        List<JsonObject> list = store.where("schedules", "employee_id", code);
        list.removeIf(schedule -> !schedule.get("date").getAsString().equals(date.toString()));
        return list;
    }

    /** The employee's training clients with products, each counted once in its state on that date. */
    private static JsonObject linkageSummary(Store store, String code, LocalDate date) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String state : new String[]{"complete", "pending", "visit_overdue", "product_linkage_overdue"}) {
            counts.put(state, 0);
        }
        for (JsonObject client : store.where("clients", "employee_id", code)) {
            String state = client.has("program_id") ? null : ProductApi.linkageState(store, client.get("id").getAsString(), date.toString());
            if (state != null) {
                counts.merge(state, 1, Integer::sum);
            }
        }
        JsonObject summary = new JsonObject();
        counts.forEach(summary::addProperty);
        return summary;
    }
}
