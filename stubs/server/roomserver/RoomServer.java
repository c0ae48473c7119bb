// Stand-in of the live-room SDK's room server (com.baijiayun.brtm talks to it), not the real service:
// POST /vrm/api/rmc/room/enter, the master, room and chat WebSockets and the page images, on one
// port of 127.0.0.1, with the rooms' state in memory. No media.
package roomserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * The room server the SDK enters through {@code setCustomHost(baseUrl())}.
 * <ul>
 * <li>HTTP: {@code POST /vrm/api/rmc/room/enter} checks the sig ({@link #sign}, as a partner's
 * backend would issue it) and answers with the room, the user and the master server address in the
 * envelope {code, msg, data} (code 0 is ok); {@code GET /doc/*.png} serves the page images.</li>
 * <li>{@code /ms}: server_info_req gives the user's session id and the room and chat addresses.</li>
 * <li>{@code /rs}: login with the enter token, then users, custom signals and broadcasts, documents
 * and pages, whiteboard pages and shapes; changes are relayed to the other users of the room.</li>
 * <li>{@code /chat}: login with the message history, then messages and whispers.</li>
 * </ul>
 * Rooms are made on first use; each has the whiteboard (document "0") and the documents seeded with
 * {@link #addDocument}.
 */
public final class RoomServer {

    private static final int PAGE_WIDTH = 1280;
    private static final int PAGE_HEIGHT = 720;

    private final ServerSocket serverSocket;
    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "room-server");
        thread.setDaemon(true);
        return thread;
    });
    /** The partner key of this JVM's apps, shared with the stand-in API server, which issues the sigs. */
    private static final byte[] SIGN_KEY = new byte[32];

    static {
        new SecureRandom().nextBytes(SIGN_KEY);
    }
    private final SecureRandom random = new SecureRandom();
    private final List<WebSocketConnection> connections = new ArrayList<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, Entry> entries = new HashMap<>();
    private byte[] pageImage;
    private int nextSessionId = 1000;

    /** Someone who entered a room over HTTP: the enter token names it. */
    private static final class Entry {
        String roomId;
        String number;
        String name;
        String avatar;
        int role;
        String sessionId;
    }

    /** A user logged in to a room's /rs socket. */
    private static final class Session {
        Room room;
        WebSocketConnection connection;
        JsonObject user;
        int listed;
    }

    /** A user logged in to a room's /chat socket. */
    private static final class ChatUser {
        Room room;
        JsonObject user;
    }

    private static final class Room {
        String id;
        String title;
        int abilities = 1;
        int nextDocId = 1;
        int nextMessageId = 1;
        final Map<String, JsonObject> docs = new LinkedHashMap<>();
        final JsonObject current = new JsonObject();
        final Map<String, Session> online = new LinkedHashMap<>();
        final Map<WebSocketConnection, ChatUser> chat = new LinkedHashMap<>();
        final List<JsonObject> history = new ArrayList<>();
        final Map<String, JsonElement> cache = new HashMap<>();
        final Map<String, List<JsonObject>> shapes = new HashMap<>();
        final Map<String, List<JsonObject>> appends = new HashMap<>();
    }

    private RoomServer() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static RoomServer start() throws IOException {
        RoomServer server = new RoomServer();
        server.pool.execute(server::acceptLoop);
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + serverSocket.getLocalPort();
    }

    private String wsUrl(String path) {
        return "ws://127.0.0.1:" + serverSocket.getLocalPort() + path;
    }

    /** Closes the port and every connection. */
    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closed already
        }
        synchronized (this) {
            for (WebSocketConnection connection : connections) {
                connection.close();
            }
        }
        pool.shutdownNow();
    }

    /** The sig the server accepts for this user of this room of this app, as the partner's backend signs it. */
    public static String sign(String appId, String roomId, String userId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY, "HmacSHA256"));
            byte[] digest = mac.doFinal((appId + "|" + roomId + "|" + userId).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds a converted document of the given page count to the room; returns its id. */
    public synchronized String addDocument(String roomId, String name, int pages) {
        Room room = room(roomId);
        String id = String.valueOf(room.nextDocId++);
        JsonObject doc = new JsonObject();
        doc.addProperty("number", id);
        doc.addProperty("name", name);
        doc.addProperty("ext", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "pdf");
        JsonObject pageInfo = pageInfo(pages > 0);
        pageInfo.addProperty("url", baseUrl() + "/doc/" + id + "_1.png");
        pageInfo.addProperty("url_prefix", baseUrl() + "/doc/" + id);
        pageInfo.addProperty("total_pages", pages);
        doc.add("page_info", pageInfo);
        addDoc(room, id, doc);
        return id;
    }

    /** The number of users logged in to the room's /rs socket. */
    public synchronized int onlineCount(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? 0 : room.online.size();
    }

    private Room room(String roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room();
            room.id = roomId;
            room.title = "Room " + roomId;
            JsonObject board = new JsonObject();
            board.addProperty("number", "0");
            board.addProperty("name", "whiteboard");
            board.addProperty("ext", "");
            JsonObject pageInfo = pageInfo(false);
            pageInfo.addProperty("url", baseUrl() + "/doc/whiteboard.png");
            pageInfo.addProperty("total_pages", 1);
            pageInfo.get("page_ids").getAsJsonArray().add(0);
            board.add("page_info", pageInfo);
            addDoc(room, "0", board);
            room.current.addProperty("doc_id", "0");
            room.current.addProperty("page", 0);
            room.current.addProperty("page_id", 0);
            room.current.addProperty("step", 0);
            rooms.put(roomId, room);
        }
        return room;
    }

    private static JsonObject pageInfo(boolean isDoc) {
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("width", PAGE_WIDTH);
        pageInfo.addProperty("height", PAGE_HEIGHT);
        pageInfo.addProperty("is_doc", isDoc);
        pageInfo.add("page_ids", new JsonArray());
        return pageInfo;
    }

    private static void addDoc(Room room, String id, JsonObject doc) {
        doc.addProperty("id", id);
        if (!doc.has("extra")) {
            JsonObject extra = new JsonObject();
            extra.addProperty("page", 0);
            extra.addProperty("step", 0);
            extra.addProperty("scale", "1.00");
            extra.addProperty("fit_way", 1);
            doc.add("extra", extra);
        }
        room.docs.put(id, doc);
    }

    // region connections

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException | java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String head = readHead(in);
            if (head == null) {
                return;
            }
            String[] lines = head.split("\r\n");
            String[] requestLine = lines[0].split(" ");
            Map<String, String> headers = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) {
                    headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
                }
            }
            String path = requestLine[1].split("\\?")[0];
            if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                webSocket(WebSocketConnection.accept(s, in, headers.get("sec-websocket-key")), path);
                return;
            }
            // Only a Content-Length body is read here. A chunked request body, which an HTTP/1.1
            // server has to accept, arrives as an empty string, so the enter request's JSON parse
            // throws and the socket is closed without any answer.
            int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
            String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);
            http(s.getOutputStream(), requestLine[0], path, body);
        } catch (IOException | RuntimeException e) {
            // the peer went away
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) >= 0) {
            head.write(b);
            byte[] bytes = head.toByteArray();
            int n = bytes.length;
            if (n >= 4 && bytes[n - 4] == '\r' && bytes[n - 3] == '\n' && bytes[n - 2] == '\r' && bytes[n - 1] == '\n') {
                return new String(bytes, 0, n - 4, StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private void http(OutputStream out, String method, String path, String body) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] content;
        if ("POST".equals(method) && "/vrm/api/rmc/room/enter".equals(path)) {
            content = enter(JsonParser.parseString(body).getAsJsonObject()).toString().getBytes(StandardCharsets.UTF_8);
        } else if ("GET".equals(method) && path.startsWith("/doc/") && path.endsWith(".png")) {
            type = "image/png";
            content = pageImage();
        } else {
            status = 404;
            content = "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        }
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + content.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(content);
        out.flush();
    }

    private synchronized byte[] pageImage() throws IOException {
        if (pageImage == null) {
            BufferedImage image = new BufferedImage(PAGE_WIDTH, PAGE_HEIGHT, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics graphics = image.getGraphics();
            graphics.setColor(java.awt.Color.WHITE);
            graphics.fillRect(0, 0, PAGE_WIDTH, PAGE_HEIGHT);
            graphics.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            pageImage = png.toByteArray();
        }
        return pageImage;
    }

    private void webSocket(WebSocketConnection connection, String path) throws IOException {
        synchronized (this) {
            connections.add(connection);
        }
        try {
            String text;
            while ((text = connection.readText()) != null) {
                JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                String type = message.has("message_type") ? message.get("message_type").getAsString() : "";
                synchronized (this) {
                    switch (path) {
                        case "/ms":
                            master(connection, message, type);
                            break;
                        case "/rs":
                            roomMessage(connection, message, type);
                            break;
                        case "/chat":
                            chatMessage(connection, message, type);
                            break;
                        default:
                            return;
                    }
                }
            }
        } finally {
            synchronized (this) {
                connections.remove(connection);
                closed(connection);
            }
            connection.close();
        }
    }

    // endregion

    // region HTTP enter and the master server

    private synchronized JsonObject enter(JsonObject request) {
        JsonObject result = new JsonObject();
        String appId = string(request, "app_id");
        String roomId = string(request, "room_id");
        String userId = string(request, "user_id");
        int role = request.has("user_role") ? request.get("user_role").getAsInt() : -1;
        if (appId.isEmpty() || roomId.isEmpty() || userId.isEmpty() || role < 0 || role > 2) {
            result.addProperty("code", 40000);
            result.addProperty("msg", "missing or invalid parameters");
            return result;
        }
        if (!sign(appId, roomId, userId).equals(string(request, "sig"))) {
            result.addProperty("code", 40001);
            result.addProperty("msg", "invalid sig");
            return result;
        }
        Room room = room(roomId);
        Entry entry = new Entry();
        entry.roomId = roomId;
        entry.number = userId;
        entry.name = string(request, "user_name");
        entry.avatar = string(request, "user_avatar");
        entry.role = role;
        String token = token();
        entries.put(token, entry);

        JsonObject classData = new JsonObject();
        classData.addProperty("room_id", roomId);
        classData.addProperty("title", room.title);
        classData.addProperty("end_time_ts", System.currentTimeMillis() / 1000 + 3600);
        classData.addProperty("partner_id", appId);
        classData.addProperty("live_audio_codec", 0);
        classData.addProperty("webrtc_type", 0);
        classData.addProperty("link_capability", 0);
        JsonObject ms = new JsonObject();
        ms.addProperty("url", wsUrl("/ms"));
        ms.addProperty("wss_ip", "127.0.0.1");
        ms.addProperty("wss_port", serverSocket.getLocalPort());
        JsonObject partnerConfig = new JsonObject();
        partnerConfig.add("ms", ms);
        partnerConfig.addProperty("user_auth_64bits_x", 1);
        partnerConfig.add("ms_config", new JsonObject());
        partnerConfig.addProperty("live_udp_foreign_proxy", 0);
        partnerConfig.addProperty("live_tcp_foreign_proxy", 0);
        JsonObject userData = new JsonObject();
        userData.addProperty("user_role", role);
        userData.addProperty("user_name", entry.name);
        userData.addProperty("user_avatar", entry.avatar);
        userData.addProperty("group_id", 0);
        userData.addProperty("user_number", entry.number);
        userData.addProperty("auth", "");
        JsonObject data = new JsonObject();
        data.add("class_data", classData);
        data.add("partner_config", partnerConfig);
        data.add("user_data", userData);
        data.addProperty("token", token);
        data.addProperty("ut", token());
        data.addProperty("room_no", roomId);
        data.addProperty("user_no", entry.number);
        result.addProperty("code", 0);
        result.addProperty("msg", "ok");
        result.add("data", data);
        return result;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** server_info_req: a new session id for the user who entered, and where the room and chat are. */
    private void master(WebSocketConnection connection, JsonObject message, String type) {
        if (!"server_info_req".equals(type)) {
            return;
        }
        String sessionId = String.valueOf(++nextSessionId);
        boolean entered = false;
        for (Entry e : entries.values()) {
            if (e.roomId.equals(string(message, "class_id")) && e.number.equals(string(message, "teacher_number"))) {
                e.sessionId = sessionId;
                entered = true;
            }
        }
        if (!entered) {
            connection.close();
            return;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("message_type", "server_info_res");
        answer.addProperty("id", sessionId);
        JsonObject roomServer = new JsonObject();
        roomServer.addProperty("url", wsUrl("/rs"));
        JsonObject chatServer = new JsonObject();
        chatServer.addProperty("url", wsUrl("/chat"));
        answer.add("room_server", roomServer);
        answer.add("chat_server", chatServer);
        answer.add("proxy_room_server_list", new JsonArray());
        answer.add("proxy_chat_server_list", new JsonArray());
        answer.add("webrtc_info", new JsonObject());
        connection.sendText(answer.toString());
    }

    // endregion

    // region room server

    private void roomMessage(WebSocketConnection connection, JsonObject message, String type) {
        if ("login_req".equals(type)) {
            login(connection, message);
            return;
        }
        if (!(connection.attachment instanceof Session)) {
            return;
        }
        Session session = (Session) connection.attachment;
        Room room = session.room;
        String layer = type.startsWith("s_") ? "s_" : "";
        switch (type.substring(layer.length())) {
            case "user_more_req":
                userMore(room, session, message.get("count").getAsInt());
                break;
            case "user_search_req":
                JsonArray found = new JsonArray();
                String field = string(message, "field");
                for (Session s : room.online.values()) {
                    if (string(message, "query").equals(string(s.user, field))) {
                        found.add(s.user);
                    }
                }
                JsonObject searchResult = reply("user_search_res", room);
                searchResult.add("result", found);
                searchResult.add("seq", message.get("seq"));
                session.connection.sendText(searchResult.toString());
                break;
            case "user_update_trigger":
                updateUser(room, message);
                break;
            case "command_send":
                Session to = room.online.get(string(message, "to"));
                if (to != null) {
                    JsonObject command = relay("command_receive", room, session);
                    command.add("data", message.get("data"));
                    command.addProperty("from", session.user.get("id").getAsString());
                    command.addProperty("to", string(message, "to"));
                    to.connection.sendText(command.toString());
                }
                break;
            case "rtm_abilities_change_trigger":
                room.abilities = message.get("rtm_abilities").getAsInt();
                JsonObject abilities = relay("rtm_abilities_change", room, session);
                abilities.addProperty("rtm_abilities", room.abilities);
                toAll(room, abilities);
                break;
            case "customcast_send":
                JsonObject options = message.getAsJsonObject("options");
                if (options != null && options.has("cache") && options.get("cache").getAsBoolean()) {
                    room.cache.put(string(message, "key"), message.get("value"));
                }
                JsonObject cast = relay("customcast_receive", room, session);
                cast.addProperty("key", string(message, "key"));
                cast.add("value", message.get("value"));
                toOthers(room, session, cast);
                break;
            case "customcast_cache_req":
                JsonObject cached = reply("customcast_cache_res", room);
                cached.addProperty("key", string(message, "key"));
                cached.add("value", room.cache.getOrDefault(string(message, "key"), JsonNull.INSTANCE));
                session.connection.sendText(cached.toString());
                break;
            case "customcast_cache_clear_req":
                room.cache.remove(string(message, "key"));
                JsonObject cleared = reply("customcast_cache_clear_res", room);
                cleared.addProperty("key", string(message, "key"));
                session.connection.sendText(cleared.toString());
                break;
            case "doc_all_req":
                JsonObject all = reply("doc_all_res", room);
                for (Map.Entry<String, JsonElement> e : room.current.entrySet()) {
                    all.add(e.getKey(), e.getValue());
                }
                JsonArray docList = new JsonArray();
                room.docs.values().forEach(docList::add);
                all.add("doc_list", docList);
                session.connection.sendText(all.toString());
                break;
            case "doc_add_trigger":
                JsonObject doc = message.getAsJsonObject("doc");
                String docId = String.valueOf(room.nextDocId++);
                if (!doc.has("page_info")) {
                    doc.add("page_info", pageInfo(false));
                } else if (!doc.getAsJsonObject("page_info").has("page_ids")) {
                    doc.getAsJsonObject("page_info").add("page_ids", new JsonArray());
                }
                addDoc(room, docId, doc);
                JsonObject added = relay("doc_add", room, session);
                added.add("doc", doc);
                toAll(room, added);
                break;
            case "doc_del_trigger":
                String deleted = string(message, "doc_id");
                if (!"0".equals(deleted) && room.docs.remove(deleted) != null) {
                    room.shapes.keySet().removeIf(key -> key.startsWith(deleted + "/"));
                    room.appends.keySet().removeIf(key -> key.startsWith(deleted + "/"));
                    JsonObject docDel = relay("doc_del", room, session);
                    docDel.addProperty("doc_id", deleted);
                    toAll(room, docDel);
                }
                break;
            case "page_change_trigger":
                pageChange(room, session, message);
                break;
            case "page_add_trigger":
                JsonArray pageIds = room.docs.get("0").getAsJsonObject("page_info").getAsJsonArray("page_ids");
                int newId = 0;
                for (JsonElement id : pageIds) {
                    newId = Math.max(newId, id.getAsInt() + 1);
                }
                pageIds.add(newId);
                JsonObject pageAdd = relay("page_add", room, session);
                pageAdd.addProperty("doc_id", "0");
                pageAdd.addProperty("page_id", newId);
                toAll(room, pageAdd);
                break;
            case "page_del_trigger":
                deleteWhiteboardPage(room, session, message.get("page_id").getAsInt());
                break;
            default:
                if (type.startsWith(layer + "shape_")) {
                    shapeMessage(room, session, message, layer, type.substring(layer.length()));
                }
                break;
        }
    }

    private void login(WebSocketConnection connection, JsonObject message) {
        Entry entry = entries.get(string(message, "token"));
        JsonObject user = message.getAsJsonObject("user");
        Room room = entry == null ? null : rooms.get(entry.roomId);
        if (room == null || user == null || !entry.roomId.equals(string(message, "class_id"))
                || !entry.number.equals(string(user, "number")) || !string(user, "id").equals(entry.sessionId)) {
            JsonObject refused = new JsonObject();
            refused.addProperty("message_type", "login_res");
            refused.addProperty("code", 1);
            connection.sendText(refused.toString());
            return;
        }
        for (Session other : new ArrayList<>(room.online.values())) {
            if (other.user.get("number").getAsString().equals(entry.number)) {
                other.connection.sendText(reply("login_conflict", room).toString());
                leave(room, other);
            }
        }
        Session session = new Session();
        session.room = room;
        session.connection = connection;
        session.user = user.deepCopy();
        session.user.addProperty("status", 0);
        session.user.addProperty("auth", "");
        connection.attachment = session;
        room.online.put(entry.sessionId, session);

        JsonObject answer = reply("login_res", room);
        answer.addProperty("code", 0);
        answer.addProperty("rtm_abilities", room.abilities);
        answer.addProperty("auth", "");
        answer.add("user", session.user);
        connection.sendText(answer.toString());
        JsonObject userIn = relay("user_in", room, session);
        userIn.add("user", session.user);
        toOthers(room, session, userIn);
    }

    private void userMore(Room room, Session session, int count) {
        List<Session> all = new ArrayList<>(room.online.values());
        JsonArray list = new JsonArray();
        while (session.listed < all.size() && list.size() < count) {
            list.add(all.get(session.listed++).user);
        }
        JsonObject answer = reply("user_more_res", room);
        answer.add("user_list", list);
        answer.addProperty("has_more", session.listed < all.size());
        session.connection.sendText(answer.toString());
    }

    private void updateUser(Room room, JsonObject message) {
        JsonObject changes = message.getAsJsonObject("user");
        for (Session target : room.online.values()) {
            if (string(target.user, "number").equals(string(message, "user_number"))) {
                for (JsonElement key : message.getAsJsonArray("update_keys")) {
                    target.user.add(key.getAsString(), changes.get(key.getAsString()));
                }
                JsonObject update = reply("user_update", room);
                update.addProperty("user_id", string(target.user, "id"));
                update.add("user", target.user);
                toAll(room, update);
            }
        }
    }

    private void pageChange(Room room, Session session, JsonObject message) {
        String docId = string(message, "doc_id");
        if (!room.docs.containsKey(docId)) {
            return;
        }
        int page = message.get("page").getAsInt();
        int pageId = message.has("page_id") ? message.get("page_id").getAsInt() : page;
        room.current.addProperty("doc_id", docId);
        room.current.addProperty("page", page);
        room.current.addProperty("page_id", pageId);
        room.current.addProperty("step", 0);
        room.docs.get(docId).getAsJsonObject("extra").addProperty("page", page);
        JsonObject change = relay("page_change", room, session);
        change.addProperty("doc_id", docId);
        change.addProperty("page", page);
        change.addProperty("page_id", pageId);
        change.addProperty("step", 0);
        toAll(room, change);
    }

    private void deleteWhiteboardPage(Room room, Session session, int pageId) {
        JsonArray pageIds = room.docs.get("0").getAsJsonObject("page_info").getAsJsonArray("page_ids");
        if (pageIds.size() <= 1 || !pageIds.remove(new com.google.gson.JsonPrimitive(pageId))) {
            return;
        }
        room.shapes.remove("0/" + pageId);
        room.appends.remove("0/" + pageId);
        if ("0".equals(string(room.current, "doc_id")) && room.current.get("page_id").getAsInt() == pageId) {
            room.current.addProperty("page", pageIds.get(0).getAsInt());
            room.current.addProperty("page_id", pageIds.get(0).getAsInt());
        }
        JsonObject pageDel = relay("page_del", room, session);
        pageDel.addProperty("doc_id", "0");
        pageDel.addProperty("page_id", pageId);
        toAll(room, pageDel);
    }

    /** shape_* and their s_ twins (a second drawing layer): kept per document page. */
    private void shapeMessage(Room room, Session session, JsonObject message, String layer, String type) {
        String key = layer + string(message, "doc_id") + "/" + (message.has("page") ? message.get("page").getAsInt() : 0);
        List<JsonObject> shapes = room.shapes.computeIfAbsent(key, k -> new ArrayList<>());
        List<JsonObject> appends = room.appends.computeIfAbsent(key, k -> new ArrayList<>());
        JsonObject out;
        switch (type) {
            case "shape_all_req":
                out = reply(layer + "shape_all_res", room);
                out.add("shape_list", array(shapes));
                out.add("shape_append_list", array(appends));
                copy(message, out, "doc_id", "page");
                session.connection.sendText(out.toString());
                return;
            case "shape_add_trigger":
                // to the sender too: its page may have reloaded its shapes just before the add
                putShape(shapes, message.getAsJsonObject("shape"));
                out = relay(layer + "shape_add", room, session);
                copy(message, out, "doc_id", "page", "shape");
                toAll(room, out);
                return;
            case "shape_append_trigger":
                appends.add(message.getAsJsonObject("shape"));
                out = relay(layer + "shape_append", room, session);
                copy(message, out, "doc_id", "page", "shape");
                toAll(room, out);
                return;
            case "shape_del_trigger":
                String ids = string(message, "shape_id");
                if (ids.isEmpty()) {
                    shapes.clear();
                    appends.clear();
                } else {
                    for (String id : ids.split(",")) {
                        shapes.removeIf(shape -> id.equals(string(shape, "id")));
                        appends.removeIf(shape -> id.equals(string(shape, "id")));
                    }
                }
                out = relay(layer + "shape_del", room, session);
                copy(message, out, "doc_id", "page");
                out.addProperty("shape_id", ids);
                toAll(room, out);
                return;
            case "shape_update_trigger":
                JsonArray list = message.has("shape_list") ? message.getAsJsonArray("shape_list") : new JsonArray();
                if (message.has("shape")) {
                    list.add(message.get("shape"));
                }
                for (JsonElement shape : list) {
                    putShape(shapes, shape.getAsJsonObject());
                }
                out = relay(layer + "shape_update", room, session);
                copy(message, out, "doc_id", "page");
                out.add("shape_list", list);
                toAll(room, out);
                return;
            case "shape_laser_trigger":
                out = relay(layer + "shape_laser", room, session);
                copy(message, out, "doc_id", "page", "shape");
                toOthers(room, session, out);
                return;
            default:
                break;
        }
    }

    private static void putShape(List<JsonObject> shapes, JsonObject shape) {
        if (shape == null) {
            return;
        }
        for (int i = 0; i < shapes.size(); i++) {
            if (string(shapes.get(i), "id").equals(string(shape, "id"))) {
                shapes.set(i, shape);
                return;
            }
        }
        shapes.add(shape);
    }

    private void leave(Room room, Session session) {
        String id = string(session.user, "id");
        if (room.online.get(id) != session) {
            return;
        }
        room.online.remove(id);
        session.connection.attachment = null;
        JsonObject userOut = reply("user_out", room);
        userOut.addProperty("user_id", id);
        toAll(room, userOut);
    }

    // endregion

    // region chat

    private void chatMessage(WebSocketConnection connection, JsonObject message, String type) {
        if ("login_req".equals(type)) {
            Room room = rooms.get(string(message, "class_id"));
            JsonObject user = message.getAsJsonObject("user");
            boolean entered = false;
            for (Entry entry : entries.values()) {
                entered |= room != null && user != null && entry.roomId.equals(room.id) && entry.number.equals(string(user, "number"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("message_type", "login_res");
            if (!entered) {
                answer.addProperty("code", 1);
                connection.sendText(answer.toString());
                return;
            }
            ChatUser chatUser = new ChatUser();
            chatUser.room = room;
            chatUser.user = user;
            connection.attachment = chatUser;
            room.chat.put(connection, chatUser);
            answer.addProperty("code", 0);
            answer.addProperty("class_id", room.id);
            JsonArray list = new JsonArray();
            for (int i = room.history.size() - 1; i >= 0; i--) {
                list.add(room.history.get(i));
            }
            answer.add("message_list", list);
            connection.sendText(answer.toString());
            return;
        }
        if (!(connection.attachment instanceof ChatUser)) {
            return;
        }
        ChatUser sender = (ChatUser) connection.attachment;
        Room room = sender.room;
        boolean whisper = "message_whisper_send".equals(type);
        if (!whisper && !"message_send".equals(type)) {
            return;
        }
        JsonObject out = new JsonObject();
        out.addProperty("message_type", whisper ? "message_whisper_receive" : "message_receive");
        out.addProperty("class_id", room.id);
        out.addProperty("id", String.valueOf(room.nextMessageId++));
        out.add("from", sender.user);
        out.addProperty("time", System.currentTimeMillis() / 1000);
        out.addProperty("content", string(message, "content"));
        out.addProperty("to", whisper ? string(message, "to") : "-1");
        if (whisper) {
            out.add("to_user", message.get("to_user"));
        } else {
            room.history.add(out);
        }
        for (Map.Entry<WebSocketConnection, ChatUser> e : room.chat.entrySet()) {
            String id = string(e.getValue().user, "id");
            if (!whisper || e.getKey() == connection || id.equals(string(message, "to"))) {
                e.getKey().sendText(out.toString());
            }
        }
    }

    // endregion

    private void closed(WebSocketConnection connection) {
        if (connection.attachment instanceof Session) {
            Session session = (Session) connection.attachment;
            leave(session.room, session);
        } else if (connection.attachment instanceof ChatUser) {
            ((ChatUser) connection.attachment).room.chat.remove(connection);
        }
    }

    private static JsonObject reply(String type, Room room) {
        JsonObject message = new JsonObject();
        message.addProperty("message_type", type);
        message.addProperty("class_id", room.id);
        return message;
    }

    /** A message caused by the sender: user_id and signal_send_by name them. */
    private static JsonObject relay(String type, Room room, Session sender) {
        JsonObject message = reply(type, room);
        message.addProperty("user_id", string(sender.user, "id"));
        JsonObject by = new JsonObject();
        copy(sender.user, by, "id", "number", "type", "group", "end_type");
        message.add("signal_send_by", by);
        return message;
    }

    private static void toAll(Room room, JsonObject message) {
        for (Session session : room.online.values()) {
            session.connection.sendText(message.toString());
        }
    }

    private static void toOthers(Room room, Session sender, JsonObject message) {
        for (Session session : room.online.values()) {
            if (session != sender) {
                session.connection.sendText(message.toString());
            }
        }
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
