/*
 * Backend stand-in: client search, capture interest, product linkage and CFL trainings.
 *
 * "product_interests" holds what capture interest records, one per client and product
 * (employee_id, client_id and product_name as the app sends them, already_taken, interested,
 * no_of_product, date "yyyy-MM-dd"). "product_linkages" holds a client's product statuses, one per
 * client and product (employee_id, client_id, product_name, status CM completed / NI not
 * interested / VD visit due, visit_date, given_date, product_given_to, remark). "cfl_trainings"
 * holds the CFL trainings (employee_id and the fields model/CFLTraining reads, program_date
 * "yyyy-MM-dd"); a CFL client is a "clients" record that names its training by "program_id"
 * rather than "training_id" (TrainingApi's add_client stores it).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ProductApi {

    static final String[] CFL_TRAINING_FIELDS = {"program_id", "state", "district", "block", "village", "program_venue",
            "gram_panchayat", "program_date", "start_time", "end_time"};
    static final String[] LINKAGE_FIELDS = {"product_given_to", "visit_date", "given_date", "status", "remark"};
    static final Set<String> STATUSES = Set.of("CM", "NI", "VD");

    static void register(Backend b) {
        Store store = b.store;

        // The logged-in employee's clients (the home search and capture interest pick from them).
        b.route("GET", "_api/v1/training/search_list/", true, r -> {
            JsonArray answer = new JsonArray();
            store.where("clients", "employee_id", employeeId(r)).forEach(c -> answer.add(client(c)));
            return answer;
        });

        // The training and CFL screens call the same services under their own paths; the counts
        // take the employee's clients of trainings or of CFL trainings.
        for (String path : new String[]{"_api/v1/training/", "_api/v1/cfl/"}) {
            boolean cfl = path.contains("cfl");
            b.route("POST", path + "product_linkage", true, r -> Backend.Answer.created(captureInterest(store, r)));
            b.route("GET", path + "product_status/{pk}/", true, r -> products(store, own(store, r, r.param("pk"))));
            b.route("POST", path + "product_status/{pk}/", true, r -> Backend.Answer.created(saveLinkages(store, r)));
            b.route("PUT", path + "product_status/{pk}/", true, r -> saveLinkages(store, r));
            b.route("GET", path + "client_product_status/", true, r -> counts(store, r, cfl));
        }

        // The employee's CFL trainings held in that month, by date and start time, each with its
        // number of clients.
        b.route("POST", "_api/v1/cfl/training", true, r -> {
            JsonObject body = r.body();
            String month = String.format("%04d-%02d-", Integer.parseInt(r.required(body, "year")),
                    Integer.parseInt(r.required(body, "month")));
            List<JsonObject> found = store.where("cfl_trainings", "employee_id", employeeId(r));
            found.removeIf(t -> !t.get("program_date").getAsString().startsWith(month));
            found.sort(Comparator.comparing((JsonObject t) -> t.get("program_date").getAsString())
                    .thenComparing(t -> t.get("start_time").getAsString()));
            JsonArray data = new JsonArray();
            for (JsonObject training : found) {
                JsonObject item = new JsonObject();
                item.add("id", training.get("id"));
                for (String field : CFL_TRAINING_FIELDS) {
                    item.add(field, training.get(field));
                }
                item.addProperty("no_of_participant", store.where("clients", "program_id", training.get("program_id").getAsString()).size());
                data.add(item);
            }
            return result(data, found.size() + " trainings");
        });

        // The clients of one of the employee's CFL trainings.
        b.route("POST", "_api/v1/cfl/customer/search", true, r -> {
            String programId = r.required(r.body(), "program_id");
            List<JsonObject> training = store.where("cfl_trainings", "program_id", programId);
            training.removeIf(t -> !t.get("employee_id").getAsString().equals(employeeId(r)));
            if (training.isEmpty()) {
                throw Backend.HttpError.notFound("No CFL training " + programId + ".");
            }
            JsonArray answer = new JsonArray();
            store.where("clients", "program_id", programId).forEach(c -> answer.add(client(c)));
            return answer;
        });
    }

    /**
     * Stores each row of {"data": [...]} that has the product already taken or wanted as the
     * client's interest in that product (the app sends every product, most with neither). Nothing
     * is stored when a row is refused.
     */
    private static JsonObject captureInterest(Store store, Backend.Request r) {
        List<JsonObject> rows = rows(r);
        rows.removeIf(row -> !flag(row, "already_taken") && !flag(row, "interested"));
        for (JsonObject row : rows) {
            own(store, r, r.required(row, "client_id"));
            if (flag(row, "interested") && date(row, "date").isEmpty()) {
                throw Backend.HttpError.badRequest("Enter the date for " + r.required(row, "product_name") + ".");
            }
        }
        if (rows.isEmpty()) {
            throw Backend.HttpError.badRequest("Mark a product the client has or is interested in.");
        }
        JsonArray saved = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject interest = record(store, "product_interests", r, row);
            interest.addProperty("already_taken", flag(row, "already_taken"));
            interest.addProperty("interested", flag(row, "interested"));
            interest.addProperty("no_of_product", text(row, "no_of_product"));
            interest.addProperty("date", date(row, "date"));
            saved.add(interest);
        }
        return result(saved, "Interest captured.");
    }

    /**
     * Stores the status of each row of {"data": [...]}, replacing the one of that client and
     * product. Nothing is stored when a row is refused.
     */
    private static JsonObject saveLinkages(Store store, Backend.Request r) {
        List<JsonObject> rows = rows(r);
        for (JsonObject row : rows) {
            own(store, r, r.required(row, "client_id"));
            if (!STATUSES.contains(r.required(row, "status"))) {
                throw Backend.HttpError.badRequest("Choose the status of " + r.required(row, "product_name") + ": CM, NI or VD.");
            }
            date(row, "visit_date");
            date(row, "given_date");
        }
        JsonArray saved = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject linkage = record(store, "product_linkages", r, row);
            for (String field : LINKAGE_FIELDS) {
                linkage.addProperty(field, field.endsWith("_date") ? date(row, field) : text(row, field));
            }
            if (row.has("no_of_product")) {
                linkage.addProperty("no_of_product", text(row, "no_of_product"));
            }
            saved.add(linkage);
        }
        return result(saved, saved.size() + " products saved.");
    }

    /**
     * The client's products: those it is interested in and those with a status, each with its
     * status fields (empty while it has none). "method" is POST while the client has no status yet.
     */
    private static JsonObject products(Store store, JsonObject client) {
        Map<String, JsonObject> products = new LinkedHashMap<>();
        for (JsonObject interest : store.where("product_interests", "client_id", client.get("id").getAsString())) {
            if (interest.get("interested").getAsBoolean()) {
                JsonObject product = new JsonObject();
                product.addProperty("client_id", client.get("id").getAsString());
                product.add("product_name", interest.get("product_name"));
                for (String field : LINKAGE_FIELDS) {
                    product.addProperty(field, "");
                }
                products.put(interest.get("product_name").getAsString(), product);
            }
        }
        List<JsonObject> linkages = store.where("product_linkages", "client_id", client.get("id").getAsString());
        linkages.forEach(l -> products.put(l.get("product_name").getAsString(), l));
        JsonObject answer = result(new JsonArray(), products.size() + " products");
        products.values().forEach(answer.getAsJsonArray("data")::add);
        answer.addProperty("method", linkages.isEmpty() ? "POST" : "PUT");
        return answer;
    }

    /** Each of the employee's clients with products is counted once, in its state as of today. */
    private static JsonObject counts(Store store, Backend.Request r, boolean cfl) {
        String today = LocalDate.now().toString();
        Map<String, JsonArray> lists = new LinkedHashMap<>();
        for (String state : new String[]{"complete", "pending", "visit_overdue", "product_linkage_overdue"}) {
            lists.put(state, new JsonArray());
        }
        for (JsonObject client : store.where("clients", "employee_id", employeeId(r))) {
            String state = client.has("program_id") == cfl ? linkageState(store, client.get("id").getAsString(), today) : null;
            if (state != null) {
                lists.get(state).add(client(client));
            }
        }
        JsonObject answer = new JsonObject();
        lists.forEach((state, list) -> {
            answer.addProperty(state, list.size());
            answer.add(state + "_client_list", list);
        });
        return answer;
    }

    /**
     * A client's product-linkage state on a day, or null when it has no products: complete when
     * every product is completed or not interested, else linkage overdue when a product without
     * status is past its date of interest, else visit overdue when a visit due is past its visit
     * date, else pending.
     */
    static String linkageState(Store store, String clientId, String day) {
        Map<String, String> states = new LinkedHashMap<>();
        for (JsonObject interest : store.where("product_interests", "client_id", clientId)) {
            if (interest.get("interested").getAsBoolean()) {
                boolean late = interest.get("date").getAsString().compareTo(day) < 0;
                states.put(interest.get("product_name").getAsString(), late ? "product_linkage_overdue" : "pending");
            }
        }
        for (JsonObject linkage : store.where("product_linkages", "client_id", clientId)) {
            String visit = linkage.get("visit_date").getAsString();
            boolean due = linkage.get("status").getAsString().equals("VD");
            states.put(linkage.get("product_name").getAsString(), !due ? "complete"
                    : !visit.isEmpty() && visit.compareTo(day) < 0 ? "visit_overdue" : "pending");
        }
        if (states.isEmpty()) {
            return null;
        }
        return states.values().stream().allMatch("complete"::equals) ? "complete"
                : states.containsValue("product_linkage_overdue") ? "product_linkage_overdue"
                : states.containsValue("visit_overdue") ? "visit_overdue" : "pending";
    }

    /** The record of that table for the row's client and product, made when there is none. */
    private static JsonObject record(Store store, String table, Backend.Request r, JsonObject row) {
        String clientId = row.get("client_id").getAsString();
        String product = r.required(row, "product_name");
        for (JsonObject existing : store.where(table, "client_id", clientId)) {
            if (existing.get("product_name").getAsString().equals(product)) {
                return existing;
            }
        }
        JsonObject created = new JsonObject();
        created.add("employee_id", store.find("clients", clientId).get("employee_id"));
        created.add("client_id", row.get("client_id"));
        created.addProperty("product_name", product);
        store.insert(table, created);
        return created;
    }

    private static List<JsonObject> rows(Backend.Request r) {
        JsonObject body = r.body();
        if (!body.has("data") || !body.get("data").isJsonArray() || body.getAsJsonArray("data").size() == 0) {
            throw Backend.HttpError.badRequest("No products sent.");
        }
        List<JsonObject> rows = new ArrayList<>();
        body.getAsJsonArray("data").forEach(e -> rows.add(e.getAsJsonObject()));
        return rows;
    }

    /** A client of the logged-in employee, or 404. */
    private static JsonObject own(Store store, Backend.Request r, String id) {
        JsonObject client = store.find("clients", id);
        if (!client.get("employee_id").getAsString().equals(employeeId(r))) {
            throw Backend.HttpError.notFound("Not found.");
        }
        return client;
    }

    /** A client as the lists read it: the names apart (model/Client) and together (model/CFLClient). */
    private static JsonObject client(JsonObject c) {
        JsonObject item = new JsonObject();
        item.add("id", c.get("id"));
        item.add("first_name", c.get("first_name"));
        item.add("last_name", c.get("last_name"));
        item.addProperty("name", c.get("first_name").getAsString() + " " + c.get("last_name").getAsString());
        item.add("mobile_no", c.get("mobile_no"));
        return item;
    }

    private static String date(JsonObject row, String field) {
        String date = text(row, field);
        try {
            return date.isEmpty() ? "" : LocalDate.parse(date).toString();
        } catch (Exception e) {
            throw Backend.HttpError.badRequest("Enter " + field.replace('_', ' ') + " as yyyy-MM-dd.");
        }
    }

    private static boolean flag(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsBoolean();
    }

    private static String text(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString().trim() : "";
    }

    private static String employeeId(Backend.Request r) {
        return r.user.get("employee_id").getAsString();
    }

    private static JsonObject result(JsonArray data, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }
}
