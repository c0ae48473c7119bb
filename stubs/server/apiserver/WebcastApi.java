// Stand-in for the app's backend, not the real service: the endpoints of the older version's two live
// rooms and their lists (entering a room, its members and PK, the lessons on air now, the rooms' live
// courses), answered by ApiServer on the same accounts, tokens and orders; seeded from the "webcast"
// part of data.json. The rooms' sockets are the stand-in room server's (webcastserver), which this starts.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import webcastserver.WebcastServer;

/**
 * A room is entered by (type, joinKey): type 4 takes a lesson's timetable id. Entering makes the
 * account a member of the room (a student when it is not one yet) and answers the room's socket
 * address and token; the room's displayTemplate says which of the two live screens shows it. The
 * lessons on air are those of the live courses the user has paid for whose time is now.
 */
public final class WebcastApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String WEBCAST = "/cydeto-cloud-webcast/", LEARN = "/cydeto-cloud-learn/";
    private static final Pattern ENTER = Pattern.compile(WEBCAST + "room/user/(-?\\d+)/([^/]+)");
    private static final Pattern MEMBERS = Pattern.compile(WEBCAST + "room/user/room/(\\d+)/self");
    private static final Pattern PK = Pattern.compile(WEBCAST + "room/pk/lastest/(\\d+)");

    /** The room server of the rooms' sockets. */
    public final WebcastServer rooms;
    private final ApiServer server;
    private final List<JsonObject> seeds = new ArrayList<>();
    private final Map<Integer, JsonObject> courses = new HashMap<>();
    private final byte[] signKey = new byte[32];

    WebcastApi(ApiServer server, JsonObject seed) throws IOException {
        this.server = server;
        rooms = WebcastServer.start();
        new SecureRandom().nextBytes(signKey);
        if (seed == null) return;
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject();
            List<JsonObject> members = new ArrayList<>();
            room.remove("members").getAsJsonArray().forEach(m -> members.add(m.getAsJsonObject()));
            List<Integer> hosts = new ArrayList<>();
            room.getAsJsonArray("hostRoomUserIds").forEach(h -> hosts.add(h.getAsInt()));
            rooms.openRoom(room.get("roomUuid").getAsString(), room.get("roomId").getAsInt(),
                    room.get("statusMsg").getAsInt(), room.get("statusMike").getAsInt(), hosts, members);
            seeds.add(room);
        }
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            for (JsonElement t : course.getAsJsonArray("timetables")) {
                JsonObject lesson = t.getAsJsonObject();
                LocalDateTime begin = now.plusMinutes(lesson.remove("beginMinutes").getAsInt());
                lesson.addProperty("beginTimePlan", begin.format(TIME));
                lesson.addProperty("endTimePlan", begin.plusMinutes(lesson.remove("minutes").getAsInt()).format(TIME));
                lesson.addProperty("isOnline", true);
                lesson.addProperty("courseId", course.get("id").getAsString());
                lesson.add("courseName", course.get("name"));
                lesson.add("quarterName", course.get("quarterName"));
                lesson.add("subjectName", course.get("subjectName"));
            }
            courses.put(course.get("id").getAsInt(), course);
        }
    }

    /** The answer to the call, or LegacyApi.NONE when the call is not one of these. */
    Object api(ApiServer.Call c) {
        Matcher m;
        if (c.method.equals("POST") && (m = ENTER.matcher(c.path)).matches()) return enter(c.user(), Integer.parseInt(m.group(1)), m.group(2), c.json());
        if (!c.method.equals("GET")) return LegacyApi.NONE;
        if ((m = MEMBERS.matcher(c.path)).matches()) return members(c.user(), Integer.parseInt(m.group(1)));
        if ((m = PK.matcher(c.path)).matches()) return pk(c.user(), Integer.parseInt(m.group(1)));
        if (c.path.equals(LEARN + "course/timetable/listening")) return onAir(c.user());
        return LegacyApi.NONE;
    }

    /** A live course of the rooms with its lessons' states as of now, or null. */
    JsonObject liveCourse(int id) {
        if (!courses.containsKey(id)) return null;
        JsonObject o = courses.get(id).deepCopy();
        JsonArray lessons = new JsonArray();
        o.remove("timetables").getAsJsonArray().forEach(l -> lessons.add(LegacyCatalogueApi.lesson(l.getAsJsonObject())));
        o.add("timetables", lessons);
        return o;
    }

    /** The lessons going on now (status 2) of the live courses the user has bought, in the order of the orders. */
    private JsonArray onAir(ApiServer.Account a) {
        Set<Integer> ordered = new LinkedHashSet<>();
        for (JsonObject o : server.orders.getOrDefault(a.id, List.of())) if (o.get("courseType").getAsInt() == 1) ordered.add(o.get("courseId").getAsInt());
        JsonArray list = new JsonArray();
        for (int id : ordered) {
            JsonObject course = server.homeOrders.course(1, id, a);
            if (!course.get("currUserBought").getAsBoolean()) continue;
            for (JsonElement l : course.getAsJsonArray("timetables")) {
                if (l.getAsJsonObject().get("status").getAsInt() == 2) list.add(l);
            }
        }
        return list;
    }

    void stop() {
        rooms.stop();
    }

    private JsonObject enter(ApiServer.Account a, int type, String joinKey, JsonObject request) {
        JsonObject room = null;
        for (JsonObject o : seeds) if (o.get("type").getAsInt() == type && o.get("joinKey").getAsString().equals(joinKey)) room = o;
        if (room == null) throw new ApiServer.ApiError("300001", "房间不存在");
        String uuid = room.get("roomUuid").getAsString();
        JsonObject member = rooms.admit(uuid, a.id, a.name, a.nick, a.headImg);
        if (member == null) throw new ApiServer.ApiError("300003", "直播已结束");
        JsonObject state = rooms.roomState(uuid);
        JsonObject info = new JsonObject();
        info.add("id", member.get("id"));
        info.add("roomId", room.get("roomId"));
        info.add("roomUuid", room.get("roomUuid"));
        info.add("roomTitle", room.get("roomTitle"));
        info.add("roomTeacherName", room.get("roomTeacherName"));
        info.addProperty("domain", rooms.domain());
        info.addProperty("serverId", WebcastServer.SERVER_ID);
        info.add("token", member.get("token"));
        info.addProperty("userSign", sign(room.get("roomId").getAsInt(), member.get("id").getAsInt()));
        info.addProperty("isMonitor", request.has("rootIdentity") && request.get("rootIdentity").getAsInt() == 1);
        JsonObject r = new JsonObject();
        r.add("statusMsg", state.get("statusMsg"));
        r.add("statusMike", state.get("statusMike"));
        r.add("hostRoomUserIds", room.get("hostRoomUserIds"));
        r.add("micRoomUserIds", state.get("micRoomUserIds"));
        r.add("displayTemplate", room.get("displayTemplate"));
        info.add("room", r);
        return info;
    }

    private JsonObject members(ApiServer.Account a, int roomId) {
        JsonArray list = rooms.members(roomId);
        if (list == null) throw new ApiServer.ApiError("300001", "房间不存在");
        JsonObject page = new JsonObject();
        page.add("data", list);
        page.addProperty("total", list.size());
        return page;
    }

    private JsonObject pk(ApiServer.Account a, int roomId) {
        for (JsonObject o : seeds) {
            if (o.get("roomId").getAsInt() == roomId && o.has("pk")) return o.getAsJsonObject("pk");
        }
        throw new ApiServer.ApiError("300002", "没有进行中的PK");
    }

    /** The media and whiteboard sig of a member in a room (HMAC-SHA256 of roomId:roomUserId). */
    private String sign(int roomId, int roomUserId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal((roomId + ":" + roomUserId).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new IllegalStateException(e);
        }
    }
}
