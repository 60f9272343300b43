/*
 * Backend stand-in: attendance (punch in/out, monthly report), regularisations, leaves and holidays.
 * "attendance" holds one record per employee and date (punch times, their status and
 * coordinates); "regularisations" the requests for a missed day, "Pending" until the reporting
 * manager approves or rejects them; "leaves" the filed leaves, likewise "Pending" first (a type's
 * balance is its yearly "leave_entitlement" of the seed less its approved days); "holidays" is
 * seeded. A day's status uses the app's codes (CommonUtils.getAttendanceStatus): an approved
 * regularisation gives its own (R, PR, OD), a punch-in P, a holiday H, a Sunday W (the week off),
 * an approved leave its type (EL, CL, SL, ML), a later day none (""), any other day A.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class AttendanceApi {

    static final Map<String, String> LEAVE_CODES = Map.of("earned_leave", "EL", "casual_leave", "CL",
            "sick_leave", "SL", "maternity_leave", "ML");

    static void register(Backend b) {
        Store store = b.store;

        // Punch in: one record a day, answered 201 with its id (which the punch-out sends back).
        b.route("POST", "_api/v1/daily_attendance/", true, r -> {
            JsonObject body = r.body();
            String date = r.required(body, "date");
            String time = r.required(body, "punch_in_time");
            String employeeId = employeeId(r);
            if (record(store, "attendance", employeeId, date) != null) {
                throw Backend.HttpError.badRequest("You have already punched in today.");
            }
            JsonObject attendance = new JsonObject();
            attendance.addProperty("employee_id", employeeId);
            attendance.addProperty("date", date);
            attendance.addProperty("punch_in_time", time);
            attendance.add("punch_in_time_status", body.get("punch_in_time_status"));
            attendance.add("punch_in_latitude", body.get("punch_in_time_latitude"));
            attendance.add("punch_in_longitude", body.get("punch_in_time_longitude"));
            attendance.add("punch_out_time", JsonNull.INSTANCE);
            attendance.add("punch_out_time_status", JsonNull.INSTANCE);
            attendance.add("punch_out_latitude", JsonNull.INSTANCE);
            attendance.add("punch_out_longitude", JsonNull.INSTANCE);
            store.insert("attendance", attendance);
            return Backend.Answer.created(attendance);
        });

        b.route("PUT", "_api/v1/daily_attendance/", true, r -> {
            JsonObject body = r.body();
            String time = r.required(body, "punch_out_time");
            JsonObject attendance = store.find("attendance", r.required(body, "id"));
            if (!attendance.get("employee_id").getAsString().equals(employeeId(r))) {
                throw Backend.HttpError.notFound("Not found.");
            }
            if (!attendance.get("punch_out_time").isJsonNull()) {
                throw Backend.HttpError.badRequest("You have already punched out today.");
            }
            attendance.addProperty("punch_out_time", time);
            attendance.add("punch_out_time_status", body.get("punch_out_time_status"));
            attendance.add("punch_out_latitude", body.get("punch_out_time_latitude"));
            attendance.add("punch_out_longitude", body.get("punch_out_time_longitude"));
            return attendance;
        });

        // Today's record as the punch screen reads it, with punch_in/punch_out telling what is done.
        b.route("GET", "_api/v1/daily_attendance/", true, r -> {
            JsonObject attendance = record(store, "attendance", employeeId(r), LocalDate.now().toString());
            JsonObject answer = new JsonObject();
            answer.addProperty("punch_in", attendance != null);
            answer.addProperty("punch_out", attendance != null && !attendance.get("punch_out_time").isJsonNull());
            for (String field : new String[]{"id", "punch_in_time", "punch_in_latitude", "punch_in_longitude",
                    "punch_out_time", "punch_out_latitude", "punch_out_longitude"}) {
                answer.add(field, attendance == null ? JsonNull.INSTANCE : attendance.get(field));
            }
            return answer;
        });

        // Every day of the month (month 1-12, as a number or text) with its status.
        b.route("POST", "_api/v1/attendance_report/", true, r -> {
            JsonObject body = r.body();
            int month = Integer.parseInt(r.required(body, "month"));
            int year = Integer.parseInt(r.required(body, "year"));
            if (month < 1 || month > 12) {
                return result(false, "Choose a month from 1 to 12.");
            }
            YearMonth yearMonth = YearMonth.of(year, month);
            JsonArray data = new JsonArray();
            for (LocalDate d = yearMonth.atDay(1); !d.isAfter(yearMonth.atEndOfMonth()); d = d.plusDays(1)) {
                data.add(day(store, employeeId(r), d));
            }
            JsonObject answer = result(true, "Attendance of " + yearMonth + ".");
            answer.add("data", data);
            return answer;
        });

        // A request for a day up to today that is absent, or present without a punch-out; at most
        // three of one kind (R, PR, OD) a month that are not rejected.
        Backend.Handler regularise = r -> {
            JsonObject body = r.body();
            String date = r.required(body, "date");
            String code = r.required(body, "status");
            String remark = r.required(body, "remark");
            String employeeId = employeeId(r);
            LocalDate day = LocalDate.parse(date);
            String status = status(store, employeeId, day);
            JsonObject attendance = record(store, "attendance", employeeId, date);
            if (day.isAfter(LocalDate.now())) {
                return result(false, "Cannot regularise for future dates.");
            }
            if (!status.equals("A") && !(status.equals("P") && attendance.get("punch_out_time").isJsonNull())) {
                return result(false, "Cannot regularise on the selected date.");
            }
            int sameKind = 0;
            for (JsonObject other : store.where("regularisations", "employee_id", employeeId)) {
                String state = other.get("status").getAsString();
                if (other.get("date").getAsString().equals(date) && state.equals("Pending")) {
                    return result(false, "A regularisation of this date is already pending.");
                }
                if (other.get("date").getAsString().startsWith(date.substring(0, 7))
                        && other.get("attendance_status").getAsString().equals(code) && !state.equals("Rejected")) {
                    sameKind++;
                }
            }
            if (sameKind >= 3) {
                return result(false, "Maximum regularisation limit reached.");
            }
            JsonObject regularisation = new JsonObject();
            regularisation.addProperty("employee_id", employeeId);
            regularisation.addProperty("date", date);
            for (String field : new String[]{"punch_in_time", "punch_in_time_status", "punch_out_time", "punch_out_time_status", "action", "reason"}) {
                regularisation.add(field, body.get(field));
            }
            regularisation.add("punch_in_latitude", body.get("punch_in_time_latitude"));
            regularisation.add("punch_in_longitude", body.get("punch_in_time_longitude"));
            regularisation.add("punch_out_latitude", body.get("punch_out_time_latitude"));
            regularisation.add("punch_out_longitude", body.get("punch_out_time_longitude"));
            regularisation.addProperty("attendance_status", code);
            regularisation.addProperty("remark", remark);
            regularisation.add("reporting_manager_remark", JsonNull.INSTANCE);
            regularisation.addProperty("status", "Pending");
            store.insert("regularisations", regularisation);
            return result(true, "Regularisation of " + date + " applied.");
        };
        b.route("POST", "_api/v1/employee/attendance/regularisation", true, regularise);
        b.route("POST", "_api/v1/miss_attendance/update/", true, regularise);

        b.route("GET", "_api/v1/employee/regularisation/list", true, r ->
                rows(store, store.where("regularisations", "employee_id", employeeId(r))));

        b.route("GET", "_api/v1/employee/attendance/regularisation", true, r ->
                rows(store, ofTeam(store, "regularisations", r.user)));

        // The reporting manager approves or rejects a pending request with a remark.
        b.route("PUT", "_api/v1/employee/attendance/regularisation", true, r -> {
            JsonObject body = r.body();
            JsonObject regularisation = store.find("regularisations", r.required(body, "id"));
            String status = r.required(body, "status");
            String remark = r.required(body, "reporting_manager_remark");
            if (!status.equals("Approved") && !status.equals("Rejected")) {
                throw Backend.HttpError.badRequest("Status must be Approved or Rejected.");
            }
            if (!ofTeam(store, "regularisations", r.user).contains(regularisation)) {
                return result(false, "This employee does not report to you.");
            }
            if (!regularisation.get("status").getAsString().equals("Pending")) {
                return result(false, "This regularisation is already " + regularisation.get("status").getAsString() + ".");
            }
            regularisation.addProperty("status", status);
            regularisation.addProperty("reporting_manager_remark", remark);
            return result(true, "Regularisation of " + regularisation.get("date").getAsString() + " " + status.toLowerCase() + ".");
        });

        // Checks a leave and counts its working days (half days count a half) for the confirm dialog.
        b.route("POST", "_api/v1/leave/apply/", true, r -> leave(store, r));

        // Files it, counted again, as "Pending".
        b.route("PUT", "_api/v1/leave/apply/", true, r -> {
            JsonObject checked = leave(store, r);
            if (!checked.get("success").getAsBoolean()) {
                throw Backend.HttpError.badRequest(checked.get("message").getAsString());
            }
            JsonObject leave = new JsonObject();
            leave.addProperty("employee_id", employeeId(r));
            for (String field : new String[]{"leave_type", "leave_day", "start_date", "end_date", "reason"}) {
                leave.add(field, checked.get(field));
            }
            leave.add("no_of_day_applied", checked.get("no_of_days"));
            leave.addProperty("leave_status", "Pending");
            store.insert("leaves", leave);
            return Backend.Answer.created(leave);
        });

        // This year's balance of each type and the user's leaves.
        b.route("GET", "_api/v1/leave/apply/", true, r -> {
            JsonObject summary = new JsonObject();
            for (String type : LEAVE_CODES.keySet()) {
                summary.addProperty(type, balance(store, employeeId(r), type, LocalDate.now().getYear()));
            }
            JsonObject answer = new JsonObject();
            answer.add("leave_summary", summary);
            answer.add("leave_list", rows(store, store.where("leaves", "employee_id", employeeId(r))));
            return answer;
        });

        b.route("GET", "_api/v1/leave/employee/leave_list", true, r -> rows(store, ofTeam(store, "leaves", r.user)));

        // The reporting manager approves (while the balance allows) or rejects a pending leave.
        b.route("POST", "_api/v1/leave/employee/leave_list", true, r -> {
            JsonObject body = r.body();
            JsonObject leave = store.find("leaves", r.required(body, "id"));
            String status = r.required(body, "leave_status");
            if (!status.equals("Approved") && !status.equals("Rejected")) {
                throw Backend.HttpError.badRequest("Status must be Approved or Rejected.");
            }
            if (!ofTeam(store, "leaves", r.user).contains(leave)) {
                return result(false, "This employee does not report to you.");
            }
            if (!leave.get("leave_status").getAsString().equals("Pending")) {
                return result(false, "This leave is already " + leave.get("leave_status").getAsString() + ".");
            }
            String type = leave.get("leave_type").getAsString();
            double left = balance(store, leave.get("employee_id").getAsString(), type,
                    LocalDate.parse(leave.get("start_date").getAsString()).getYear());
            if (status.equals("Approved") && leave.get("no_of_day_applied").getAsDouble() > left) {
                return result(false, "Only " + number(left) + " day(s) of " + type.replace('_', ' ') + " left.");
            }
            leave.addProperty("leave_status", status);
            return result(true, "Leave " + status.toLowerCase() + ".");
        });

        // This year's holidays by date.
        b.route("GET", "_api/v1/leave/employee/holiday_list", true, r -> {
            List<JsonObject> holidays = new ArrayList<>();
            for (JsonElement holiday : store.table("holidays")) {
                if (holiday.getAsJsonObject().get("date").getAsString().startsWith(LocalDate.now().getYear() + "-")) {
                    JsonObject row = new JsonObject();
                    row.add("date", holiday.getAsJsonObject().get("date"));
                    row.add("title", holiday.getAsJsonObject().get("title"));
                    holidays.add(row);
                }
            }
            holidays.sort(Comparator.comparing(h -> h.get("date").getAsString()));
            JsonArray answer = new JsonArray();
            holidays.forEach(answer::add);
            return answer;
        });
    }

    /**
     * The leave of the request with its working days counted, or a refusal: dates the wrong way
     * round, no working day, an overlap with a leave not rejected, more days than the balance.
     */
    private static JsonObject leave(Store store, Backend.Request r) {
        JsonObject body = r.body();
        String type = r.required(body, "leave_type");
        String dayType = r.required(body, "leave_day");
        LocalDate start = LocalDate.parse(r.required(body, "start_date"));
        LocalDate end = LocalDate.parse(r.required(body, "end_date"));
        String reason = r.required(body, "reason");
        if (!LEAVE_CODES.containsKey(type)) {
            throw Backend.HttpError.badRequest("Unknown leave type.");
        }
        if (end.isBefore(start)) {
            return result(false, "To date cannot be before From date.");
        }
        double days = 0;
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            days += workingDay(store, d) ? (dayType.equals("full_day") ? 1 : 0.5) : 0;
        }
        if (days == 0) {
            return result(false, "The selected dates are holidays or week offs.");
        }
        for (JsonObject other : store.where("leaves", "employee_id", employeeId(r))) {
            if (!other.get("leave_status").getAsString().equals("Rejected")
                    && !start.isAfter(LocalDate.parse(other.get("end_date").getAsString()))
                    && !end.isBefore(LocalDate.parse(other.get("start_date").getAsString()))) {
                return result(false, "You already have a leave from " + other.get("start_date").getAsString()
                        + " to " + other.get("end_date").getAsString() + ".");
            }
        }
        double left = balance(store, employeeId(r), type, start.getYear());
        if (days > left) {
            return result(false, "Only " + number(left) + " day(s) of " + type.replace('_', ' ') + " left.");
        }
        JsonObject answer = result(true, "Leave of " + number(days) + " day(s).");
        answer.addProperty("leave_type", type);
        answer.addProperty("leave_day", dayType);
        answer.addProperty("start_date", start.toString());
        answer.addProperty("end_date", end.toString());
        answer.addProperty("reason", reason);
        answer.addProperty("no_of_days", number(days));
        return answer;
    }

    /** The year's entitlement of the type less the days of its approved leaves. */
    private static double balance(Store store, String employeeId, String type, int year) {
        double left = store.get("leave_entitlement").getAsJsonObject().get(type).getAsDouble();
        for (JsonObject leave : store.where("leaves", "employee_id", employeeId)) {
            if (leave.get("leave_type").getAsString().equals(type) && leave.get("leave_status").getAsString().equals("Approved")
                    && leave.get("start_date").getAsString().startsWith(year + "-")) {
                left -= leave.get("no_of_day_applied").getAsDouble();
            }
        }
        return left;
    }

    /** Whole numbers without a decimal part: 3, 2.5. */
    private static Number number(double value) {
        return value == Math.rint(value) ? (Number) (long) value : (Number) value;
    }

    /** Neither a holiday nor the week off (Sunday). */
    static boolean workingDay(Store store, LocalDate date) {
        return date.getDayOfWeek() != DayOfWeek.SUNDAY && store.where("holidays", "date", date.toString()).isEmpty();
    }

    /** One day of an employee's report, as model/reporting/EmployeeAttendance reads it. */
    static JsonObject day(Store store, String employeeId, LocalDate date) {
        JsonObject regularisation = approvedRegularisation(store, employeeId, date.toString());
        JsonObject times = regularisation != null ? regularisation : record(store, "attendance", employeeId, date.toString());
        JsonObject day = new JsonObject();
        day.addProperty("date", date.toString());
        day.add("punch_in_time", times == null ? JsonNull.INSTANCE : times.get("punch_in_time"));
        day.add("punch_out_time", times == null ? JsonNull.INSTANCE : times.get("punch_out_time"));
        day.add("action", regularisation == null ? JsonNull.INSTANCE : regularisation.get("action"));
        day.addProperty("status", status(store, employeeId, date));
        return day;
    }

    static String status(Store store, String employeeId, LocalDate date) {
        JsonObject regularisation = approvedRegularisation(store, employeeId, date.toString());
        if (regularisation != null) {
            return regularisation.get("attendance_status").getAsString();
        }
        if (record(store, "attendance", employeeId, date.toString()) != null) {
            return "P";
        }
        if (!store.where("holidays", "date", date.toString()).isEmpty()) {
            return "H";
        }
        if (date.getDayOfWeek() == DayOfWeek.SUNDAY) {
            return "W";
        }
        for (JsonObject leave : store.where("leaves", "employee_id", employeeId)) {
            if (leave.get("leave_status").getAsString().equals("Approved")
                    && !date.isBefore(LocalDate.parse(leave.get("start_date").getAsString()))
                    && !date.isAfter(LocalDate.parse(leave.get("end_date").getAsString()))) {
                return LEAVE_CODES.get(leave.get("leave_type").getAsString());
            }
        }
        return date.isAfter(LocalDate.now()) ? "" : "A";
    }

    private static JsonObject approvedRegularisation(Store store, String employeeId, String date) {
        return record(store, "regularisations", employeeId, date, "Approved");
    }

    /** The employee's record of that date in the table (of that status when given), or null. */
    static JsonObject record(Store store, String table, String employeeId, String date, String... status) {
        for (JsonObject record : store.where(table, "employee_id", employeeId)) {
            if (record.get("date").getAsString().equals(date)
                    && (status.length == 0 || record.get("status").getAsString().equals(status[0]))) {
                return record;
            }
        }
        return null;
    }

    /** The records of the table that belong to employees reporting to the user. */
    static List<JsonObject> ofTeam(Store store, String table, JsonObject manager) {
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject employee : store.where("users", "reporting_manager", manager.get("employee_id").getAsString())) {
            records.addAll(store.where(table, "employee_id", employee.get("employee_id").getAsString()));
        }
        return records;
    }

    /** The records, newest first, each with its employee's code and name. */
    static JsonArray rows(Store store, List<JsonObject> records) {
        JsonArray rows = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject row = records.get(i).deepCopy();
            JsonObject user = store.userByEmployeeId(row.get("employee_id").getAsString());
            row.add("employee_code", row.get("employee_id"));
            row.add("first_name", user.get("first_name"));
            row.add("last_name", user.get("last_name"));
            rows.add(row);
        }
        return rows;
    }

    static JsonObject result(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message);
        return answer;
    }

    private static String employeeId(Backend.Request r) {
        return r.user.get("employee_id").getAsString();
    }
}
