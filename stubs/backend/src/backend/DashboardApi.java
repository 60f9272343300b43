/*
 * Backend stand-in: the trainer, reporting and CEO dashboards, counted from the stored trainings
 * ("trainings", and "cfl_trainings" as program CFL), their clients and the clients' product
 * interests and linkages. A training's state is its branch's state (a CFL training names its
 * own) and a CFL training counts under its employee's branch; its date is its start date. A
 * client's product is complete when linked (CM) and pending while interested without a status or
 * visit due (VD); not interested (NI) counts as neither.
 *
 * The trainer dashboard counts the user's own trainings; the reporting dashboards those of the
 * employees reporting to the user (by their state, as the users list them); the CEO dashboard
 * everyone's, and so the state-wise one for roles CEO, CPO and HRHEAD.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class DashboardApi {

    static final Set<String> HEADS = Set.of("CEO", "CPO", "HRHEAD");

    /** A training as the dashboards count it. */
    private record Training(String employee, String program, String branch, String state, String date,
                            List<JsonObject> clients) {
    }

    /** What the dashboards show of some trainings. */
    private static class Counts {
        int clients, complete, pending, linkedClients;
        final Map<String, Integer> products = new TreeMap<>();

        Counts(Store store, List<Training> trainings) {
            for (Training training : trainings) {
                for (JsonObject client : training.clients()) {
                    clients++;
                    String id = client.get("id").getAsString();
                    Map<String, String> statuses = new LinkedHashMap<>();
                    for (JsonObject interest : store.where("product_interests", "client_id", id)) {
                        if (interest.get("interested").getAsBoolean()) {
                            statuses.put(interest.get("product_name").getAsString(), "");
                        }
                    }
                    for (JsonObject linkage : store.where("product_linkages", "client_id", id)) {
                        statuses.put(linkage.get("product_name").getAsString(), linkage.get("status").getAsString());
                    }
                    statuses.forEach((product, status) -> {
                        if (status.equals("CM")) {
                            complete++;
                            products.merge(product, 1, Integer::sum);
                        } else if (!status.equals("NI")) {
                            pending++;
                        }
                    });
                    linkedClients += statuses.containsValue("CM") ? 1 : 0;
                }
            }
        }
    }

    static void register(Backend b) {
        Store store = b.store;

        // The user's own trainings, of that branch (name) and program (code) when given.
        b.route("POST", "_api/v1/training/dashboard/", true, r -> {
            JsonObject body = r.body();
            String branch = text(body, "branch");
            List<Training> trainings = trainings(store, body, "program_type");
            trainings.removeIf(t -> !t.employee().equals(code(r.user)) || !branch.isEmpty() && !t.branch().equals(branch));
            Counts counts = new Counts(store, trainings);
            JsonObject answer = new JsonObject();
            answer.addProperty("no_of_training", trainings.size());
            answer.addProperty("no_of_client_trained", counts.clients);
            answer.addProperty("no_of_pl_complete", counts.complete);
            answer.addProperty("no_of_pl_pending", counts.pending);
            answer.addProperty("no_of_unique_client", counts.linkedClients);
            answer.add("product_linkage_graph", products(counts));
            return answer;
        });

        b.route("GET", "_api/v1/training/dashboard/reporting_employee/", true, r -> {
            JsonObject answer = new JsonObject();
            JsonArray states = new JsonArray();
            JsonArray employees = new JsonArray();
            for (JsonObject employee : store.where("users", "reporting_manager", code(r.user))) {
                JsonObject item = new JsonObject();
                item.addProperty("trainer_name", name(employee));
                item.add("state_name", employee.get("state"));
                item.add("trainer_id", employee.get("employee_id"));
                employees.add(item);
                if (!states.contains(employee.get("state"))) {
                    states.add(employee.get("state"));
                }
            }
            answer.add("programm_list", store.get("programs"));
            answer.add("state_list", states);
            answer.add("employee_list", employees);
            return answer;
        });

        // The user's team in that state, or the one trainer (employee code) when given.
        b.route("POST", "_api/v1/training/dashboard/reporting_employee/", true, r -> {
            JsonObject body = r.body();
            String state = r.required(body, "state_name");
            String trainer = text(body, "trainer_id");
            List<JsonObject> employees = store.where("users", "reporting_manager", code(r.user));
            employees.removeIf(e -> !e.get("state").getAsString().equalsIgnoreCase(state)
                    || !trainer.isEmpty() && !code(e).equals(trainer));
            return byTrainer(store, employees, trainings(store, body, "programm_list"));
        });

        b.route("GET", "_api/v1/training/dashboard/ceo_cpo", true, r -> {
            JsonArray states = new JsonArray();
            for (JsonElement branch : store.table("branches")) {
                if (!states.contains(branch.getAsJsonObject().get("state"))) {
                    states.add(branch.getAsJsonObject().get("state"));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("programm_list", store.get("programs"));
            answer.add("state_list", states);
            return answer;
        });

        // Every employee of that state.
        b.route("POST", "_api/v1/training/dashboard/ceo_cpo", true, r -> {
            JsonObject body = r.body();
            String state = r.required(body, "state_name");
            List<JsonObject> employees = new ArrayList<>();
            store.table("users").forEach(e -> employees.add(e.getAsJsonObject()));
            employees.removeIf(e -> !e.get("state").getAsString().equalsIgnoreCase(state));
            return byTrainer(store, employees, trainings(store, body, "programm_list"));
        });

        b.route("GET", "_api/v1/training/dashboard/statewise_traning/", true, r -> store.get("programs"));

        // The clients trained in each state where the team (or, for the heads, anyone) trained.
        b.route("POST", "_api/v1/training/dashboard/statewise_traning/", true, r -> {
            List<Training> trainings = trainings(store, r.body(), "programm_list");
            if (!HEADS.contains(r.user.get("role").getAsString().toUpperCase())) {
                List<String> team = store.where("users", "reporting_manager", code(r.user)).stream().map(DashboardApi::code).toList();
                trainings.removeIf(t -> !team.contains(t.employee()));
            }
            Map<String, Integer> states = new TreeMap<>();
            trainings.forEach(t -> states.merge(t.state(), t.clients().size(), Integer::sum));
            JsonArray answer = new JsonArray();
            states.forEach((state, clients) -> {
                JsonObject row = new JsonObject();
                row.addProperty("state", state);
                row.addProperty("no_of_client_trained", clients);
                answer.add(row);
            });
            return answer;
        });
    }

    /** The five sections of a reporting dashboard: a row for each of those employees who trained. */
    private static JsonObject byTrainer(Store store, List<JsonObject> employees, List<Training> trainings) {
        JsonArray trained = new JsonArray(), clients = new JsonArray(), completePending = new JsonArray(),
                clientsProducts = new JsonArray();
        List<Training> all = new ArrayList<>();
        for (JsonObject employee : employees) {
            List<Training> own = trainings.stream().filter(t -> t.employee().equals(code(employee))).toList();
            if (own.isEmpty()) {
                continue;
            }
            all.addAll(own);
            Counts counts = new Counts(store, own);
            trained.add(row(employee, "no_of_trainings", own.size(), null, 0));
            clients.add(row(employee, "no_of_client_trained", counts.clients, null, 0));
            completePending.add(row(employee, "no_of_pl_complete", counts.complete, "no_of_pl_pending", counts.pending));
            clientsProducts.add(row(employee, "no_of_unique_clients", counts.linkedClients, "no_of_products", counts.complete));
        }
        JsonObject answer = new JsonObject();
        answer.add("trainings", trained);
        answer.add("clients_trained", clients);
        answer.add("product_linkage_complete_and_pending", completePending);
        answer.add("product_linkage_clients_and_products", clientsProducts);
        answer.add("product_wise_count", products(new Counts(store, all)));
        return answer;
    }

    private static JsonObject row(JsonObject employee, String key1, int value1, String key2, int value2) {
        JsonObject row = new JsonObject();
        row.addProperty("trainer_name", name(employee));
        row.addProperty(key1, value1);
        if (key2 != null) {
            row.addProperty(key2, value2);
        }
        return row;
    }

    /** The products linked, by name, with how many times each. */
    private static JsonArray products(Counts counts) {
        JsonArray products = new JsonArray();
        counts.products.forEach((product, count) -> {
            JsonObject item = new JsonObject();
            item.addProperty("product_name", product);
            item.addProperty("no_of_products", count);
            products.add(item);
        });
        return products;
    }

    /** Every training held from from_date to to_date (each when given) of the program when given. */
    private static List<Training> trainings(Store store, JsonObject body, String programField) {
        String from = date(body, "from_date"), to = date(body, "to_date"), program = text(body, programField);
        List<Training> found = new ArrayList<>();
        for (JsonElement e : store.table("trainings")) {
            JsonObject t = e.getAsJsonObject();
            String branch = t.get("branch").getAsString();
            List<JsonObject> ofBranch = store.where("branches", "name", branch);
            found.add(new Training(t.get("employee_id").getAsString(), t.get("program").getAsString(), branch,
                    ofBranch.isEmpty() ? "" : ofBranch.get(0).get("state").getAsString(),
                    t.get("training_start_date").getAsString(), store.where("clients", "training_id", t.get("id").getAsString())));
        }
        for (JsonElement e : store.table("cfl_trainings")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject employee = store.userByEmployeeId(t.get("employee_id").getAsString());
            found.add(new Training(t.get("employee_id").getAsString(), "CFL", employee == null ? "" : employee.get("branch").getAsString(),
                    t.get("state").getAsString(), t.get("program_date").getAsString(),
                    store.where("clients", "program_id", t.get("program_id").getAsString())));
        }
        found.removeIf(t -> !from.isEmpty() && t.date().compareTo(from) < 0 || !to.isEmpty() && t.date().compareTo(to) > 0
                || !program.isEmpty() && !t.program().equals(program));
        return found;
    }

    private static String date(JsonObject body, String field) {
        String date = text(body, field);
        try {
            return date.isEmpty() ? "" : LocalDate.parse(date).toString();
        } catch (Exception e) {
            throw Backend.HttpError.badRequest("Enter " + field + " as yyyy-MM-dd.");
        }
    }

    private static String text(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString().trim() : "";
    }

    private static String code(JsonObject user) {
        return user.get("employee_id").getAsString();
    }

    private static String name(JsonObject user) {
        return user.get("first_name").getAsString() + " " + user.get("last_name").getAsString();
    }
}
