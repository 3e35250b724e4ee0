package com.zalsavex.stub;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the driver app's backend, which can't be had here: a small working server on the
 * JDK's HTTP server with in-memory state and the backend's rules (a wrong password is refused,
 * accepting a request changes its status, ...). Start it with
 * {@code mvn -q test-compile exec:java} (see README) or, in tests, {@code new StubServer(0)} on a
 * free port. Errors answer {"error": message} with a 4xx status.
 */
public class StubServer {

    public static final String EMAIL = "driver@zalsavex.test";
    public static final String PASSWORD = "secret123";

    /** The seeded driver; "status" is the account's approval ("approved" or "onboarding"). */
    public final Map<String, Object> driver = new LinkedHashMap<>();
    /** Requests by id, each the JSON object the app reads (HistoryDetail's keys). */
    public final Map<Integer, Map<String, Object>> requests = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;
    private final Gson gson = new Gson();

    public StubServer(int port) throws IOException {
        driver.put("id", 1);
        driver.put("email", EMAIL);
        driver.put("password", PASSWORD);
        driver.put("first_name", "Ravi");
        driver.put("last_name", "Kumar");
        driver.put("status", "approved");
        driver.put("service_status", "offline");
        accountRoutes();
        paytmRoutes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub backend on http://127.0.0.1:" + stub.port() + "/ (driver " + EMAIL + " / " + PASSWORD + ")");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Signs the seeded driver in, as the app's login does, and returns the access token. */
    public String login() {
        String token = UUID.randomUUID().toString();
        tokens.put(token, EMAIL);
        return token;
    }

    private void accountRoutes() {
        route("POST", "api/provider/oauth/token", false, c -> {
            if (!EMAIL.equals(c.body.get("email")) || !PASSWORD.equals(c.body.get("password"))) {
                throw new Refused(401, "The email address or password you entered is incorrect.");
            }
            Map<String, Object> user = new LinkedHashMap<>(driver);
            user.remove("password");
            user.put("access_token", login());
            return user;
        });
        route("POST", "api/provider/forgot/password", false, c -> {
            if (!EMAIL.equals(c.body.get("email"))) throw new Refused(422, "The selected email is invalid.");
            return Map.of("message", "Reset password code sent to " + EMAIL);
        });
        route("GET", "api/provider/trip", true, c -> {
            Map<String, Object> trip = new LinkedHashMap<>();
            trip.put("account_status", driver.get("status"));
            trip.put("service_status", driver.get("service_status"));
            trip.put("requests", new ArrayList<>());
            return trip;
        });
    }

    // approval

    // trip status

    // status flow

    // invoice and rating

    // past trips

    // upcoming trips

    // wallet and notifications

    // courier detail

    // paytm

    /** Paytm's V2 server stand-in gives a token (else it answers unpaid), with or without app invoke. */
    public boolean paytmGivesToken, paytmAutoAppInvoke;

    private void paytmRoutes() {
        route("POST", "paytm/processTransaction", false, c -> {
            for (String field : new String[] {"CHECKSUMHASH", "ORDER_ID", "CUST_ID", "MID", "INDUSTRY_TYPE_ID", "CHANNEL_ID", "TXN_AMOUNT", "WEBSITE", "CALLBACK_URL"}) {
                if (c.body.get(field) == null) throw new Refused(400, field + " is missing");
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("resultInfo", paytmGivesToken ? Map.of("resultCode", "0000", "resultMsg", "Success", "resultStatus", "S")
                    : Map.of("resultCode", "2005", "resultMsg", "No payment made", "resultStatus", "F"));
            body.put("txnToken", paytmGivesToken ? UUID.randomUUID().toString() : "");
            body.put("isAuthenticated", paytmGivesToken);
            body.put("isAutoAppInvokeAllowed", paytmAutoAppInvoke);
            return Map.of("head", Map.of("responseTimestamp", String.valueOf(System.currentTimeMillis()), "version", "v1"), "body", body);
        });
    }

    /** A request of the app: the path's groups, the query, the body (JSON or form) and whether a driver signed in. */
    public static class Call {
        public String[] path;
        public Map<String, String> query = new HashMap<>();
        public Map<String, Object> body = new HashMap<>();
        public HttpExchange exchange;
    }

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    public static class Refused extends Exception {
        final int status;

        public Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static class Route {
        String method;
        Pattern path;
        boolean signedIn;
        Handler handler;
    }

    /** Adds a route; the path is a regular expression whose groups reach the handler. */
    public void route(String method, String path, boolean signedIn, Handler handler) {
        Route route = new Route();
        route.method = method;
        route.path = Pattern.compile("/" + path);
        route.signedIn = signedIn;
        route.handler = handler;
        routes.add(route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = dispatch(exchange);
        } catch (Refused refused) {
            status = refused.status;
            answer = Map.of("error", refused.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = Map.of("error", String.valueOf(e));
        }
        byte[] bytes = (answer instanceof byte[]) ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(exchange.getRequestMethod()) || !m.matches()) continue;
            if (route.signedIn) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                if (auth == null || !tokens.containsKey(auth.replace("Bearer ", ""))) throw new Refused(401, "Unauthenticated.");
            }
            Call call = new Call();
            call.exchange = exchange;
            call.path = new String[m.groupCount()];
            for (int i = 0; i < m.groupCount(); i++) call.path[i] = m.group(i + 1);
            parseForm(exchange.getRequestURI().getRawQuery(), call.query);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/json")) {
                String json = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!json.isBlank()) call.body = gson.fromJson(JsonParser.parseString(json), new TypeToken<Map<String, Object>>() { }.getType());
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new HashMap<>();
                parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
                call.body.putAll(form);
            }
            synchronized (this) {
                return route.handler.handle(call);
            }
        }
        throw new Refused(404, "No route for " + exchange.getRequestMethod() + " " + path);
    }

    private static void parseForm(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }
}
