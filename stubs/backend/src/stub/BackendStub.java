// Back-end stand-in: a local HTTP server for the app's cinema API, computed from data/backend.json and in-memory state.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * The app's HTTP back end as a local server: cinema catalogue, accounts and loyalty, orders,
 * payment and bookings. Start it with {@link #start(int)}; point the app's base URL at
 * {@link #baseUrl()}. Payments are declined unless {@link #approvePayments(boolean)} is set.
 */
public final class BackendStub {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    static final DateTimeFormatter UTC_SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    /** A mail the back end sent: the verification and magic sign-in links go here. */
    public record Mail(String to, String subject, String body, String link) {}

    final JsonObject data;
    final ZoneId zone = ZoneId.systemDefault();
    final Catalog catalog;
    final Accounts accounts;
    final Orders orders;
    private final HttpServer server;
    private final String baseUrl;
    private final List<Mail> outbox = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    volatile boolean approvePayments;

    private BackendStub(int port, JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        catalog = new Catalog(this);
        accounts = new Accounts(this);
        orders = new Orders(this);
        catalog.routes();
        accounts.routes();
        orders.routes();
        on("GET", "/img/{kind}/{id}/{file}", r -> png(r.var("kind") + "/" + r.var("id"), r.var("file")));
        on("GET", "/qr/{file}", r -> qr(r.var("file").replace(".png", "")));
        on("GET", "/wv/{page}", r -> html(r.var("page").replace('-', ' '), "<p>This page is served by the back-end stand-in.</p>"));
        on("GET", "/link", r -> html("Open the app", "<p>Open this link on your phone to continue in the app.</p>"));
        on("GET", "/__stub/outbox", r -> {
            List<Mail> mails = new ArrayList<>();
            for (Mail m : outbox) if (r.q("username").isEmpty() || m.to().equalsIgnoreCase(r.q("username"))) mails.add(m);
            return mails;
        });
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /** Starts a stand-in on 127.0.0.1 at the port (0 picks a free one) with the shipped data file. */
    public static BackendStub start(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                BackendStub.class.getResourceAsStream("/backend.json"), StandardCharsets.UTF_8)) {
            return new BackendStub(port, JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    /** The base URL, ending in "/", e.g. http://127.0.0.1:41234/. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** Test switch: the hosted payment page and the Google Pay checkout approve only when this is on. */
    public void approvePayments(boolean approve) {
        approvePayments = approve;
    }

    /** Every mail sent so far, oldest first. */
    public synchronized List<Mail> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The link of the newest mail to this address, or null. */
    public synchronized String lastLink(String to) {
        for (int i = outbox.size() - 1; i >= 0; i--) if (outbox.get(i).to().equalsIgnoreCase(to)) return outbox.get(i).link();
        return null;
    }

    /** Test switch: the back office approves this member's submitted receipts, and the member earns their points. */
    public synchronized void approveReceipts(String email) {
        accounts.approveReceipts(email);
    }

    /** Sets how long new access tokens stay valid (the data file gives the default). */
    public synchronized void accessTokenSeconds(long seconds) {
        accounts.accessSeconds = seconds;
    }

    /**
     * Test switch for the platform-version check: the lowest app version still allowed on a platform, and whether
     * it is under maintenance (the answer then carries the maintenance page's URL).
     */
    public synchronized void platform(String code, String minimum, boolean maintenance) {
        for (com.google.gson.JsonElement e : data.getAsJsonArray("platforms")) {
            com.google.gson.JsonObject p = e.getAsJsonObject();
            if (!p.get("code").getAsString().equalsIgnoreCase(code)) continue;
            p.addProperty("minimum", minimum);
            p.addProperty("maintenance", maintenance);
        }
    }

    void mail(String to, String subject, String body, String link) {
        outbox.add(new Mail(to, subject, body, link));
    }

    /** Starts the stand-in on the port in args[0], STUB_PORT or 8089 and waits. */
    public static void main(String[] args) throws Exception {
        String port = args.length > 0 ? args[0] : System.getenv().getOrDefault("STUB_PORT", "8089");
        BackendStub stub = start(Integer.parseInt(port));
        System.out.println("STUB READY " + stub.baseUrl());
        new CountDownLatch(1).await();
    }

    // ---- routing and I/O ----

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, String[] parts, Handler handler) {}

    /** An error answer {code, message} with this HTTP status. */
    static final class Fail extends RuntimeException {
        final int status;
        final boolean thanx;

        Fail(int status, String message) {
            this(status, message, false);
        }

        Fail(int status, String message, boolean thanx) {
            super(message);
            this.status = status;
            this.thanx = thanx;
        }
    }

    /** A non-JSON answer. */
    record Raw(int status, String type, byte[] body) {}

    /** One request: path variables, decoded query, headers, body. */
    static final class Req {
        final String method;
        final Map<String, String> query = new HashMap<>(), vars = new HashMap<>();
        final HttpExchange ex;
        final byte[] body;
        private JsonObject json;

        Req(HttpExchange ex, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.body = body;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }

        String q(String name) {
            return query.getOrDefault(name, "");
        }

        String var(String name) {
            return vars.get(name);
        }

        String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw new Fail(400, "Invalid request body");
                }
            }
            return json;
        }

        String str(String key) {
            return BackendStub.str(json(), key);
        }
    }

    void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern.substring(1).split("/"), h));
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String[] parts = ex.getRequestURI().getRawPath().replaceAll("^/+", "").split("/");
            Req r = new Req(ex, body);
            Object out;
            int status = 200;
            try {
                Route route = match(r, parts);
                if (route == null) throw new Fail(404, "Not found: " + r.method + " " + ex.getRequestURI().getPath());
                synchronized (this) {
                    out = route.handler().handle(r);
                }
            } catch (Fail f) {
                status = f.status;
                out = f.thanx ? m("error", m("code", String.valueOf(f.status), "message", f.getMessage()))
                        : m("code", f.status, "message", f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                out = m("code", 500, "message", "Server error: " + e);
            }
            Raw raw = out instanceof Raw x ? x : new Raw(status, "application/json; charset=utf-8",
                    GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.sendResponseHeaders(raw.status(), raw.body().length == 0 ? -1 : raw.body().length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.body());
            }
        }
    }

    private Route match(Req r, String[] parts) {
        for (Route route : routes) {
            if (!route.method().equals(r.method) || route.parts().length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String p = route.parts()[i];
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), decode(parts[i]));
                else ok = p.equals(parts[i]);
            }
            if (ok) {
                r.vars.putAll(vars);
                return route;
            }
        }
        return null;
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- small helpers shared by the parts ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(String message, Object data) {
        return m("code", 200, "message", message, "data", data);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Wall-clock time in the app's pattern with its literal Z. */
    static String iso(LocalDateTime t) {
        return ISO.format(t);
    }

    /** A real UTC instant without milliseconds, as the reward screens read it. */
    static String utc(Instant t) {
        return UTC_SECONDS.format(t.truncatedTo(ChronoUnit.SECONDS).atOffset(ZoneOffset.UTC));
    }

    LocalDateTime now() {
        return LocalDateTime.now(zone);
    }

    String img(String kind, String id, String code) {
        return baseUrl + "img/" + kind + "/" + id + "/" + code + ".png";
    }

    static Raw html(String title, String body) {
        String page = "<!doctype html><html><head><meta charset=utf-8><meta name=viewport content='width=device-width'>"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ---- generated images ----

    /** A placeholder PNG: a flat colour picked from the name, sized from a code like x600y900 (at a third). */
    static Raw png(String name, String file) throws IOException {
        Matcher size = Pattern.compile("x(\\d+)y(\\d+)").matcher(file);
        boolean found = size.find();
        int w = found ? Math.max(8, Integer.parseInt(size.group(1)) / 3) : 120;
        int h = found ? Math.max(8, Integer.parseInt(size.group(2)) / 3) : 120;
        int rgb = 0x404040 | (name.hashCode() & 0x7f7f7f);
        return new Raw(200, "image/png", encodePng(w, h, (x, y) -> x < 2 || y < 2 || x >= w - 2 || y >= h - 2 ? 0xffffff : rgb));
    }

    /** The QR code of a booking, encoding its booking id. */
    Raw qr(String bookingId) throws Exception {
        if (orders.byBookingId(bookingId) == null) throw new Fail(404, "Booking not found");
        BitMatrix bits = new QRCodeWriter().encode(bookingId, BarcodeFormat.QR_CODE, 240, 240);
        return new Raw(200, "image/png", encodePng(bits.getWidth(), bits.getHeight(), (x, y) -> bits.get(x, y) ? 0 : 0xffffff));
    }

    interface Pixels {
        int rgb(int x, int y);
    }

    static byte[] encodePng(int w, int h, Pixels px) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < h; y++) {
                z.write(0);
                for (int x = 0; x < w; x++) {
                    int c = px.rgb(x, y);
                    z.write(c >> 16);
                    z.write(c >> 8);
                    z.write(c);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        new DataOutputStream(ihdr).writeInt(w);
        new DataOutputStream(ihdr).writeInt(h);
        ihdr.write(new byte[] {8, 2, 0, 0, 0});
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] body) throws IOException {
        d.writeInt(body.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(body);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        d.writeInt((int) crc.getValue());
    }
}
