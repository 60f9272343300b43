/*
 * Backend stand-in: trainings, their clients and the client detail forms.
 *
 * "trainings" holds each training an employee starts (employee_id, program, branch,
 * training_location, training_start_date/end_date "yyyy-MM-dd", training_start_time/end_time as
 * the app sends them, "HH:mm"). "clients" holds the participants of a training (training_id, or
 * program_id for a CFL training, employee_id, and the fields AddClientActivity sends); each client
 * detail form keeps its fields on the client record, under the names the form sends.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Registers the training routes on the backend, keeping their records in the shared Store. The
 * month list keeps the caller's trainings whose start date begins with the zero-padded year and
 * month, sorted by start date and then start time. A client joins a CFL training when the sent
 * training_id matches a cfl_trainings program_id, and otherwise joins the training with that id.
 * Each form route reads or writes its own fields on the client record, with monthly amounts parsed
 * as numbers and unsaved amounts answered as 0. List answers wrap the records with success and
 * message.
 */
class TrainingApi {

    static final String[] TRAINING_FIELDS = {"program", "branch", "training_location", "training_start_date",
            "training_start_time", "training_end_date", "training_end_time"};
    static final String[] CLIENT_FIELDS = {"first_name", "last_name", "mobile_no", "customer_id", "center_id",
            "loan_account_no", "rbl_center_name"};
    /** Stored as numbers; IncomeExpenditureActivity reads 0 as not yet given. */
    static final Set<String> AMOUNTS = Set.of("monthly_income", "monthly_expenditure");

    static void register(Backend b) {
        Store store = b.store;

        // The logged-in employee's trainings that start in that month, by start date and time.
        b.route("POST", "_api/v1/training/month/wise/training_list", true, r -> {
            JsonObject body = r.body();
            String month = String.format("%04d-%02d-", Integer.parseInt(r.required(body, "year")),
                    Integer.parseInt(r.required(body, "month")));
            List<JsonObject> found = store.where("trainings", "employee_id", r.user.get("employee_id").getAsString());
            found.removeIf(t -> !t.get("training_start_date").getAsString().startsWith(month));
            found.sort(Comparator.comparing((JsonObject t) -> t.get("training_start_date").getAsString())
                    .thenComparing(t -> t.get("training_start_time").getAsString()));
            return listAnswer(found, found.size() + " trainings");
        });

        b.route("POST", "_api/v1/add_training/", true, r -> {
            JsonObject body = r.body();
            JsonObject training = new JsonObject();
            training.add("employee_id", r.user.get("employee_id"));
            for (String field : TRAINING_FIELDS) {
                training.addProperty(field, r.required(body, field));
            }
            if (!store.get("programs").getAsJsonArray().contains(training.get("program"))) {
                throw Backend.HttpError.badRequest("Unknown program " + training.get("program").getAsString() + ".");
            }
            if (store.where("branches", "name", training.get("branch").getAsString()).isEmpty()) {
                throw Backend.HttpError.badRequest("Unknown branch " + training.get("branch").getAsString() + ".");
            }
            for (String field : new String[]{"training_start_date", "training_end_date"}) {
                try {
                    LocalDate.parse(training.get(field).getAsString());
                } catch (Exception e) {
                    throw Backend.HttpError.badRequest("Enter " + field + " as yyyy-MM-dd.");
                }
            }
            store.insert("trainings", training);
            return training;
        });

        b.route("GET", "_api/v1/training/add_client_list/{pk}/", true, r -> {
            store.find("trainings", r.param("pk"));
            List<JsonObject> clients = store.where("clients", "training_id", r.param("pk"));
            clients.replaceAll(c -> fields(c, CLIENT_FIELDS));
            return listAnswer(clients, clients.size() + " clients");
        });

        // AddClientActivity checks for the status 201 (Created).
        b.route("POST", "_api/v1/training/add_client/", true, r -> {
            JsonObject body = r.body();
            // From CFLTrainingDetailsActivity the training is a CFL one, named by its program_id.
            List<JsonObject> cfl = store.where("cfl_trainings", "program_id", r.required(body, "training_id"));
            JsonObject training = cfl.isEmpty() ? store.find("trainings", r.required(body, "training_id")) : cfl.get(0);
            JsonObject client = new JsonObject();
            client.add(cfl.isEmpty() ? "training_id" : "program_id", training.get(cfl.isEmpty() ? "id" : "program_id"));
            client.add("employee_id", training.get("employee_id"));
            setClientFields(r, body, client, training);
            store.insert("clients", client);
            return Backend.Answer.created(fields(client, CLIENT_FIELDS));
        });

        b.route("PUT", "_api/v1/training/client/profile_edit/{pk}/", true, r -> {
            JsonObject client = store.find("clients", r.param("pk"));
            setClientFields(r, r.body(), client, store.find("trainings", client.get("training_id").getAsString()));
            return fields(client, CLIENT_FIELDS);
        });

        b.route("DELETE", "_api/v1/training/delete_client/{pk}/", true, r -> {
            store.delete("clients", r.param("pk"));
            return AccountApi.message("Client deleted.");
        });

        // The forms: GET answers the client's saved fields (null, or 0 for amounts, when unsaved),
        // PUT saves them; the fields the form itself requires are required here too.
        form(b, "_api/v1/training/client/fees_details/", new String[]{"receipt_book_no", "receipt_no", "amount", "receipt_date"},
                new String[]{"receipt_book_no", "receipt_date"});
        form(b, "_api/v1/training/client/income_expenditure/", new String[]{"monthly_income", "monthly_expenditure"},
                new String[]{"monthly_income", "monthly_expenditure"});
        form(b, "_api/v1/training/client/goal_details/", new String[]{"goal_type", "tenure", "goal_amount"},
                new String[]{"goal_type"});
        form(b, "_api/v1/training/client/financial_products/", new String[]{"saving_account", "bank_postoffice_name",
                "no_of_transactions", "recurring_deposit", "rd_bank_postoffice_name", "monthly_investment", "fix_deposit",
                "fd_bank_postoffice_name", "investment_amount", "pmsby_12", "pmsby_bank_postoffice_name", "pmjjby_330",
                "pmjjby_bank_postoffice_name", "sukanya_samruddhi_yojna", "ssy_bank_postoffice_name", "ssy_investment_amount",
                "atal_pension_yojna", "apy_bank_postoffice_name", "apy_premium_amount", "insurance_accidental",
                "insurance_company_name", "accidental_premium_amount", "mutual_fund", "company_name",
                "mutualFund_investment_amount"}, new String[0]);
        form(b, "_api/v1/training/participant_details/", new String[]{"religion", "caste", "gender", "no_of_family_members",
                "marital_status", "no_of_daughter", "no_of_daughter_below_10_years", "no_of_son", "age", "education",
                "job_status", "skill_type", "house_ownership_details", "room_no", "building_name", "landmark", "area", "city",
                "pincode", "state"}, new String[0]);
        String[] digital = {"atm_debit_card", "mb_linked_account", "aadhaar_linked_account", "android_mobile",
                "mobile_money", "digital_banking_training"};
        form(b, "_api/v1/training/client/digital/banking/", digital, digital);
    }

    private static void form(Backend b, String path, String[] fields, String[] required) {
        b.route("GET", path + "{pk}/", true, r -> fields(b.store.find("clients", r.param("pk")), fields));
        b.route("PUT", path + "{pk}/", true, r -> {
            JsonObject client = b.store.find("clients", r.param("pk"));
            JsonObject body = r.body();
            for (String field : required) {
                r.required(body, field);
            }
            for (String field : fields) {
                if (body.has(field)) {
                    client.add(field, AMOUNTS.contains(field) ? amount(body, field) : body.get(field));
                }
            }
            return fields(client, fields);
        });
    }

    /** Names and a 10-long mobile number are required, and for a CEP training the bank fields. */
    private static void setClientFields(Backend.Request r, JsonObject body, JsonObject client, JsonObject training) {
        r.required(body, "first_name");
        r.required(body, "last_name");
        if (r.required(body, "mobile_no").length() != 10) {
            throw Backend.HttpError.badRequest("Enter a valid 10 digit mobile number.");
        }
        if (training.has("program") && training.get("program").getAsString().equals("CEP")) {
            for (String field : new String[]{"customer_id", "loan_account_no", "rbl_center_name"}) {
                r.required(body, field);
            }
        }
        for (String field : CLIENT_FIELDS) {
            client.add(field, body.has(field) ? body.get(field) : client.has(field) ? client.get(field) : new JsonPrimitive(""));
        }
    }

    private static JsonElement amount(JsonObject body, String field) {
        try {
            return new JsonPrimitive(new BigDecimal(body.get(field).getAsString().trim()));
        } catch (Exception e) {
            throw Backend.HttpError.badRequest("Enter " + field.replace('_', ' ') + " as a number.");
        }
    }

    /** Those fields of a record; unsaved ones null, or 0 for the monthly amounts. */
    private static JsonObject fields(JsonObject record, String[] fields) {
        JsonObject answer = new JsonObject();
        answer.add("id", record.get("id"));
        for (String field : fields) {
            JsonElement value = record.get(field);
            answer.add(field, value != null ? value : AMOUNTS.contains(field) ? new JsonPrimitive(0) : null);
        }
        return answer;
    }

    private static JsonObject listAnswer(List<JsonObject> records, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", message);
        JsonArray data = new JsonArray();
        records.forEach(data::add);
        answer.add("data", data);
        return answer;
    }
}
