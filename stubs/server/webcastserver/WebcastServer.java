// Stand-in of the older live rooms' room server (the socket that ui/study/live and ui/study/Interactive
// open at {domain}/{serverId}?uuid={roomUuid}), not the real service: it keeps each room's members, who
// is online and on the microphone and the last screen event, and answers and relays the room's
// messages ({type, data}, with the sender's room user id) between the users of the room.
package webcastserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import roomserver.WebSocketConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A member's own changes (a raised hand, taking one's microphone down, accepting an invitation) go
 * through for anyone; the teacher's (identityType 1) or a host's acts (putting members on or off the
 * microphone, muting the chat, screen events, closing the room) only for them. Closing a room also
 * asks the RTC service to dismiss the room's media (TRTCCloud.dismissRoom), as the class's server does.
 */
public final class WebcastServer {

    /** The path of the room's socket: {domain}/{SERVER_ID}?uuid={roomUuid}. */
    public static final String SERVER_ID = "webcast";

    private final ServerSocket serverSocket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "webcastserver");
        t.setDaemon(true);
        return t;
    });
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Map<String, Session> tokens = new HashMap<>();
    private int nextMemberId = 70001;

    private static final class Room {
        final String uuid;
        final int roomId;
        final List<Integer> hostIds;
        final List<JsonObject> members;
        final List<Session> online = new ArrayList<>();
        int statusMsg;
        int statusMike;
        JsonObject lastScreenEvent;
        boolean closed;

        Room(String uuid, int roomId, int statusMsg, int statusMike, List<Integer> hostIds, List<JsonObject> members) {
            this.uuid = uuid;
            this.roomId = roomId;
            this.statusMsg = statusMsg;
            this.statusMike = statusMike;
            this.hostIds = hostIds;
            this.members = members;
        }
    }

    /** A member's way into a room: the token names it; the connection is there while it is online. */
    private static final class Session {
        final Room room;
        final JsonObject member;
        WebSocketConnection connection;

        Session(Room room, JsonObject member) {
            this.room = room;
            this.member = member;
        }

        int id() {
            return member.get("id").getAsInt();
        }

        boolean leads() {
            return member.get("identityType").getAsInt() == 1 || room.hostIds.contains(id());
        }
    }

    private WebcastServer() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static WebcastServer start() throws IOException {
        WebcastServer server = new WebcastServer();
        server.pool.execute(server::acceptLoop);
        return server;
    }

    /** The domain of the rooms' socket addresses. */
    public String domain() {
        return "ws://127.0.0.1:" + serverSocket.getLocalPort();
    }

    /** Closes the port and every connection. */
    public void stop() {
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closed already
        }
        synchronized (this) {
            rooms.values().forEach(room -> room.online.forEach(s -> s.connection.close()));
        }
        pool.shutdownNow();
    }

    /** Opens a room with its members (each with id, userId, names, headImg, identityType and status fields). */
    public synchronized void openRoom(String uuid, int roomId, int statusMsg, int statusMike, List<Integer> hostIds, List<JsonObject> members) {
        rooms.put(uuid, new Room(uuid, roomId, statusMsg, statusMike, hostIds, members));
    }

    /**
     * Lets an account into the room: its member there, or a new student member, and a fresh token for
     * the room's socket. Answers {id, token}, or null when the room is unknown or closed.
     */
    public synchronized JsonObject admit(String uuid, int userId, String name, String nick, String headImg) {
        Room room = rooms.get(uuid);
        if (room == null || room.closed) return null;
        JsonObject member = null;
        for (JsonObject m : room.members) if (m.get("userId").getAsInt() == userId) member = m;
        if (member == null) {
            member = new JsonObject();
            member.addProperty("id", nextMemberId++);
            member.addProperty("userId", userId);
            member.addProperty("name", name);
            member.addProperty("nick", nick);
            member.addProperty("remarkName", nick != null ? nick : name);
            member.addProperty("headImg", headImg);
            member.addProperty("identityType", 3);
            member.addProperty("joinChannel", 2);
            member.addProperty("statusMsg", room.statusMsg);
            member.addProperty("statusMike", room.statusMike);
            room.members.add(member);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, new Session(room, member));
        JsonObject answer = new JsonObject();
        answer.add("id", member.get("id"));
        answer.addProperty("token", token);
        return answer;
    }

    /** The room's members, each with status 1 while online, or null for an unknown room. */
    public synchronized JsonArray members(int roomId) {
        for (Room room : rooms.values()) {
            if (room.roomId != roomId) continue;
            JsonArray list = new JsonArray();
            for (JsonObject m : room.members) {
                JsonObject copy = m.deepCopy();
                copy.addProperty("status", room.online.stream().anyMatch(s -> s.member == m) ? 1 : 0);
                list.add(copy);
            }
            return list;
        }
        return null;
    }

    /** What a room is like now: statusMsg, statusMike, micRoomUserIds, closed; null when unknown. */
    public synchronized JsonObject roomState(String uuid) {
        Room room = rooms.get(uuid);
        if (room == null) return null;
        JsonObject state = new JsonObject();
        state.addProperty("statusMsg", room.statusMsg);
        state.addProperty("statusMike", room.statusMike);
        JsonArray mic = new JsonArray();
        for (JsonObject m : room.members) if (int0(m, "statusMic") == 1) mic.add(m.get("id"));
        state.add("micRoomUserIds", mic);
        state.addProperty("closed", room.closed);
        return state;
    }

    // ---- connections

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                pool.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            String head = readHead(in);
            if (head == null) {
                socket.close();
                return;
            }
            String[] lines = head.split("\r\n");
            String target = lines[0].split(" ")[1];
            Map<String, String> headers = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) headers.put(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
            }
            String token = headers.get("sec-websocket-protocol");
            String uuid = target.startsWith("/" + SERVER_ID + "?uuid=") ? URLDecoder.decode(target.substring(SERVER_ID.length() + 7), StandardCharsets.UTF_8) : null;
            Session session;
            synchronized (this) {
                session = token == null ? null : tokens.get(token);
                if (session == null || !session.room.uuid.equals(uuid) || session.room.closed || headers.get("sec-websocket-key") == null) {
                    socket.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    socket.close();
                    return;
                }
                session.connection = WebSocketConnection.accept(socket, in, headers.get("sec-websocket-key"), token);
                session.room.online.removeIf(s -> s.member == session.member);
                session.room.online.add(session);
                toAll(session.room, frame("userJoin", entered(session.member), session));
            }
            String text;
            while ((text = session.connection.readText()) != null) {
                JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                synchronized (this) {
                    receive(session, message.get("type").getAsString(), message.get("data"));
                }
            }
            session.connection.close();
            synchronized (this) {
                if (session.room.online.remove(session)) {
                    JsonObject left = new JsonObject();
                    copy(session.member, left, "identityType", "remarkName");
                    left.addProperty("roomUserId", session.id());
                    left.addProperty("type", 1);
                    toAll(session.room, frame("userLeave", left, session));
                }
            }
        } catch (IOException | RuntimeException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closed already
            }
        }
    }

    // ---- messages

    private void receive(Session from, String type, JsonElement data) {
        Room room = from.room;
        JsonObject d = data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        switch (type) {
            case "latestScreenEvent":
                if (room.lastScreenEvent != null) from.connection.sendText(room.lastScreenEvent.toString());
                break;
            case "groupMsg":
                if (int0(from.member, "statusMsg") == 0 && !from.leads()) break;
                copy(from.member, d, "name", "nick", "remarkName", "headImg", "identityType");
                d.addProperty("roomUserId", from.id());
                toAll(room, frame(type, d, from));
                break;
            case "network":
                from.member.add("network", d.get("quality"));
                break;
            case "micReq":
            case "micCancel":
            case "micRefuse":
                toAll(room, frame(type, d, from));
                break;
            case "micAllow":
            case "micOn":
            case "micOff":
                List<Integer> ids = ids(d.get("roomUserIds"));
                if (!from.leads() && !ids.equals(List.of(from.id()))) break;
                for (JsonObject m : room.members) {
                    if (ids.contains(m.get("id").getAsInt())) m.addProperty("statusMic", type.equals("micOff") ? 0 : 1);
                }
                toAll(room, frame(type, d, from));
                break;
            case "micStatus":
                int who = int0(d, "roomUserId");
                if (!from.leads() && who != from.id()) break;
                String field = int0(d, "t") == 1 ? "statusMike" : "statusVideo";
                for (JsonObject m : room.members) {
                    if (who == 0 || m.get("id").getAsInt() == who) m.addProperty(field, int0(d, "status"));
                }
                if (who == 0 && field.equals("statusMike")) room.statusMike = int0(d, "status");
                toAll(room, frame(type, d, from));
                break;
            case "msgStatus":
                if (!from.leads()) break;
                List<Integer> muted = ids(d.get("roomUserIds"));
                if (muted.isEmpty()) room.statusMsg = int0(d, "status");
                for (JsonObject m : room.members) {
                    if (muted.isEmpty() || muted.contains(m.get("id").getAsInt())) m.addProperty("statusMsg", int0(d, "status"));
                }
                toAll(room, frame(type, d, from));
                break;
            case "screenEvent":
                if (!from.leads()) break;
                d.addProperty("sender", from.id());
                room.lastScreenEvent = frame(type, d, from);
                toAll(room, room.lastScreenEvent);
                break;
            case "roomClose":
                if (!from.leads()) break;
                room.closed = true;
                toAll(room, frame(type, d, from));
                com.tencent.trtc.TRTCCloud.dismissRoom(room.roomId);
                room.online.forEach(s -> s.connection.close());
                room.online.clear();
                break;
            case "pkUserJoin":
            case "pkUserRemove":
                toAll(room, frame(type, d, from));
                break;
            case "boardMsg":
            case "hostAuth":
            case "userInfo":
            case "pkCreate":
            case "pkPosition":
            case "pkOver":
                if (from.leads()) toAll(room, frame(type, d, from));
                break;
            default:
                break;
        }
    }

    private static JsonObject entered(JsonObject member) {
        JsonObject o = new JsonObject();
        o.add("roomUserId", member.get("id"));
        copy(member, o, "userId", "name", "nick", "remarkName", "headImg", "identityType", "joinChannel", "statusMsg");
        return o;
    }

    private static JsonObject frame(String type, JsonObject data, Session sender) {
        JsonObject frame = new JsonObject();
        frame.addProperty("type", type);
        frame.add("data", data);
        frame.addProperty("sender", sender.id());
        return frame;
    }

    private static void toAll(Room room, JsonObject frame) {
        String text = frame.toString();
        for (Session s : new ArrayList<>(room.online)) s.connection.sendText(text);
    }

    /** Room user ids as the app sends them: a comma-separated string, or a list. */
    private static List<Integer> ids(JsonElement e) {
        List<Integer> ids = new ArrayList<>();
        if (e == null || e.isJsonNull()) return ids;
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(i -> ids.add(i.getAsInt()));
        } else {
            for (String s : e.getAsString().split(",")) if (!s.isBlank()) ids.add(Integer.parseInt(s.trim()));
        }
        return ids;
    }

    private static int int0(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) if (from.has(key)) to.add(key, from.get(key));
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
}
