/*
 * Stand-in for the app's REST server, which cannot be had here: a small HTTP server (JDK
 * HttpServer + Gson) that keeps its state in memory, seeded from stubs/backend/data.json, and
 * serves every endpoint of retrofit_service/ServiceHelper with real logic on that state. Login
 * issues a token; other calls (but forgot password, OTP and reset) need "Authorization: Token <key>".
 *
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.Backend [-Dport=8000]
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What a handler answers: a JSON element, or any object Gson can write. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** An error answered with its status and a JSON body the app shows. */
    public static class HttpError extends RuntimeException {
        final int status;
        final JsonElement body;

        public HttpError(int status, JsonElement body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }

        /** 400 with the form the app reads: {"non_field_errors": ["message"]}. */
        public static HttpError badRequest(String message) {
            return new HttpError(400, new JsonParser().parse("{\"non_field_errors\": [" + GSON.toJson(message) + "]}"));
        }

        public static HttpError notFound(String message) {
            JsonObject body = new JsonObject();
            body.addProperty("detail", message);
            return new HttpError(404, body);
        }
    }

    /** An answer with another status than 200: 201 for the calls the app checks for "Created". */
    public record Answer(int status, Object body) {
    }

    public static Answer created(Object body) {
        return new Answer(201, body);
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {
    }

    public final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public Backend(Store store) {
        this.store = store;
        AccountApi.register(this);
        HomeApi.register(this);
        AttendanceApi.register(this);
        ScheduleApi.register(this);
        TrainingApi.register(this);
        FinanceApi.register(this);
        ProductApi.register(this);
        DashboardApi.register(this);
        ReportingApi.register(this);
        LearningApi.register(this);
    }

    /**
     * Registers a handler for a path such as "_api/v1/leave/apply/" or ".../{pk}/". A leading or
     * trailing slash makes no difference.
     */
    public void route(String method, String path, boolean auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(normalize(path));
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(normalize(path).substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(normalize(path).substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, auth, handler));
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = dispatch(exchange);
            if (answer instanceof Answer a) {
                status = a.status();
                answer = a.body();
            }
        } catch (HttpError e) {
            status = e.status;
            answer = e.body;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            JsonObject body = new JsonObject();
            body.addProperty("detail", String.valueOf(e));
            answer = body;
        }
        byte[] bytes = (answer instanceof JsonElement ? answer.toString() : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws Exception {
        String path = normalize(exchange.getRequestURI().getPath());
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(exchange.getRequestMethod())) {
                continue;
            }
            Request request = new Request(exchange);
            for (int i = 0; i < route.names.size(); i++) {
                request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            if (route.auth) {
                request.user = store.userForToken(exchange.getRequestHeaders().getFirst("Authorization"));
                if (request.user == null) {
                    JsonObject body = new JsonObject();
                    body.addProperty("detail", "Invalid token.");
                    throw new HttpError(401, body);
                }
            }
            synchronized (store) {
                return route.handler.handle(request);
            }
        }
        if (pathKnown) {
            JsonObject body = new JsonObject();
            body.addProperty("detail", "Method \"" + exchange.getRequestMethod() + "\" not allowed.");
            throw new HttpError(405, body);
        }
        throw HttpError.notFound("Not found.");
    }

    /** One request: its path parameters, query, body and the user its token names. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final String contentType;
        public final byte[] raw;
        public final String authorization;
        public JsonObject user;

        Request(HttpExchange exchange) throws IOException {
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            try (InputStream in = exchange.getRequestBody()) {
                raw = in.readAllBytes();
            }
        }

        public JsonObject body() {
            if (raw.length == 0) {
                return new JsonObject();
            }
            JsonElement e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            if (!e.isJsonObject()) {
                throw HttpError.badRequest("Expected a JSON object.");
            }
            return e.getAsJsonObject();
        }

        /** A required text field of the body; missing or blank answers 400 naming the field. */
        public String required(JsonObject body, String field) {
            if (!body.has(field) || body.get(field).isJsonNull() || body.get(field).getAsString().trim().isEmpty()) {
                JsonObject error = new JsonObject();
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                list.add("This field is required.");
                error.add(field, list);
                throw new HttpError(400, error);
            }
            return body.get(field).getAsString().trim();
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("port", "8000"));
        Path data = Path.of(System.getProperty("data", "stubs/backend/data.json"));
        Backend backend = new Backend(Store.load(data)).start(port);
        System.out.println("Backend stand-in on http://localhost:" + backend.port() + "/ with " + data);
    }
}
