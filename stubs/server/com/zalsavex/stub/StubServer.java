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
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

// Stands in for the driver app's backend, which can't be had here: the JDK's HTTP server, in-memory state and the backend's rules.
public class StubServer {

    public static final String EMAIL = "driver@zalsavex.test";
    public static final String PASSWORD = "secret123";

    public final Map<String, Object> driver = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> requests = new LinkedHashMap<>();
    public final Map<String, Object> rider = new HashMap<>(Map.of("first_name", "Asha", "last_name", "Rao", "mobile", "98450", "rating", 4, "wallet_balance", 0d));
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
        approvalRoutes();
        tripRoutes();
        walletRoutes();
        paytmRoutes();
        instantRideRoutes();
        statusFlowRoutes();
        pastTripRoutes();
        invoiceRatingRoutes();
        upcomingRoutes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer(Integer.getInteger("port", 8080));
        System.out.println("Stub backend on http://127.0.0.1:" + stub.port() + "/ (driver " + EMAIL + " / " + PASSWORD + ")");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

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
            Map<String, Object> r = current();
            trip.put("requests", r == null ? List.of() : List.of(Map.of("request_id", r.get("id"), "time_left_to_respond", "SEARCHING".equals(r.get("status")) ? timeLeft(r) : 0, "request", r)));
            return trip;
        });
    }

    public final Map<String, Object> help = new LinkedHashMap<>(Map.of("phone", "+911234567890", "mail", "support@zalsavex.test", "web", "https://zalsavex.test/help"));
    public final List<String> reminders = new ArrayList<>();

    private void approvalRoutes() {
        route("GET", "api/provider/help", true, c -> help);
        route("POST", "api/provider/reminder", true, c -> {
            String message = String.valueOf(c.body.getOrDefault("message", "")).trim();
            if (message.isEmpty()) throw new Refused(422, "The message field is required.");
            reminders.add(message);
            return Map.of("message", message);
        });
    }

    private void tripRoutes() {
        route("POST", "api/provider/profile/available", true, c -> {
            driver.put("service_status", c.body.get("service_status"));
            return Map.of("service_status", driver.get("service_status"));
        });
        route("POST", "api/provider/trip/(\\d+)", true, c -> {
            Map<String, Object> r = offered(c.path[0]);
            r.put("status", r.get("schedule_at") == null ? "STARTED" : "SCHEDULED");
            return r;
        });
        route("DELETE", "api/provider/trip/(\\d+)", true, c -> {
            offered(c.path[0]).remove("provider_id");
            return Map.of("message", "Request rejected");
        });
        route("POST", "api/provider/courier/detail", true, c -> request(c.body.get("request_id")));
    }

    public synchronized Map<String, Object> createRequest(Map<String, Object> fields) {
        Map<String, Object> r = new LinkedHashMap<>(fields);
        int id = requests.size() + 1;
        r.put("id", id);
        r.put("booking_id", "ZX" + (1000 + id));
        r.put("status", "SEARCHING");
        r.putIfAbsent("stops", List.of());
        r.putIfAbsent("user", rider);
        r.put("payment_mode", "CASH");
        r.put("paid", 0);
        if ("active".equals(driver.get("service_status")) && current() == null) {
            r.put("provider_id", driver.get("id"));
            r.put("offered_at", System.currentTimeMillis());
        }
        requests.put(id, r);
        return r;
    }

    /** The driver's current request: not SCHEDULED, CANCELLED or rated; an offer whose 60 s ran out is withdrawn. */
    private Map<String, Object> current() {
        for (Map<String, Object> r : requests.values()) {
            if (!driver.get("id").equals(r.get("provider_id")) || List.of("SCHEDULED", "CANCELLED").contains(r.get("status")) || r.containsKey("rating")) continue;
            if (!"SEARCHING".equals(r.get("status")) || timeLeft(r) > 0) return r;
            r.remove("provider_id");
        }
        return null;
    }

    private static int timeLeft(Map<String, Object> r) {
        return 60 - (int) ((System.currentTimeMillis() - (long) r.get("offered_at")) / 1000);
    }

    private Map<String, Object> request(Object id) throws Refused {
        Map<String, Object> r = requests.get((int) Double.parseDouble(String.valueOf(id)));
        if (r == null) throw new Refused(404, "No such request.");
        return r;
    }

    private Map<String, Object> offered(String id) throws Refused {
        Map<String, Object> r = request(id);
        if (r != current() || !"SEARCHING".equals(r.get("status"))) throw new Refused(422, "This request is not offered to you.");
        return r;
    }

    public final List<Map<String, String>> reasons = List.of(Map.of("reason", "Rider did not come"), Map.of("reason", "Rider asked to cancel"));

    private void statusFlowRoutes() {
        List<String> steps = List.of("STARTED", "ARRIVED", "PICKEDUP", "DROPPED", "COMPLETED");
        route("POST", "api/provider/trip/status", true, c -> {
            Map<String, Object> r = assigned(c.body.get("request_id"));
            int at = steps.indexOf(r.get("status"));
            if (at < 0 || steps.indexOf(c.body.get("status")) != at + 1) throw new Refused(422, "This step is out of order.");
            waiting(r, "stop");
            if (at == 1) r.put("started_at", System.currentTimeMillis());
            r.put("status", c.body.get("status"));
            if (at == 2) fare(r);
            if (at == 3) r.putAll(Map.of("paid", 1, "finished_at", String.format("%tF %<tT", System.currentTimeMillis())));
            return r;
        });
        route("POST", "api/provider/waiting/(\\d+)", true, c -> waiting(assigned(c.path[0]), c.query.get("status")));
        route("GET", "api/provider/reasons", true, c -> reasons);
        route("POST", "api/provider/cancel", true, c -> {
            Map<String, Object> r = assigned(c.body.get("id"));
            if (!List.of("STARTED", "ARRIVED", "SCHEDULED").contains(r.get("status"))) throw new Refused(422, "Too late to cancel.");
            if (("" + c.body.getOrDefault("cancel_reason", "")).isBlank()) throw new Refused(422, "The cancel reason is required.");
            r.put("status", "CANCELLED");
            r.put("finished_at", String.format("%tF %<tT", System.currentTimeMillis()));
            r.put("cancel_reason", c.body.get("cancel_reason"));
            return r;
        });
    }

    private Map<String, Object> assigned(Object id) throws Refused {
        Map<String, Object> r = request(id);
        if (!driver.get("id").equals(r.get("provider_id"))) throw new Refused(422, "This request is not yours.");
        return r;
    }

    private static Map<String, Object> waiting(Map<String, Object> r, String status) {
        long now = System.currentTimeMillis();
        Object since = r.get("waiting_since");
        long time = (long) r.getOrDefault("waiting_time", 0L) + (since == null ? 0 : (now - (long) since) / 1000);
        if ("start".equals(status)) r.putIfAbsent("waiting_since", now);
        if ("stop".equals(status)) {
            r.put("waiting_time", time);
            r.remove("waiting_since");
        }
        return Map.of("waiting_time", time, "waiting_status", r.containsKey("waiting_since"));
    }

    public double perMinute = 2, perWaitingMinute = 1, taxPercent = 5, promotion = 10;

    private void fare(Map<String, Object> r) {
        double km = km(r), min = (System.currentTimeMillis() - (long) r.get("started_at")) / 60000;
        double dist = perKm * km, minute = perMinute * min + perWaitingMinute * (long) r.get("waiting_time") / 60.0;
        double sub = baseFare + dist + minute, tax = sub * taxPercent / 100, discount = Math.min(promotion, sub + tax);
        Map<String, Object> user = (Map<String, Object>) r.get("user");
        double total = sub + tax - discount, wallet = Math.min((double) user.get("wallet_balance"), total);
        user.put("wallet_balance", (double) user.get("wallet_balance") - wallet);
        r.put("distance", km);
        r.put("travel_time", (int) min);
        r.put("payment", Map.of("fixed", baseFare, "distance", dist, "minute", minute, "tax", tax, "tips", 0, "discount", discount, "wallet", wallet, "total", total, "payable", total - wallet));
    }

    private void invoiceRatingRoutes() {
        route("POST", "api/provider/trip/(\\d+)/rate", true, c -> {
            Map<String, Object> r = assigned(c.path[0]);
            double stars = (Double) c.body.getOrDefault("rating", 0d);
            if (!"COMPLETED".equals(r.get("status")) || stars < 1 || stars > 5) throw new Refused(422, "Rate a completed trip 1 to 5.");
            r.put("rating", Map.of("user_rating", (int) stars, "user_comment", c.body.getOrDefault("comment", "")));
            return r.get("rating");
        });
    }

    private void pastTripRoutes() {
        Predicate<Map<String, Object>> finished = r -> driver.get("id").equals(r.get("provider_id")) && List.of("COMPLETED", "CANCELLED").contains(r.get("status"));
        route("GET", "api/provider/requests/history", true, c -> requests.values().stream().filter(finished)
                .sorted(Comparator.comparing(r -> String.valueOf(r.get("finished_at")), Comparator.reverseOrder())).toList());
        route("GET", "api/provider/requests/history/details", true, c -> {
            Map<String, Object> r = request(c.query.get("request_id"));
            if (!finished.test(r)) throw new Refused(404, "No such trip.");
            return r;
        });
        route("GET", "api/provider/dispute-list", true, c -> List.of(Map.of("dispute_name", "Wrong fare"), Map.of("dispute_name", "Rude rider")));
        route("POST", "api/provider/dispute", true, c -> {
            Map<String, Object> r = request(c.body.remove("request_id"));
            if (!finished.test(r) || r.containsKey("dispute")) throw new Refused(422, "This trip can't take a dispute.");
            c.body.put("status", "open");
            r.put("dispute", c.body);
            return c.body;
        });
    }

    private void upcomingRoutes() {
        route("GET", "api/provider/upcoming", true, c -> requests.values().stream()
                .filter(r -> "SCHEDULED".equals(r.get("status")) && driver.get("id").equals(r.get("provider_id")))
                .sorted(Comparator.comparing(r -> (String) r.get("schedule_at"))).toList());
        route("GET", "api/provider/upcoming/(\\d+)", true, c -> assigned(c.path[0]));
    }

    /** Adding money is a billing stand-in: declined unless walletPays. */
    public double walletBalance;
    public boolean walletPays;
    public final List<Map<String, Object>> walletTransactions = new ArrayList<>();
    public final Map<String, Map<String, String>> paytmOrders = new LinkedHashMap<>();
    public final List<Map<String, Object>> notifications = new ArrayList<>(List.of(Map.of("description", "Welcome aboard."), Map.of("description", "Keep your documents valid.")));

    private void walletRoutes() {
        route("GET", "api/provider/wallet", true, c -> Map.of("wallet_balance", walletBalance, "transactions", walletTransactions));
        route("POST", "api/provider/wallet/add", true, c -> {
            if (!walletPays) throw new Refused(402, "Your card was declined.");
            credit((Double) c.body.get("amount"));
            return Map.of("wallet_balance", walletBalance);
        });
        route("POST", "api/provider/wallet/paytm", true, c -> {
            Map<String, String> order = new TreeMap<>(Map.of("MID", "ZALSAVEX01", "ORDER_ID", UUID.randomUUID().toString().replace("-", ""),
                    "CUST_ID", "DRIVER" + driver.get("id"), "INDUSTRY_TYPE_ID", "Retail", "CHANNEL_ID", "WAP", "TXN_AMOUNT", String.valueOf(c.body.get("amount")),
                    "WEBSITE", "DEFAULT", "CALLBACK_URL", "http://127.0.0.1:" + port() + "/paytm/callback"));
            order.put("CHECKSUMHASH", checksum(order));
            paytmOrders.put(order.get("ORDER_ID"), order);
            return order;
        });
        route("POST", "paytm/callback", false, c -> {
            Map<String, String> order = paytmOrders.get(c.body.get("ORDER_ID"));
            if (order == null) throw new Refused(404, "No such order.");
            if ("TXN_SUCCESS".equals(c.body.get("STATUS")) && order.putIfAbsent("STATUS", "TXN_SUCCESS") == null) credit(Double.parseDouble(order.get("TXN_AMOUNT")));
            return order;
        });
        route("GET", "api/provider/notifications", true, c -> notifications);
    }

    public final List<String> packageTypes = List.of("Documents", "Food", "Parcel");
    public double baseFare = 50, perKm = 12;

    public static String checksum(Map<String, ?> order) throws Exception {
        Map<String, Object> fields = new TreeMap<>(order);
        fields.remove("CHECKSUMHASH");
        String signed = fields.values().stream().map(String::valueOf).collect(Collectors.joining("|")) + "|merchant-key";
        return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(signed.getBytes(StandardCharsets.UTF_8)));
    }

    private void credit(double amount) {
        walletBalance += amount;
        walletTransactions.add(Map.of("amount", amount));
    }

    private void instantRideRoutes() {
        route("GET", "api/provider/package/types", true, c -> Map.of("package_types", packageTypes));
        route("POST", "api/provider/estimated/fare", true, c -> {
            double km = km(c.body);
            return Map.of("estimated_fare", baseFare + perKm * km, "distance", km);
        });
        route("POST", "api/provider/instant/ride", true, c -> {
            Map<String, Object> r = createRequest(c.body);
            r.put("status", "STARTED");
            r.put("provider_id", driver.get("id"));
            driver.put("service_status", "active");
            return Map.of("account_status", driver.get("status"), "service_status", driver.get("service_status"), "requests", List.of(Map.of("request_id", r.get("id"), "request", r)));
        });
        route("POST", "api/provider/courier/update", true, c -> {
            String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
            String body = new String(c.exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            Matcher m = Pattern.compile("(?s)name=\"(\\w+)\"(; filename)?.*?\r\n\r\n(.*?)\r\n--" + type.substring(type.indexOf("boundary=") + 9)).matcher(body);
            Map<String, Object> parts = new HashMap<>();
            while (m.find()) {
                byte[] value = m.group(3).getBytes(StandardCharsets.ISO_8859_1);
                parts.put(m.group(1), m.group(2) != null ? value : new String(value, StandardCharsets.UTF_8));
            }
            Map<String, Object> r = request(parts.remove("request_id"));
            if (!driver.get("id").equals(r.get("provider_id"))) throw new Refused(403, "This request is not yours.");
            r.putAll(parts);
            if (parts.containsKey("package_image")) r.put("package_image_url", "http://127.0.0.1:" + port() + "/api/provider/courier/" + r.get("id") + "/image");
            return Map.of("message", "Courier details updated");
        });
        route("GET", "api/provider/courier/(\\d+)/image", true, c -> assigned(c.path[0]).get("package_image"));
    }

    private static double km(Map<String, Object> b) {
        double a = Math.toRadians((Double) b.get("s_latitude")), z = Math.toRadians((Double) b.get("d_latitude"));
        double h = Math.pow(Math.sin((z - a) / 2), 2) + Math.cos(a) * Math.cos(z) * Math.pow(Math.sin(Math.toRadians((Double) b.get("d_longitude") - (Double) b.get("s_longitude")) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    /** Paytm's V2 server stand-in: unpaid unless a test sets paytmGivesToken. */
    public boolean paytmGivesToken, paytmAutoAppInvoke;

    private void paytmRoutes() {
        route("POST", "paytm/processTransaction", false, c -> {
            for (String field : new String[] {"CHECKSUMHASH", "ORDER_ID", "CUST_ID", "MID", "INDUSTRY_TYPE_ID", "CHANNEL_ID", "TXN_AMOUNT", "WEBSITE", "CALLBACK_URL"}) {
                if (c.body.get(field) == null) throw new Refused(400, field + " is missing");
            }
            if (!checksum(c.body).equals(c.body.get("CHECKSUMHASH"))) throw new Refused(400, "Invalid checksum");
            Map<String, Object> body = Map.of("resultInfo", paytmGivesToken ? Map.of("resultCode", "0000", "resultMsg", "Success", "resultStatus", "S")
                    : Map.of("resultCode", "2005", "resultMsg", "No payment made", "resultStatus", "F"), "txnToken", paytmGivesToken ? UUID.randomUUID().toString() : "",
                    "isAuthenticated", paytmGivesToken, "isAutoAppInvokeAllowed", paytmAutoAppInvoke);
            return Map.of("head", Map.of("responseTimestamp", String.valueOf(System.currentTimeMillis()), "version", "v1"), "body", body);
        });
    }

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

    private record Route(String method, Pattern path, boolean signedIn, Handler handler) {
    }

    public void route(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, Pattern.compile("/" + path), signedIn, handler));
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
            Matcher m = route.path().matcher(path);
            if (!route.method().equals(exchange.getRequestMethod()) || !m.matches()) continue;
            if (route.signedIn()) {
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
                return route.handler().handle(call);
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
