// Stand-in for the app's HTTP API server, which can't be had: a small working server on the
// JDK's com.sun.net.httpserver. It answers every path the app posts to, matched on what follows
// "index.php/" whatever the host, and keeps its state in memory, seeded from stubs/server/seed.json.
// Uploaded files are kept (table uploads: id, path, bytes) and served at the URL that their field
// then carries, http://<host>/Uploads/<id>/<file name>.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** One endpoint: returns the envelope's data, or throws ApiError for status 0. */
    public interface Api {
        Object handle(Call call) throws ApiError;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Store store;
    private final Map<String, Api> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        store = Store.seeded();
        // Each area's endpoints, one line each.
        Account.register(routes);
        Accounts.register(routes);
        Home.register(routes);
        Needs.register(routes);
        Publish.register(routes);
        Orders.register(routes);
        Services.register(routes);
        Shopping.register(routes);
        Shops.register(routes);
        Staff.register(routes);
        Transport.register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on the loopback port given (0: a free one), with a fresh seeded state. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + server.port());
    }

    /** "…/index.php//Api/GoodsApi/goodsList " → "Api/GoodsApi/goodsList". */
    static String route(String path) {
        String p = path.replace("%20", " ");
        int i = p.indexOf("index.php/");
        if (i >= 0) p = p.substring(i + "index.php/".length());
        p = p.trim().replaceAll("/+", "/");
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> upload;
        synchronized (store) {
            upload = store.find("uploads", "path", ex.getRequestURI().getPath());
        }
        if (upload != null) {
            byte[] bytes = (byte[]) upload.get("bytes");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        int code = 200;
        try {
            String name = route(ex.getRequestURI().getRawPath());
            Api api = routes.get(name);
            if (api == null) {
                code = 404;
                envelope.put("status", 0);
                envelope.put("info", "no such api: " + name);
                envelope.put("data", null);
            } else {
                Call call = new Call(store, readParams(ex));
                Object data;
                synchronized (store) {
                    data = api.handle(call);
                }
                envelope.put("status", 1);
                envelope.put("info", call.info);
                envelope.put("data", data);
            }
        } catch (ApiError e) {
            envelope.put("status", 0);
            envelope.put("info", e.getMessage());
            envelope.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            envelope.put("status", 0);
            envelope.put("info", String.valueOf(e));
            envelope.put("data", null);
        }
        byte[] body;
        try {
            body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            // An answer that can't be written still gets the failure envelope.
            e.printStackTrace();
            code = 500;
            body = GSON.toJson(Store.row("status", 0, "info", String.valueOf(e), "data", null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The query string and the body's fields, urlencoded or multipart (a file part: the URL it is served at). */
    private Map<String, String> readParams(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""),
                    ex.getRequestHeaders().getFirst("Host"), params);
        } else {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseUrlEncoded(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary, String host, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            String name = attribute(head, "name");
            if (name == null) continue;
            String file = attribute(head, "filename");
            String v = file != null ? upload(host, file, value.getBytes(StandardCharsets.ISO_8859_1))
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            // Repeated names (several files under one key) are joined with commas.
            into.merge(name, v, (a, b) -> a + "," + b);
        }
    }

    /** Keeps the file's bytes; the URL it is served at. */
    private String upload(String host, String file, byte[] bytes) {
        synchronized (store) {
            Map<String, Object> row = store.insert("uploads", "id", Store.row("bytes", bytes));
            row.put("path", "/Uploads/" + row.get("id") + "/" + file);
            return "http://" + host + row.get("path");
        }
    }

    private static String attribute(String head, String key) {
        int i = head.indexOf(key + "=\"");
        if (i < 0 || (i > 0 && Character.isLetter(head.charAt(i - 1)))) return null;
        int start = i + key.length() + 2;
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
