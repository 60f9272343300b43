/*
 * Backend stand-in: a client's savings, loans, income and expenses.
 *
 * "savings", "loans", "incomes" and "expenses" hold one record a line with "customer" = the
 * client's id and the fields the app sends, under its names: amounts as numbers (the loan counts
 * and amounts whole), dates "yyyy-MM-dd", sources, purposes and types as the app's codes.
 * "income_types" and "expense_types" list [code, name] pairs as the app reads them; an income or
 * expense must name one of those codes.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

class FinanceApi {

    /** Turns a field's text into its stored value, or answers 400. */
    private interface Parse {
        JsonElement parse(String field, String value);
    }

    private record Field(String name, Parse parse, boolean required) {
    }

    static void register(Backend b) {
        Store store = b.store;
        Parse text = (f, v) -> new JsonPrimitive(v);

        // The savings and loans lists are arrays: savings by date, loans in the order they were
        // saved (the app shows the reverse).
        ledger(b, "saving_list", "saving_detail", "savings", FinanceApi::array,
                Comparator.comparing((JsonObject s) -> s.get("saving_date").getAsString()),
                new Field("source", text, true), new Field("saving_amount", FinanceApi::amount, true),
                new Field("saving_date", FinanceApi::date, true));
        ledger(b, "loan_list", "loan_details", "loans", FinanceApi::array, (x, y) -> 0,
                new Field("loan_purpose", text, true), new Field("source", text, true),
                new Field("loan_amount", FinanceApi::whole, true), new Field("interest_rate", FinanceApi::amount, true),
                new Field("emi_amount", FinanceApi::whole, true), new Field("total_no_of_emis", FinanceApi::whole, true),
                new Field("no_of_emis_paid", FinanceApi::whole, true));

        // Income and expense summaries: the entries grouped by type (in the order of the types
        // list), by date within a type, and the sum of all their amounts.
        b.route("GET", "_api/v1/finstatus/income_type/", true, r -> store.get("income_types"));
        b.route("GET", "_api/v1/finstatus/expanse_type/", true, r -> store.get("expense_types"));
        ledger(b, "income_list", "income_details", "incomes", summary("income_amount", "total income"),
                byType(store, "income_types", "income_type", "income_date"),
                new Field("income_type", type(store, "income_types"), true), new Field("income_amount", FinanceApi::amount, true),
                new Field("income_date", FinanceApi::date, true), new Field("other_income_name", text, false));
        ledger(b, "expanse_list", "expanse_details", "expenses", summary("expense_amount", "total expanse"),
                byType(store, "expense_types", "expense_type", "expense_date"),
                new Field("expense_type", type(store, "expense_types"), true), new Field("expense_amount", FinanceApi::amount, true),
                new Field("expense_date", FinanceApi::date, true), new Field("other_expense_name", text, false));
    }

    /**
     * POST list/{client}: adds a record for the client (201, as the app's savings and loan forms
     * expect); GET list/{client}: the client's records, sorted, in the answer made of them;
     * PUT detail/{id}: changes the fields the body names; DELETE detail/{id}. Required fields may
     * not be blank; optional ones left out or blank are stored as null.
     */
    private static void ledger(Backend b, String list, String detail, String table, Function<List<JsonObject>, Object> answer,
                               Comparator<JsonObject> order, Field... fields) {
        Store store = b.store;
        String path = "_api/v1/finstatus/";
        b.route("POST", path + list + "/{pk}/", true, r -> {
            JsonObject body = r.body();
            JsonObject record = new JsonObject();
            record.add("customer", store.find("clients", r.param("pk")).get("id"));
            for (Field field : fields) {
                set(r, body, record, field, true);
            }
            store.insert(table, record);
            return Backend.Answer.created(record);
        });
        b.route("GET", path + list + "/{pk}/", true, r -> {
            store.find("clients", r.param("pk"));
            List<JsonObject> records = store.where(table, "customer", r.param("pk"));
            records.sort(order.thenComparing(e -> e.get("id").getAsInt()));
            return answer.apply(records);
        });
        b.route("PUT", path + detail + "/{pk}/", true, r -> {
            JsonObject body = r.body();
            JsonObject changed = store.find(table, r.param("pk")).deepCopy();
            for (Field field : fields) {
                set(r, body, changed, field, false);
            }
            JsonObject record = store.find(table, r.param("pk"));
            changed.entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
            return record;
        });
        b.route("DELETE", path + detail + "/{pk}/", true, r -> {
            store.delete(table, r.param("pk"));
            return AccountApi.message("Deleted.");
        });
    }

    /** Sets the field from the body; when adding, every field is set (required ones must be given). */
    private static void set(Backend.Request r, JsonObject body, JsonObject record, Field field, boolean adding) {
        boolean given = body.has(field.name()) && !body.get(field.name()).isJsonNull()
                && !body.get(field.name()).getAsString().trim().isEmpty();
        if (field.required() && (adding || body.has(field.name()))) {
            record.add(field.name(), field.parse().parse(field.name(), r.required(body, field.name())));
        } else if (given) {
            record.add(field.name(), field.parse().parse(field.name(), body.get(field.name()).getAsString().trim()));
        } else if (adding || body.has(field.name())) {
            record.add(field.name(), JsonNull.INSTANCE);
        }
    }

    private static JsonElement amount(String field, String value) {
        try {
            return new JsonPrimitive(new BigDecimal(value));
        } catch (NumberFormatException e) {
            throw Backend.HttpError.badRequest("Enter " + field.replace('_', ' ') + " as a number.");
        }
    }

    private static JsonElement whole(String field, String value) {
        try {
            return new JsonPrimitive(new BigDecimal(value).intValueExact());
        } catch (ArithmeticException | NumberFormatException e) {
            throw Backend.HttpError.badRequest("Enter " + field.replace('_', ' ') + " as a whole number.");
        }
    }

    private static JsonElement date(String field, String value) {
        try {
            return new JsonPrimitive(LocalDate.parse(value).toString());
        } catch (Exception e) {
            throw Backend.HttpError.badRequest("Enter " + field.replace('_', ' ') + " as yyyy-MM-dd.");
        }
    }

    /** A code of that types list. */
    private static Parse type(Store store, String types) {
        return (field, value) -> {
            if (typeIndex(store, types, value) < 0) {
                throw Backend.HttpError.badRequest("Unknown " + field.replace('_', ' ') + " " + value + ".");
            }
            return new JsonPrimitive(value);
        };
    }

    private static int typeIndex(Store store, String types, String code) {
        JsonArray list = store.get(types).getAsJsonArray();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonArray().get(0).getAsString().equals(code)) {
                return i;
            }
        }
        return -1;
    }

    private static Comparator<JsonObject> byType(Store store, String types, String type, String date) {
        return Comparator.comparing((JsonObject e) -> typeIndex(store, types, e.get(type).getAsString()))
                .thenComparing(e -> e.get(date).getAsString());
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    /** {"data": [entries], total: sum of their amounts}, the total under the key the app reads. */
    private static Function<List<JsonObject>, Object> summary(String amount, String total) {
        return records -> {
            JsonObject answer = new JsonObject();
            answer.add("data", array(records));
            answer.addProperty(total, records.stream().map(e -> e.get(amount).getAsBigDecimal()).reduce(BigDecimal.ZERO, BigDecimal::add));
            return answer;
        };
    }
}
