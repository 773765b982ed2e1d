// Backend stand-in: the local HTTP server (JDK com.sun.net.httpserver, loopback only) that the app's API calls (app/network/auth/PhotoApi) reach; each path is one small Endpoint.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class BackendServer implements AutoCloseable {
    public static final int DEFAULT_PORT = 8797;

    /** One path of the backend: computes the reply from the call. */
    public interface Endpoint {
        Reply answer(Call call) throws IOException;
    }

    /** One part of a multipart body. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /** A request as the endpoints see it: its fields are the form's, or the text parts of a multipart body. */
    public static final class Call {
        public final String method;
        public final String path;
        public final String base;
        public final Map<String, String> query;
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, Part> parts = new LinkedHashMap<>();
        public final byte[] body;

        Call(String method, String path, String base, Map<String, String> query, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.base = base;
            this.query = query;
            this.body = body;
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                fields.putAll(decodeForm(new String(body, StandardCharsets.UTF_8)));
            } else if (contentType != null && contentType.startsWith("multipart/")) {
                Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
                if (boundary.find()) {
                    for (Part part : parseMultipart(body, boundary.group(1))) {
                        parts.put(part.name, part);
                        if (part.filename == null) fields.put(part.name, part.text());
                    }
                }
            }
        }

        /** The fields that are missing or empty, of those named. */
        public List<String> missing(String... names) {
            List<String> missing = new ArrayList<>();
            for (String name : names) {
                String value = fields.get(name);
                if (value == null || value.isEmpty()) missing.add(name);
            }
            return missing;
        }
    }

    /** What an endpoint answers. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, String json) {
            return new Reply(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply error(int status, String message) {
            return json(status, "{\"success\":false,\"message\":\"" + message.replace("\"", "'") + "\"}");
        }
    }

    private final HttpServer server;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    private final Path dataDir;
    /** The registrations and transactions the backend has acknowledged, as their form fields. */
    public final List<Map<String, String>> registrations = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> transactions = new CopyOnWriteArrayList<>();

    /** A server on loopback at port (0: any free one), serving the catalogues from dataDir. */
    public BackendServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        add("/api/apps/register_token.php", this::registerToken);
        add("/api/apps/transaction.php", this::transaction);
        add("/imagen/styles.json", this::catalogue);
        add("/restyle/styles.json", this::catalogue);
        add("/skywizard/backgrounds.json", this::catalogue);
        add("/removebg/backgrounds.json", this::catalogue);
        add("/api/v6/ai_detection", new AiDetectionEndpoint());
        add("/api/v6/erase", new EraseEndpoint());
        add("/api/rmbg/v1", new RemoveBackgroundEndpoint());
        add("/api/sky/v1", new SkyMaskEndpoint());
        add("/api/v2/enhance", new EnhanceEndpoint());
        add("/api/v2/pro/enhance", new EnhanceEndpoint());
        add("/api/restore/v1", new RestoreEndpoint());
        add("/api/v1/restyle", new RestyleEndpoint());
        add("/api/imagen/v1", new AnimeEndpoint());
        add("/api/object_removal/v5/onetouch_suggest", new OneTouchSuggestEndpoint());
        add("/api/video/v1/generate", new VideoEndpoint());
        add("/api/v6/save_large_image", new SaveLargeImageEndpoint());
    }

    /** The data folder: the system property backend.data, else stubs/backend/data under the working folder. */
    public static Path defaultDataDir() {
        return Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
    }

    public void add(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The server's own address, as R.string.base_endpoint gives it (with a closing slash). */
    public String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            String path = exchange.getRequestURI().getPath();
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null && path.startsWith("/art/")) endpoint = this::art;
            if (endpoint == null) {
                reply = Reply.error(404, "no such path: " + path);
            } else {
                String query = exchange.getRequestURI().getRawQuery();
                Call call = new Call(exchange.getRequestMethod(), path, base(),
                        query == null ? Collections.emptyMap() : decodeForm(query),
                        exchange.getRequestHeaders().getFirst("Content-Type"), in.readAllBytes());
                reply = endpoint.answer(call);
            }
        } catch (RuntimeException e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply registerToken(Call call) {
        if (!"POST".equals(call.method)) return Reply.error(405, "POST only");
        List<String> missing = call.missing("deviceID", "code", "package", "version");
        if (!missing.isEmpty()) return Reply.error(400, "missing " + missing);
        registrations.add(new LinkedHashMap<>(call.fields));
        return Reply.json(200, "{\"success\":true}");
    }

    private Reply transaction(Call call) {
        if (!"POST".equals(call.method)) return Reply.error(405, "POST only");
        List<String> missing = call.missing("deviceID", "sub_id", "signature");
        if (!missing.isEmpty()) return Reply.error(400, "missing " + missing);
        transactions.add(new LinkedHashMap<>(call.fields));
        return Reply.json(200, "{\"success\":true}");
    }

    /** A catalogue data file, its art addressed on this server ({base} in the file). */
    private Reply catalogue(Call call) throws IOException {
        Path file = dataDir.resolve(call.path.substring(1));
        if (!Files.isRegularFile(file)) return Reply.error(404, "no catalogue " + call.path);
        String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", call.base);
        return Reply.json(200, json);
    }

    /** Placeholder art: /art/<name>-<rrggbb>.png is a 64x64 PNG of that one colour. */
    private Reply art(Call call) throws IOException {
        Matcher colour = Pattern.compile("-([0-9a-fA-F]{6})\\.png$").matcher(call.path);
        if (!colour.find()) return Reply.error(404, "no art " + call.path);
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(colour.group(1), 16)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    static Map<String, String> decodeForm(String form) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') break;
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2;
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            Matcher type = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(headers);
            if (name != null) parts.add(new Part(name, filename, type.find() ? type.group(1).trim() : null, content));
            start = next;
        }
        return parts;
    }

    private static String headerParam(String headers, String param) {
        Matcher m = Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Starts the backend on loopback: port from the first argument, else 8797 (what R.string.base_endpoint names). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer backend = new BackendServer(port, defaultDataDir()).start();
        System.out.println("backend stand-in at " + backend.base() + " serving " + backend.dataDir.toAbsolutePath());
        Thread.currentThread().join();
    }
}
