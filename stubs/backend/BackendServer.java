package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend (it can't be had): a small HTTP server on localhost that keeps in memory what
 * the app sends (accounts, sessions, PINs, profiles, settings, notes and birthdays, referral codes, link clicks)
 * and answers from that, and from the data files in src/main/resources/backend (discoveries, airports, the
 * "more apps" list with one logo for all, also served as every static map image and every discovery and exhibition
 * picture; the files name this server as {backend}, which the answer turns into its own address), and the year
 * data's holiday pictures (/holidays/{name}.png, the drawables of src/main/res/drawable).
 * It serves ApiHelperImpl's paths: {service}/api/{method} for the backend proper, and the discovery, airport,
 * token and internet-probe URLs of the app's string resources. Replies use the app's ApiResponse JSON
 * (error, errorCode, errorType, message, data). PINs that the backend would e-mail are printed and kept in
 * {@link #lastPin(String)}. It also stands in for Firebase: remote config values (remote_config.json, e.g.
 * calendar_data_version), the storage object calendarDataAssets/{version}/json_zip/{version}_android.zip of the
 * current calendar data version (a zip of the app's year files in src/main/assets and of the newer years in
 * calendar_data/), the database's solar terms per year (solarterms.json) and the values the app writes into the
 * database (PUT, read back with GET, removed with DELETE).
 * Start: {@code java -cp <classpath> backend.BackendServer [port]} (default 8089).
 */
public final class BackendServer {

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final HttpServer server;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();      // e-mail -> account
    private final Map<String, String> sessions = new ConcurrentHashMap<>();       // bearer token -> e-mail
    private final Map<String, String> pins = new ConcurrentHashMap<>();           // e-mail -> last PIN
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();       // discovery and airport keys
    private final Map<Integer, Integer> linkClicks = new ConcurrentHashMap<>();
    private final JsonObject discoveries;
    private final JsonArray airports;
    private final JsonObject remoteConfig;
    private final JsonObject solarTerms;
    private final JsonObject database = new JsonObject();                         // Realtime Database values

    private BackendServer(int port) throws IOException {
        discoveries = read("discoveries.json").getAsJsonObject();
        airports = read("airports.json").getAsJsonArray();
        remoteConfig = read("remote_config.json").getAsJsonObject();
        solarTerms = read("solarterms.json").getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in on http://127.0.0.1:" + server.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String lastPin(String email) {
        return pins.get(email);
    }

    private static JsonElement read(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            int api = path.indexOf("/api/");
            if (path.equals("/generate_204")) {
                exchange.sendResponseHeaders(204, -1);
            } else if (path.equals("/discovery-token") || path.equals("/airports-token")) {
                String token = UUID.randomUUID().toString();
                accessTokens.add(token);
                send(exchange, 200, "text/plain", token);
            } else if (path.startsWith("/discovery") || path.startsWith("/airports/")) {
                String key = path.startsWith("/airports/") ? bearer(exchange) : query.get("specialToken");
                if (key == null || !accessTokens.contains(key)) {
                    json(exchange, 401, error(401, "Unauthorised", "Invalid or expired token."));
                } else {
                    served(exchange, tokenApi(path, query));
                }
            } else if (path.equals("/more-apps")) {
                served(exchange, read("more_apps.json"));
            } else if (path.equals("/exhibitions")) {
                served(exchange, read("exhibitions.json"));
            } else if ((path.startsWith("/more-apps/") || path.startsWith("/pictures/")) && path.endsWith(".png")
                    || path.equals("/maps/api/staticmap")) {
                try (InputStream in = BackendServer.class.getResourceAsStream("/backend/app_logo.png")) {
                    byte[] logo = in.readAllBytes();
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    exchange.sendResponseHeaders(200, logo.length);
                    exchange.getResponseBody().write(logo);
                }
            } else if (path.startsWith("/holidays/") && path.endsWith(".png")
                    && new File("src/main/res/drawable", new File(path).getName()).isFile()) {
                // the year data's holiday pictures: the app's drawables of those names (run from the project root)
                byte[] picture = Files.readAllBytes(new File("src/main/res/drawable", new File(path).getName()).toPath());
                exchange.getResponseHeaders().set("Content-Type", "image/png");
                exchange.sendResponseHeaders(200, picture.length);
                exchange.getResponseBody().write(picture);
            } else if (path.endsWith("/namespaces/firebase:fetch")) {
                JsonObject fetched = new JsonObject();
                fetched.add("entries", remoteConfig);
                fetched.addProperty("state", "UPDATE");
                json(exchange, 200, fetched);
            } else if (path.startsWith("/v0/b/")) {
                storageObject(exchange, path.substring(path.indexOf("/o/") + 3));
            } else if (path.startsWith("/firebase-db/") && path.endsWith(".json")) {
                String[] nodes = path.substring("/firebase-db/".length(), path.length() - ".json".length()).split("/");
                String method = exchange.getRequestMethod();
                if (!method.equals("GET")) {
                    // Any method other than GET and PUT counts as a delete here, so a POST or
                    // PATCH removes the node. The Firebase Realtime Database REST API differs:
                    // POST adds a child under a generated key, and PATCH updates only the named
                    // children.
                    JsonElement value = method.equals("PUT") ? JsonParser.parseString(
                            new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)) : JsonNull.INSTANCE;
                    synchronized (database) {
                        JsonObject parent = database;
                        for (int i = 0; i < nodes.length - 1; i++) {
                            if (!parent.has(nodes[i]) || !parent.get(nodes[i]).isJsonObject()) parent.add(nodes[i], new JsonObject());
                            parent = parent.getAsJsonObject(nodes[i]);
                        }
                        if (value.isJsonNull()) parent.remove(nodes[nodes.length - 1]); else parent.add(nodes[nodes.length - 1], value);
                    }
                    json(exchange, 200, value);
                } else {
                    // The query string is not read for database paths here. Firebase's REST API
                    // instead filters or trims its answer by parameters such as orderBy or
                    // shallow.
                    JsonElement value = database;
                    synchronized (database) {
                        for (String node : nodes) {
                            value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(node) : null;
                        }
                    }
                    if (value == null) {
                        // solar terms: <node>/<NNxx>/<NNNx>/<year>/<value node>.json; a missing node reads as null
                        value = nodes.length > 1 ? solarTerms.get(nodes[nodes.length - 2]) : null;
                    }
                    json(exchange, 200, value == null ? JsonNull.INSTANCE : value);
                }
            } else if (api >= 0) {
                json(exchange, 200, backend(path.substring(api + 5), exchange));
            } else {
                json(exchange, 404, error(404, "Not found", path));
            }
        } catch (Unauthorised e) {
            json(exchange, 401, error(401, "Unauthorised", e.getMessage()));
        } catch (RuntimeException e) {
            json(exchange, 400, error(400, "Bad request", String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    /** The zip of the current calendar data version; any other object is not found. */
    private void storageObject(HttpExchange exchange, String name) throws IOException {
        // The zip is sent whatever the query string holds. Firebase Storage differs: its object
        // URL answers with the object's metadata as JSON unless the request asks for alt=media.
        String version = remoteConfig.get("calendar_data_version").getAsString();
        if (!name.equals("calendarDataAssets/" + version + "/json_zip/" + version + "_android.zip")) {
            JsonObject notFound = new JsonObject();
            notFound.add("error", error(404, "Not Found", name));
            json(exchange, 404, notFound);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            File[] assets = new File("src/main/assets").listFiles();
            for (File asset : assets == null ? new File[0] : assets) {
                zip.putNextEntry(new ZipEntry(asset.getName()));
                zip.write(Files.readAllBytes(asset.toPath()));
            }
            for (int year = 10; year < 100; year++) {
                try (InputStream in = BackendServer.class.getResourceAsStream("/backend/calendar_data/" + year)) {
                    if (in == null) continue;
                    zip.putNextEntry(new ZipEntry(String.valueOf(year)));
                    zip.write(in.readAllBytes());
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    /** The discovery and airport APIs, behind their access tokens. */
    private Object tokenApi(String path, Map<String, String> query) {
        if (path.equals("/discovery/all")) {
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : discoveries.getAsJsonArray("discoveries")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("country").getAsString().equalsIgnoreCase(query.getOrDefault("country", ""))) {
                    list.add(withTimes(d));
                }
            }
            data.add("discoveries", list);
            data.add("categories", discoveries.get("categories"));
            JsonArray featured = new JsonArray();
            for (JsonElement e : discoveries.getAsJsonArray("featuredDiscoveries")) {
                // a featured list: its shown dates in ms, its discoveries (named by id in the data file) in full
                JsonObject f = e.getAsJsonObject().deepCopy();
                for (String field : new String[]{"displayStartDate", "displayEndDate"}) {
                    f.addProperty(field, LocalDate.parse(f.get(field).getAsString()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
                }
                JsonArray content = new JsonArray();
                for (JsonElement id : f.getAsJsonArray("content")) {
                    for (JsonElement d : discoveries.getAsJsonArray("discoveries")) {
                        if (d.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                            content.add(withTimes(d.getAsJsonObject()));
                        }
                    }
                }
                f.add("content", content);
                featured.add(f);
            }
            data.add("featuredDiscoveries", featured);
            return ok(data);
        }
        if (path.startsWith("/discovery-click/")) {
            int id = Integer.parseInt(path.substring("/discovery-click/".length()));
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("clicks", linkClicks.merge(id, 1, Integer::sum));
            return ok(data);
        }
        if (path.startsWith("/discovery/")) {
            int id = Integer.parseInt(path.substring("/discovery/".length()));
            for (JsonElement e : discoveries.getAsJsonArray("discoveries")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return ok(withTimes(e.getAsJsonObject()));
                }
            }
            return error(404, "Not found", "No discovery " + id);
        }
        JsonArray found = new JsonArray();
        for (JsonElement e : airports) {
            JsonObject a = e.getAsJsonObject();
            boolean match;
            if (path.equals("/airports/radius")) {
                match = km(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")),
                        a.get("latitude").getAsDouble(), a.get("longitude").getAsDouble()) <= Double.parseDouble(query.get("rad"));
            } else {
                String text = query.getOrDefault("text", "").toLowerCase();
                match = !text.isEmpty() && (a.get("iataCode").getAsString().toLowerCase().contains(text)
                        || a.get("name").getAsString().toLowerCase().contains(text)
                        || a.get("city").getAsString().toLowerCase().contains(text));
            }
            if (match) found.add(a);
        }
        return found;
    }

    /** The backend proper: accounts, profile, settings, referral, notes and birthdays. */
    private JsonObject backend(String method, HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String raw = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = contentType != null && contentType.startsWith("multipart/form-data")
                ? multipart(raw, contentType.substring(contentType.indexOf("boundary=") + 9))
                : raw.isEmpty() ? new JsonObject() : JsonParser.parseString(raw).getAsJsonObject();
        switch (method) {
            case "register": {
                String email = str(body, "email");
                if (users.containsKey(email)) return error(2, "Registration", "This e-mail is already registered.");
                JsonObject user = new JsonObject();
                user.addProperty("userId", "u" + (users.size() + 1));
                user.addProperty("email", email);
                user.addProperty("password", str(body, "password"));
                user.addProperty("name", str(body, "displayName"));
                if (!str(body, "dob").isEmpty()) user.addProperty("strBirthday", str(body, "dob")); // none sent: none kept
                user.addProperty("language", str(body, "language"));
                user.addProperty("loginType", "EMAIL_PASSWORD");
                user.addProperty("referralCode", Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase());
                user.add("settings", new JsonObject());
                user.add("notes", new JsonObject());
                user.add("birthdays", new JsonObject());
                users.put(email, user);
                newPin(email);
                return ok(profile(user));
            }
            case "login": {
                JsonObject user;
                if (body.has("idToken")) {
                    String email = str(body, "originalEmail");
                    user = users.get(email);
                    if (user == null) {
                        user = new JsonObject();
                        user.addProperty("userId", "u" + (users.size() + 1));
                        user.addProperty("email", email);
                        user.addProperty("loginType", str(body, "socialLoginPlatform"));
                        user.addProperty("referralCode", Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase());
                        user.add("settings", new JsonObject());
                        user.add("notes", new JsonObject());
                        user.add("birthdays", new JsonObject());
                        users.put(email, user);
                    }
                } else {
                    user = users.get(str(body, "email"));
                    if (user == null || !str(user, "password").equals(str(body, "password"))) {
                        return error(401, "Login failed", "Wrong e-mail or password."); // ApiErrorMapper: 401 unauthenticated
                    }
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, str(user, "email"));
                user.addProperty("firstLogin", !user.has("firstLogin"));
                user.addProperty("uuid", uuid(body));
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                data.add("profile", profile(user));
                return ok(data);
            }
            case "logout": {
                String uuid = uuid(body);
                if (str(body, "specialToken").isEmpty()) return error(12, "Logout", "Missing token.");
                sessions.values().removeIf(email -> uuid.equals(str(users.get(email), "uuid")));
                return ok(null);
            }
            case "sendEmailVerification":
            case "requestResetPassword": {
                String email = str(body, "email");
                if (!users.containsKey(email)) return error(3, "Unknown account", "No account uses this e-mail.");
                newPin(email);
                return ok(null);
            }
            case "verifyEmailPin":
            case "resetPassword": {
                String email = str(body, "email");
                if (!users.containsKey(email) || !str(body, "pin").equals(pins.get(email))) {
                    return error(4, "Verification", "The PIN is not correct.");
                }
                if (method.equals("resetPassword")) pins.remove(email); // a reset sends the PIN it verified again
                if (method.equals("resetPassword")) users.get(email).addProperty("password", str(body, "newPassword"));
                else users.get(email).addProperty("verified", true);
                return ok(null);
            }
            case "note-birthday/add":
            case "note/add/bulk":
            case "note-birthday/get":
                return notes(method, body, session(str(body, "token")));
            default: {
                JsonObject user = session(bearer(exchange));
                switch (method) {
                    case "updatePassword":
                        if (!str(user, "password").equals(str(body, "oldPassword"))) {
                            return error(5, "Password", "The current password is not correct.");
                        }
                        user.addProperty("password", str(body, "newPassword"));
                        return ok(null);
                    case "user/profile":
                        return ok(profile(user));
                    case "user/update": {
                        JsonObject changes = body.getAsJsonObject("profile");
                        if (changes.has("name")) user.add("name", changes.get("name"));
                        if (changes.has("birthday")) user.add("strBirthday", changes.get("birthday"));
                        return ok(profile(user));
                    }
                    case "accountSetting":
                        return ok(user.get("settings"));
                    case "accountSetting/store":
                        user.add("settings", body.get("settings"));
                        return ok(null);
                    case "user/pushToken":
                        user.add("pushToken", body.get("token"));
                        return ok(null);
                    case "user/orderId":
                        user.add("orderId", body.get("orderId"));
                        return ok(null);
                    case "referral/apply": {
                        String code = str(body, "code");
                        for (JsonObject other : users.values()) {
                            if (other != user && code.equalsIgnoreCase(str(other, "referralCode"))) {
                                other.addProperty("referrals", other.has("referrals") ? other.get("referrals").getAsInt() + 1 : 1);
                                user.addProperty("referredBy", str(other, "userId"));
                                return ok(profile(user).get("referral"));
                            }
                        }
                        return error(6, "Referral", "This referral code is not valid.");
                    }
                    default:
                        return error(404, "Not found", method);
                }
            }
        }
    }

    /** Notes and birthdays by dateKey; an empty text deletes the date. */
    private JsonObject notes(String method, JsonObject body, JsonObject user) {
        long now = System.currentTimeMillis();
        JsonObject notes = user.getAsJsonObject("notes");
        JsonObject birthdays = user.getAsJsonObject("birthdays");
        if (method.equals("note-birthday/get")) {
            JsonObject data = new JsonObject();
            data.addProperty("lastNoteSync", user.has("lastNoteSync") ? user.get("lastNoteSync").getAsLong() : 0);
            data.addProperty("lastBirthdaySync", user.has("lastBirthdaySync") ? user.get("lastBirthdaySync").getAsLong() : 0);
            data.add("userAccountNoteList", entries(notes, "notes", Long.MIN_VALUE, Long.MAX_VALUE));
            long start = body.get("birStart").getAsLong(), end = body.get("birEnd").getAsLong();
            data.add("birthdayList", entries(birthdays, "content", start, end > 0 ? end : Long.MAX_VALUE));
            return ok(data);
        }
        JsonObject solar = method.equals("note/add/bulk") ? JsonParser.parseString(str(body, "notes")).getAsJsonObject() : body.getAsJsonObject("solar");
        JsonObject lunar = method.equals("note/add/bulk") ? JsonParser.parseString(str(body, "birthdays")).getAsJsonObject() : body.getAsJsonObject("lunar");
        keep(notes, solar.getAsJsonArray("notes"), "notes");
        keep(birthdays, lunar.getAsJsonArray("birthdays"), "content");
        user.addProperty("lastNoteSync", now);
        user.addProperty("lastBirthdaySync", now);
        JsonObject data = new JsonObject();
        data.addProperty("lastNoteSync", now);
        data.addProperty("lastBirthdaySync", now);
        return ok(data);
    }

    private static void keep(JsonObject store, JsonArray items, String field) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String text = str(item, field);
            if (text.isEmpty()) store.remove(str(item, "dateKey"));
            else store.addProperty(str(item, "dateKey"), text);
        }
    }

    private static JsonArray entries(JsonObject store, String field, long from, long to) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : new TreeMap<>(store.asMap()).entrySet()) {
            long key = Long.parseLong(e.getKey());
            if (key < from || key > to) continue;
            JsonObject item = new JsonObject();
            item.addProperty("dateKey", e.getKey());
            item.add(field, e.getValue());
            list.add(item);
        }
        return list;
    }

    private JsonObject session(String token) {
        String email = token == null ? null : sessions.get(token);
        if (email == null) throw new Unauthorised("You are not signed in.");
        return users.get(email);
    }

    private void newPin(String email) {
        String pin = String.format("%06d", random.nextInt(1000000));
        pins.put(email, pin);
        System.out.println("Backend stand-in: PIN for " + email + ": " + pin);
    }

    private static JsonObject profile(JsonObject user) {
        JsonObject p = new JsonObject();
        for (String f : new String[]{"userId", "name", "email", "strBirthday", "language", "loginType", "firstLogin"}) {
            if (user.has(f)) p.add(f, user.get(f));
        }
        JsonObject referral = new JsonObject();
        referral.addProperty("code", str(user, "referralCode"));
        int referrals = user.has("referrals") ? user.get("referrals").getAsInt() : 0;
        referral.addProperty("awardedDaysPerReferral", 7);
        referral.addProperty("remainingHours", referrals * 7 * 24);
        referral.addProperty("remainingClaimableHours", user.has("referredBy") ? 0 : 7 * 24);
        p.add("referral", referral);
        return p;
    }

    private static JsonObject withTimes(JsonObject d) {
        JsonObject c = d.deepCopy();
        for (String f : new String[]{"displayStartDate", "startDate", "endDate"}) {
            c.addProperty(f, LocalDate.parse(d.get(f).getAsString()).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        }
        return c;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String uuid(JsonObject body) {
        return body.has("requiredRequestBody") ? str(body.getAsJsonObject("requiredRequestBody"), "uuid") : "";
    }

    private static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String bearer(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** The text fields of a multipart/form-data body. */
    private static JsonObject multipart(String raw, String boundary) {
        JsonObject fields = new JsonObject();
        for (String part : raw.split("--" + boundary.replace("\"", ""))) {
            int name = part.indexOf("name=\"");
            int start = part.indexOf("\r\n\r\n");
            if (name < 0 || start < 0) continue;
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(start + 4);
            fields.addProperty(key, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return fields;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("error", false);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject error(int code, String type, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", true);
        o.addProperty("errorCode", code);
        o.addProperty("errorType", type);
        o.addProperty("message", message);
        return o;
    }

    private void json(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json", gson.toJson(body));
    }

    /** An answer from the data files, whose picture URLs name this server as {backend}: its own address here. */
    private void served(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json", gson.toJson(body).replace("{backend}", "http://127.0.0.1:" + port()));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class Unauthorised extends RuntimeException {
        Unauthorised(String message) {
            super(message);
        }
    }
}
