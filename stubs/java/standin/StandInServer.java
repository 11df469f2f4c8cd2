/*
 * Stand-in for the app's server, which cannot be had here. It serves the two HTTP APIs that the
 * app calls: the v2 API (POST /api/v2/<Name>, numeric "code") and the item-bank API
 * (POST /api/<path>, "code" and "msg" as strings), from the JSON files in stubs/data (folder set
 * by the system property standin.data) and from what the requests store, kept in memory.
 * Images it names are one generated placeholder PNG. Nothing is ever paid or unlocked.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

public class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** A refused request: the code and the message go back in the reply. */
    @SuppressWarnings("serial")
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A successful result that carries its own message. */
    static class Msg {
        final String msg;
        final Object result;

        Msg(String msg, Object result) {
            this.msg = msg;
            this.result = result;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An account and what the v2 API stores for it. */
    static class User {
        int id, sex;
        String phone, password, nickname = "", avatar = "", province = "", city = "", region = "";
        final List<Map<String, Object>> histories = new ArrayList<>(), notes = new ArrayList<>(),
                orders = new ArrayList<>();
    }

    final Map<String, Handler> v2 = new HashMap<>(), itemBankRoutes = new HashMap<>();
    /** Item-bank paths whose result is a list: a refusal still sends an empty list. */
    final Set<String> listReplies = new HashSet<>();
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final AccountApi account;
    final CourseApi course;
    final ItemBankApi itemBank;
    private final HttpServer http;
    private final byte[] placeholder;

    private StandInServer(int port) throws IOException {
        Path dir = Paths.get(System.getProperty("standin.data", "stubs/data"));
        account = new AccountApi(this, load(dir, "account.json"));
        course = new CourseApi(this, load(dir, "course.json"));
        itemBank = new ItemBankApi(this, load(dir, "itembank.json"));
        placeholder = placeholderPng();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on the port (0 = a free one) and returns it running. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server running at http://127.0.0.1:" + s.port() + "/");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> load(Path dir, String name) throws IOException {
        return GSON.fromJson(Files.readString(dir.resolve(name)), Map.class);
    }

    private static byte[] placeholderPng() throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xE6E6E6));
        g.fillRect(0, 0, 120, 120);
        g.setColor(new Color(0x541B85));
        g.fillOval(20, 20, 80, 80);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholder);
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                send(ex, 200, "image/png", files.get(path.substring(7)));
            } else if (path.startsWith("/video/")) {
                send(ex, 200, "video/mp4", new byte[0]);
            } else if (path.startsWith("/api/")) {
                api(ex, path);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange ex, String path) throws Exception {
        boolean isV2 = path.startsWith("/api/v2/");
        String name = path.substring(isV2 ? 8 : 5);
        Handler h = (isV2 ? v2 : itemBankRoutes).get(name);
        if (h == null) {
            send(ex, 404, "text/plain", ("no endpoint " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Object r = h.handle(new Req(this, ex));
            Msg m = r instanceof Msg ? (Msg) r : new Msg("请求成功", r);
            reply.put("code", isV2 ? (Object) 200 : "200");
            reply.put("msg", m.msg);
            reply.put("result", m.result);
        } catch (Fail f) {
            reply.put("code", isV2 ? (Object) f.code : String.valueOf(f.code));
            reply.put("msg", f.getMessage());
            if (!isV2 && listReplies.contains(name)) reply.put("result", List.of());
        } catch (RuntimeException e) {
            reply.put("code", isV2 ? (Object) 400 : "400");
            reply.put("msg", "参数错误：" + e);
            if (!isV2 && listReplies.contains(name)) reply.put("result", List.of());
        }
        String root = "http://" + ex.getRequestHeaders().getFirst("Host");
        send(ex, 200, "application/json;charset=utf-8",
                GSON.toJson(reply).replace("{root}", root).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    User addUser(String phone, String password) {
        User u = new User();
        u.id = users.size() + 1;
        u.phone = phone;
        u.password = password;
        u.nickname = "用户" + phone.substring(phone.length() - 4);
        users.add(u);
        return u;
    }

    User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A map in the order of its key, value pairs. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static int num(Map<?, ?> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).intValue() : v == null ? 0 : Integer.parseInt(v.toString());
    }

    static String str(Map<?, ?> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : v.toString();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<?, ?> m, String key) {
        Object v = m.get(key);
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Map<?, ?> m, String key) {
        return (Map<String, Object>) m.get(key);
    }

    /** The entry of the list whose "id" is id, or a refusal with the message. */
    static Map<String, Object> find(List<Map<String, Object>> all, int id, String missing) {
        for (Map<String, Object> m : all) if (num(m, "id") == id) return m;
        throw new Fail(400, missing);
    }

    /** Page number page (from 1) of size rows. */
    static <T> List<T> page(List<T> all, int size, int page) {
        int from = Math.min(all.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 0))));
    }

    /** One request's parameters (query string, form, JSON or multipart body), files and token. */
    static class Req {
        final StandInServer s;
        final Map<String, String> p = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        private final String headerToken;

        Req(StandInServer s, HttpExchange ex) throws IOException {
            this.s = s;
            headerToken = ex.getRequestHeaders().getFirst("token");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.contains("json")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(
                        new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String text) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) p.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = part.substring(0, split);
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attribute(head, "name");
                String fileName = attribute(head, "filename");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fileName != null) {
                    files.put(name, bytes);
                    fileNames.put(name, fileName);
                } else if (name != null) {
                    p.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }

        private static String attribute(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) i = head.indexOf(";" + key + "=\"");
            if (i < 0) return null;
            int from = i + key.length() + 3;
            return head.substring(from, head.indexOf('"', from));
        }

        String get(String key) {
            return p.getOrDefault(key, "").trim();
        }

        int num(String key, int fallback) {
            String v = get(key);
            return v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        }

        String token() {
            String t = headerToken;
            if (t == null || t.isEmpty()) t = get("token");
            if (t.isEmpty()) t = get("user_token");
            return t;
        }

        /** The signed-in user, or a 401 refusal. */
        User user() {
            User u = s.tokens.get(token());
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }
    }
}
