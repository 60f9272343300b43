/*
 * Backend stand-in: courses, contents, tests, statistics, informative videos and FAQ.
 * "course_contents" belong to a course; "questions" to a content and keep its answer key in
 * "right_answer" (1-4). A posted test is scored against that key and kept in "course_scores";
 * watched durations are kept in "course_video_durations" and "informative_video_durations".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

class LearningApi {

    static void register(Backend b) {
        Store store = b.store;

        b.route("GET", "_api/v1/learning/courses_list/", true, r -> store.table("courses"));

        b.route("GET", "_api/v1/learning/courses_content_list/{pk}/", true, r -> {
            store.find("courses", r.param("pk"));
            return store.where("course_contents", "course", r.param("pk"));
        });

        // The questions go out with their key: the test screen marks each saved answer right or wrong.
        b.route("GET", "_api/v1/learning/question_answer/{pk}/", true, r -> {
            store.find("course_contents", r.param("pk"));
            return store.where("questions", "course_content", r.param("pk"));
        });

        // The score is the number of answers matching the key; an answer of 0 (not saved) or a
        // question left out scores nothing.
        b.route("POST", "_api/v1/learning/question_answer/{pk}/", true, r -> {
            JsonObject content = store.find("course_contents", r.param("pk"));
            JsonObject body = r.body();
            if (!body.has("data") || !body.get("data").isJsonArray() || body.getAsJsonArray("data").size() == 0) {
                return result(false, "No answers given.");
            }
            Map<String, JsonObject> questions = new HashMap<>();
            for (JsonObject q : store.where("questions", "course_content", r.param("pk"))) {
                questions.put(q.get("id").getAsString(), q);
            }
            Map<String, Integer> answers = new HashMap<>();
            for (JsonElement e : body.getAsJsonArray("data")) {
                String question = e.getAsJsonObject().get("question").getAsString();
                if (!questions.containsKey(question)) {
                    return result(false, "Question " + question + " is not part of this test.");
                }
                answers.put(question, e.getAsJsonObject().get("answer").getAsInt());
            }
            int score = 0;
            for (JsonObject q : questions.values()) {
                if (q.get("right_answer").getAsInt() == answers.getOrDefault(q.get("id").getAsString(), 0)) {
                    score++;
                }
            }
            JsonObject record = owned(r);
            record.add("course", content.get("course"));
            record.add("course_content", content.get("id"));
            record.addProperty("score", score);
            record.addProperty("total", questions.size());
            store.insert("course_scores", record);
            JsonObject answer = result(true, "You scored " + score + " out of " + questions.size() + ".");
            answer.addProperty("score", score);
            return answer;
        });

        // One bar per content of the course the user has a score for: their latest score.
        b.route("GET", "_api/v1/learning/user/score_list/{pk}/", true, r -> {
            store.find("courses", r.param("pk"));
            String employeeId = r.user.get("employee_id").getAsString();
            JsonArray answer = new JsonArray();
            for (JsonObject content : store.where("course_contents", "course", r.param("pk"))) {
                JsonObject latest = null;
                for (JsonObject s : store.where("course_scores", "course_content", content.get("id").getAsString())) {
                    if (s.get("employee_id").getAsString().equals(employeeId)) {
                        latest = s;
                    }
                }
                if (latest != null) {
                    JsonObject bar = new JsonObject();
                    bar.add("module_name", content.get("topic"));
                    bar.add("score", latest.get("score"));
                    answer.add(bar);
                }
            }
            return answer;
        });

        b.route("POST", "_api/v1/learning/video/duration/", true, r -> {
            JsonObject body = r.body();
            String duration = r.required(body, "duration");
            String contentId = r.required(body, "course_content");
            if (store.where("course_contents", "id", contentId).isEmpty()) {
                return result(false, "No such course content.");
            }
            JsonObject record = owned(r);
            record.add("course", store.find("course_contents", contentId).get("course"));
            record.add("course_content", body.get("course_content"));
            record.addProperty("duration", duration);
            store.insert("course_video_durations", record);
            return result(true, "Video duration saved.");
        });

        b.route("POST", "_api/v1/informative/video/duration/", true, r -> {
            JsonObject body = r.body();
            String duration = r.required(body, "duration");
            String videoId = r.required(body, "informative_video");
            if (store.where("informative_videos", "id", videoId).isEmpty()) {
                return result(false, "No such informative video.");
            }
            JsonObject record = owned(r);
            record.add("informative_video", body.get("informative_video"));
            record.addProperty("duration", duration);
            store.insert("informative_video_durations", record);
            return result(true, "Video duration saved.");
        });

        b.route("GET", "_api/v1/informative/video_list/", true, r -> store.table("informative_videos"));

        b.route("GET", "_api/v1/informative/faq/", true, r -> store.table("faqs"));
    }

    /** A new record of the logged-in employee, dated today. */
    private static JsonObject owned(Backend.Request r) {
        JsonObject record = new JsonObject();
        record.add("employee_id", r.user.get("employee_id"));
        record.addProperty("date", LocalDate.now().toString());
        return record;
    }

    private static JsonObject result(boolean success, String message) {
        JsonObject answer = AccountApi.message(message);
        answer.addProperty("success", success);
        return answer;
    }
}
