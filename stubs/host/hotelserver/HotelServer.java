/*
 * Stands in for the hotel's server, which can't be had: its HTTPS API (/api/ExNNNN on port 10) answered from
 * the app's requests over the data in hotel-data.json (accounts, structures, bookings with dates kept relative
 * to now, documents, services, news, weather, notes), plus the images it names and the photos uploaded to it.
 * The room controller behind its WebSocket (wss, port 1212) is RoomController. okhttp's mockwebserver does the
 * serving, over TLS with the certificate in hotel-server.p12. Started by the launcher and the tests; one
 * instance per JVM.
 */
package hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class HotelServer {

    public static final int HTTP_PORT = 10;
    public static final int WS_PORT = 1212;
    static final String DATA_FILE = "stubs/host/hotelserver/hotel-data.json";
    /** The stand-in's TLS key and certificate; the app trusts it through trust.p12 (javax.net.ssl.trustStore). */
    static final String KEY_STORE = "stubs/host/hotelserver/hotel-server.p12";
    private static final char[] KEY_STORE_PASSWORD = "hotelserver".toCharArray();
    private static final String INSTANCE_KEY = "hotelserver.instance";
    private static final long HOUR = 3600_000L;
    private static final Logger MWS_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static HotelServer instance;

    private final MockWebServer http = new MockWebServer();
    private final MockWebServer ws = new MockWebServer();
    final RoomController rooms = new RoomController(this);

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> structures = new LinkedHashMap<>();
    final Map<String, JsonObject> bookings = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private JsonArray notes = new JsonArray();

    /**
     * Starts the stand-in on 127.0.0.1 (HTTPS 10, secure WebSocket 1212) once and returns it. A copy of this class
     * in another class loader (another Robolectric sandbox) takes the ports over from the one that had them.
     */
    public static synchronized HotelServer start() {
        if (instance != null && System.getProperties().get(INSTANCE_KEY) == instance) return instance;
        Object other = System.getProperties().get(INSTANCE_KEY);
        if (other != null) {
            try {
                other.getClass().getMethod("shutdown").invoke(other);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        MWS_LOG.setLevel(Level.WARNING);
        HotelServer server = new HotelServer();
        server.reset();
        server.http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return server.serve(request);
            }
        });
        server.ws.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(server.rooms.newConnection());
            }
        });
        try {
            SSLSocketFactory tls = tls();
            server.http.useHttps(tls, false);
            // HTTP/1.1, as before TLS: the photo links are made from the request's Host header
            server.http.setProtocols(List.of(Protocol.HTTP_1_1));
            server.ws.useHttps(tls, false);
            InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
            server.http.start(loopback, HTTP_PORT);
            server.ws.start(loopback, WS_PORT);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        instance = server;
        System.getProperties().put(INSTANCE_KEY, server);
        return server;
    }

    private static SSLSocketFactory tls() throws IOException {
        try (InputStream in = new FileInputStream(KEY_STORE)) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, KEY_STORE_PASSWORD);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, KEY_STORE_PASSWORD);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * Stops serving; start() brings up a fresh instance. Not under the data's lock: the requests in flight take it
     * to finish, and mockwebserver waits for them.
     */
    public void shutdown() {
        try {
            http.shutdown();
            ws.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.getProperties().remove(INSTANCE_KEY, this);
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("Hotel server stand-in: https://127.0.0.1:" + HTTP_PORT + "/api/, wss://127.0.0.1:" + WS_PORT);
        Thread.currentThread().join();
    }

    /** Back to the data file's state: accounts, bookings, documents, notes and rooms. */
    public synchronized void reset() {
        JsonObject data = loadData();
        users.clear();
        structures.clear();
        bookings.clear();
        files.clear();
        notes = new JsonArray();
        for (JsonElement u : data.getAsJsonArray("users")) users.put(str(u, "email").toLowerCase(), u.getAsJsonObject());
        for (JsonElement s : data.getAsJsonArray("structures")) structures.put(str(s, "IDStruttura"), s.getAsJsonObject());
        long now = now() / HOUR * HOUR;
        for (JsonElement e : data.getAsJsonArray("bookings")) {
            JsonObject b = e.getAsJsonObject();
            b.addProperty("StartDate", utc(now + b.remove("StartHours").getAsLong() * HOUR));
            b.addProperty("EndDate", utc(now + b.remove("EndHours").getAsLong() * HOUR));
            bookings.put(str(b, "IDPrenotazione"), b);
        }
        rooms.reset();
    }

    /** Adds (or replaces) an account, as Ex0022 would. */
    public synchronized void addUser(String email, String password, String nome, String cognome) {
        users.put(email.toLowerCase(), newUser(email, password, nome, cognome));
    }

    /** The room of a booking as the controller keeps it (keys, climate units, gates, check status), or null. */
    public synchronized String roomState(String idPrenotazione) {
        return rooms.state(idPrenotazione);
    }

    /** Every frame the room controller received since the last reset, in order. */
    public synchronized List<String> received() {
        return rooms.received();
    }

    /** The body of the last frame of that tipo received (e.g. "Cx2004"), or null. */
    public synchronized String lastReceived(String tipo) {
        return rooms.lastReceived(tipo);
    }

    /** The room notes stored through Ex0003, as a JSON array. */
    public synchronized String notes() {
        return notes.toString();
    }

    /** Staff cancel a booking: it leaves the lists, and its guests' and linked sockets are told. */
    public synchronized void cancelBooking(String idPrenotazione) {
        JsonObject b = bookings.get(idPrenotazione);
        if (b == null) return;
        b.addProperty("BookingStatus", "Cancellata");
        rooms.bookingCancelled(idPrenotazione, b.getAsJsonArray("Ospiti"));
    }

    /** Staff point the guests' apps at the hotel's local server. */
    public synchronized void redirectToLocal(String localIp) {
        rooms.redirect(localIp);
    }

    // ---- HTTP ----

    private synchronized MockResponse serve(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath();
        if (path.startsWith("/img/")) return image(path);
        if (path.startsWith("/files/")) {
            byte[] file = files.get(path);
            return file == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(file));
        }
        if (!path.startsWith("/api/")) return new MockResponse().setResponseCode(404);
        byte[] raw = r.getBody().readByteArray();
        String type = r.getHeader("Content-Type") == null ? "" : r.getHeader("Content-Type");
        if (type.startsWith("application/json")) return rawJson(path.substring(5), parse(new String(raw, StandardCharsets.UTF_8)));
        if (type.startsWith("multipart/")) return upload(r, type, raw);
        Map<String, String> form = form("GET".equals(r.getMethod()) ? r.getRequestUrl().encodedQuery() : new String(raw, StandardCharsets.UTF_8));
        JsonObject login = parse(form.get("login")), dati = parse(form.get("dati"));
        JsonObject user = auth(login);
        switch (path.substring(5)) {
            case "Ex0010":
                return user == null ? reply("2", new JsonObject())
                        : reply("0", obj("Ex0010", obj("nome", str(user, "nome"), "cognome", str(user, "cognome"))));
            case "Ex0022":
                return account(user, dati);
            case "Ex0012": {
                JsonObject u = users.get(form.getOrDefault("email", "").toLowerCase());
                return u == null ? reply("17", new JsonObject()) : reply("0", publicUser(u));
            }
            case "Ex0019":
                return user == null ? reply("2", new JsonObject()) : reply("0", obj("Ex0019", bookingsOf(str(user, "email"), dati)));
            case "Ex0056": {
                JsonObject b = byCode(form.get("code"));
                return b == null ? reply("27", new JsonObject()) : reply("0", bookingJson(b));
            }
            case "Ex0047":
                return user == null ? reply("2", new JsonObject()) : reply("0", obj("documenti", documents(user)));
            case "Ex0037":
                return deletePhoto(user, str(dati, "link"));
            case "Ex0049":
                return textDocument(user, dati);
            case "Ex1000":
                if (user == null) return reply("2", new JsonObject());
                if (str(dati, "IDStruttura").isEmpty() || !dati.has("Stato")) return reply("18", new JsonObject());
                docs(user).getAsJsonObject("Permessi").addProperty(str(dati, "IDStruttura"), dati.get("Stato").getAsBoolean());
                return reply("0", obj("Ex1000", docs(user).getAsJsonObject("Permessi")));
            case "Ex0046":
            case "Ex0035":
            case "Ex0050":
                return structureInfo(path.substring(5), structures.get(str(dati, "IDStruttura")));
            case "Ex0003":
                if (str(dati, "TestoNota").isEmpty()) return reply("18", new JsonObject());
                dati.addProperty("_id", String.valueOf(notes.size() + 1));
                notes.add(dati);
                return reply("0", obj("Ex0003", dati));
            default:
                return reply("15", new JsonObject());
        }
    }

    private MockResponse account(JsonObject user, JsonObject dati) {
        if (dati.has("edit") && dati.get("edit").getAsBoolean()) {
            if (user == null) return reply("2", new JsonObject());
            for (Map.Entry<String, JsonElement> e : dati.entrySet()) {
                if (!List.of("edit", "password", "email").contains(e.getKey())) user.add(e.getKey(), e.getValue());
            }
            return reply("0", obj("Ex0022", publicUser(user)));
        }
        String email = str(dati, "email").toLowerCase();
        if (email.isEmpty() || str(dati, "password").isEmpty()) return reply("18", new JsonObject());
        if (users.containsKey(email)) return reply("12", new JsonObject());
        users.put(email, newUser(email, str(dati, "password"), str(dati, "nome"), str(dati, "cognome")));
        return reply("0", obj("Ex0022", publicUser(users.get(email))));
    }

    private JsonArray bookingsOf(String email, JsonObject dati) {
        int year = dati.has("anno") ? dati.get("anno").getAsInt() : Calendar.getInstance().get(Calendar.YEAR);
        JsonArray out = new JsonArray();
        for (JsonObject b : bookings.values()) {
            // the stays of that year and those after it
            if (!cancelled(b) && b.getAsJsonArray("Ospiti").contains(new JsonPrimitive(email))
                    && Integer.parseInt(str(b, "EndDate").substring(0, 4)) >= year) out.add(bookingJson(b));
        }
        return out;
    }

    private MockResponse rawJson(String api, JsonObject body) {
        JsonObject out = new JsonObject();
        if (!"Ex0059".equals(api)) {
            out.addProperty("type", "15");
        } else if (str(body, "email").isEmpty() || str(body, "booking").isEmpty()) {
            out.addProperty("type", "18");
        } else if (bookings.get(str(body, "booking")) == null || cancelled(bookings.get(str(body, "booking")))) {
            out.addProperty("type", "27");
        } else if (!users.containsKey(str(body, "email").toLowerCase())) {
            out.addProperty("type", "2");
        } else {
            JsonObject b = bookings.get(str(body, "booking"));
            JsonPrimitive email = new JsonPrimitive(str(body, "email").toLowerCase());
            if (!b.getAsJsonArray("Ospiti").contains(email)) {
                b.getAsJsonArray("Ospiti").add(email);
                rooms.bookingAdded(email.getAsString(), bookingJson(b).toString());
            }
            out.addProperty("type", "0");
            out.add("body", bookingJson(b));
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(out.toString());
    }

    private MockResponse upload(RecordedRequest r, String type, byte[] raw) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!boundary.find()) return reply("18", new JsonObject());
        JsonArray photos = null;
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"").matcher(part);
            if (start < 0 || !name.find()) continue;
            JsonObject user = users.get(name.group(1).toLowerCase());
            if (user == null) return reply("2", new JsonObject());
            String path = "/files/" + URLEncoder.encode(name.group(1).toLowerCase(), StandardCharsets.UTF_8) + "/"
                    + name.group(2).replaceAll("[^A-Za-z0-9._-]", "_");
            files.put(path, part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            photos = docs(user).getAsJsonArray("Documenti");
            photos.add("https://" + r.getHeader("Host") + path);
        }
        // DATA goes out as JSON text here: the app reads it with getString
        return photos == null ? reply("18", new JsonObject()) : reply("0", new JsonPrimitive(obj("Ex0032", photos).toString()));
    }

    private MockResponse deletePhoto(JsonObject user, String link) {
        if (user == null) return reply("2", new JsonObject());
        JsonArray photos = docs(user).getAsJsonArray("Documenti");
        if (!photos.remove(new JsonPrimitive(link))) return reply("17", new JsonObject());
        files.remove(link.replaceFirst("^https?://[^/]+", ""));
        return reply("0", obj("Ex0037", photos));
    }

    private MockResponse textDocument(JsonObject user, JsonObject dati) {
        if (user == null) return reply("2", new JsonObject());
        String numero = str(dati, "docNumero");
        if (numero.isEmpty()) return reply("18", new JsonObject());
        JsonArray list = docs(user).getAsJsonArray("documentiTestuali");
        JsonElement existing = null;
        for (JsonElement d : list) if (str(d, "docNumero").equalsIgnoreCase(numero)) existing = d;
        boolean delete = dati.has("delete") && dati.get("delete").getAsInt() == 1;
        boolean isNew = dati.has("newDoc") && dati.get("newDoc").getAsInt() == 1;
        if (delete && existing == null) return reply("17", new JsonObject());
        if (isNew && existing != null) return reply("23", new JsonObject());
        if (existing != null) list.remove(existing);
        if (!delete) {
            dati.remove("newDoc");
            list.add(dati);
        }
        return reply("0", obj("Ex0049", list));
    }

    private JsonObject documents(JsonObject user) {
        JsonObject docs = docs(user), permessi = new JsonObject();
        for (JsonObject b : bookings.values()) {
            if (b.getAsJsonArray("Ospiti").contains(new JsonPrimitive(str(user, "email").toLowerCase()))) {
                String id = str(b, "IDStruttura");
                JsonElement granted = docs.getAsJsonObject("Permessi").get(id);
                permessi.add(id, obj("attivo", granted != null && granted.getAsBoolean(),
                        "HotelName", str(structures.get(id), "HotelName"), "HotelNazione", str(structures.get(id), "HotelNazione")));
            }
        }
        return obj("Documenti", docs.get("Documenti"), "documentiTestuali", docs.get("documentiTestuali"), "Permessi", permessi);
    }

    private MockResponse structureInfo(String api, JsonObject s) {
        if (s == null) return reply("18", new JsonObject());
        switch (api) {
            case "Ex0046":
                return reply("0", obj("Ex0046", s.get("services")));
            case "Ex0035":
                return reply("0", obj("Ex0035", obj("notizie", s.get("news"))));
            default: {
                // the forecast runs from today: "day" is days from today, "time" the local time
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd ");
                JsonArray dati = new JsonArray();
                for (JsonElement w : s.getAsJsonArray("weather")) {
                    JsonObject m = w.getAsJsonObject().deepCopy();
                    Date date = new Date(now() + m.remove("day").getAsLong() * 24 * HOUR);
                    m.addProperty("data", day.format(date) + m.remove("time").getAsString());
                    dati.add(m);
                }
                return reply("0", obj("Ex0050", obj("dati", dati)));
            }
        }
    }

    // ---- data ----

    JsonObject bookingJson(JsonObject b) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : structures.get(str(b, "IDStruttura")).entrySet()) {
            if (!List.of("services", "news", "weather").contains(e.getKey())) out.add(e.getKey(), e.getValue().deepCopy());
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) out.add(e.getKey(), e.getValue().deepCopy());
        return out;
    }

    private JsonObject byCode(String code) {
        for (JsonObject b : bookings.values()) {
            if (!cancelled(b) && str(b, "BookingCode").equalsIgnoreCase(code == null ? "" : code.trim())) return b;
        }
        return null;
    }

    static boolean cancelled(JsonObject b) {
        return "Cancellata".equals(str(b, "BookingStatus"));
    }

    static boolean ended(JsonObject b) {
        try {
            return utcFormat().parse(str(b, "EndDate")).getTime() < now();
        } catch (ParseException e) {
            return false;
        }
    }

    private JsonObject auth(JsonObject login) {
        JsonObject u = users.get(str(login, "Username").toLowerCase());
        return u != null && !str(login, "Password").isEmpty() && str(u, "password").equals(str(login, "Password")) ? u : null;
    }

    private static JsonObject newUser(String email, String password, String nome, String cognome) {
        return obj("email", email.toLowerCase(), "password", password, "nome", nome, "cognome", cognome);
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject out = u.deepCopy();
        out.remove("password");
        out.remove("documenti");
        return out;
    }

    private static JsonObject docs(JsonObject user) {
        if (!user.has("documenti")) user.add("documenti", obj("Documenti", new JsonArray(), "documentiTestuali", new JsonArray(), "Permessi", new JsonObject()));
        return user.getAsJsonObject("documenti");
    }

    private static JsonObject loadData() {
        File file = new File(DATA_FILE);
        try (InputStream in = file.isFile() ? new FileInputStream(file) : HotelServer.class.getResourceAsStream("hotel-data.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("hotel-data.json not found (run from the project root)", e);
        }
    }

    /** The real time, as the app's Calendar has it: inside Robolectric, System.currentTimeMillis() is its clock. */
    static long now() {
        return new Date().getTime();
    }

    private static String utc(long millis) {
        return utcFormat().format(new Date(millis));
    }

    private static SimpleDateFormat utcFormat() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    private static MockResponse image(String path) {
        // one solid colour a name, so that images tell apart
        BufferedImage img = new BufferedImage(80, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }

    private static MockResponse reply(String code, JsonElement data) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(obj("CODE", code, "DATA", data).toString());
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> out = new HashMap<>();
        if (encoded == null) return out;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    static JsonObject parse(String json) {
        try {
            JsonElement e = JsonParser.parseString(json == null ? "" : json);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement) o.add((String) keyValues[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) keyValues[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) keyValues[i], (Boolean) v);
            else o.addProperty((String) keyValues[i], v == null ? null : v.toString());
        }
        return o;
    }

    static String str(JsonElement o, String key) {
        JsonElement e = o != null && o.isJsonObject() ? o.getAsJsonObject().get(key) : null;
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
