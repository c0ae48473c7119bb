// Stand-in for the app's backend, not the real service: the endpoints that only the older version's
// screens call (its http/HttpService), answered by ApiServer on the same accounts, tokens and SMS
// codes; their own state is seeded from the "legacy" part of data.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shipping addresses, coupons, attended lessons and their comments, the school dictionary, binding
 * a phone to a third-party login, setting the first password, and trusted devices (terminals).
 * ApiServer hands each call here that it does not answer itself; {@link #NONE} means "not mine".
 */
public final class LegacyApi {

    static final Object NONE = new Object();

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String ACCOUNT = "/cydeto-cloud-account/", LEARN = "/cydeto-cloud-learn/";
    private static final Pattern ADDRESS = Pattern.compile(ACCOUNT + "user/deliver/addr/(\\d+)/self");
    private static final Pattern ATTENDANCE = Pattern.compile(LEARN + "attendance/(\\d+)/self");

    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    final Map<Integer, List<JsonObject>> addresses = new HashMap<>();
    final Map<Integer, List<JsonObject>> coupons = new HashMap<>();
    private final Map<Integer, List<JsonObject>> attendances = new HashMap<>();
    private final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    private final List<JsonObject> schools = new ArrayList<>();
    private final Map<String, Integer> openIds = new HashMap<>(); // third-party id -> account id
    private final Map<String, Integer> terminals = new HashMap<>(); // device cipher -> account id
    private int nextId = 1;

    LegacyApi(ApiServer server, JsonObject seed) {
        this.server = server;
        LocalDate today = LocalDate.now();
        if (seed == null) return;
        for (Map.Entry<String, JsonElement> user : seed.getAsJsonObject("addresses").entrySet()) {
            List<JsonObject> list = perUser(addresses, Integer.parseInt(user.getKey()));
            for (JsonElement e : user.getValue().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                o.addProperty("id", nextId++);
                o.addProperty("userId", Integer.parseInt(user.getKey()));
                o.addProperty("createTime", LocalDateTime.now().format(TIME));
                list.add(o);
            }
        }
        for (Map.Entry<String, JsonElement> user : seed.getAsJsonObject("coupons").entrySet()) {
            List<JsonObject> list = perUser(coupons, Integer.parseInt(user.getKey()));
            for (JsonElement e : user.getValue().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                LocalDate begin = today.plusDays(o.remove("beginDayOffset").getAsInt());
                LocalDate end = today.plusDays(o.remove("endDayOffset").getAsInt());
                o.addProperty("id", nextId++);
                o.addProperty("validBeginTimeStamp", begin.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                o.addProperty("validEndTimeStamp", end.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                list.add(o);
            }
        }
        for (Map.Entry<String, JsonElement> user : seed.getAsJsonObject("attendances").entrySet()) {
            List<JsonObject> list = perUser(attendances, Integer.parseInt(user.getKey()));
            for (JsonElement e : user.getValue().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                LocalDate date = today.plusDays(o.remove("dayOffset").getAsInt());
                o.addProperty("id", nextId++);
                o.addProperty("userId", Integer.parseInt(user.getKey()));
                o.addProperty("beginTimePlan", date.atTime(LocalTime.parse(o.remove("begin").getAsString())).format(TIME));
                o.addProperty("endTimePlan", date.atTime(LocalTime.parse(o.remove("end").getAsString())).format(TIME));
                o.addProperty("hasComment", false);
                JsonElement comment = o.remove("comment");
                list.add(o);
                if (comment != null) {
                    comment(Integer.parseInt(user.getKey()), o, comment.getAsJsonObject().get("score").getAsInt(),
                            comment.getAsJsonObject().get("content").getAsString(), date.atTime(21, 0));
                }
            }
        }
        seed.getAsJsonArray("schools").forEach(e -> {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("id", nextId++);
            schools.add(o);
        });
    }

    /**
     * A third-party (WeChat) login, which the app cannot make here (there is no WeChat app): a fresh
     * login token for the account of this third-party id, made on its first login without a mobile
     * or a password, as such an account is until a phone is bound to it.
     */
    public String thirdPartyLogin(String openId, String nick) {
        synchronized (server) {
            ApiServer.Account a = openIds.containsKey(openId) ? byId(openIds.get(openId)) : null;
            if (a == null) {
                a = new ApiServer.Account();
                a.id = server.nextAccountId++;
                a.mobile = "";
                a.nick = nick;
                server.accounts.add(a);
                openIds.put(openId, a.id);
            }
            return server.issueToken(a);
        }
    }

    /** The comments the account has published, newest first. */
    public List<JsonObject> comments(int userId) {
        synchronized (server) {
            return new ArrayList<>(comments.getOrDefault(userId, List.of()));
        }
    }

    Object api(ApiServer.Call c) {
        String route = c.method + " " + c.path;
        switch (route) {
            case "POST " + ACCOUNT + "account/union/self": return bindPhone(c.user(), c.json());
            case "PUT " + ACCOUNT + "account/password/init": return initPassword(c.json());
            case "POST " + ACCOUNT + "account/terminal/": return addTerminal(c.json());
            case "GET " + ACCOUNT + "user/deliver/addr/self": return addresses(c.user(), c.query.get("isDefault"));
            case "POST " + ACCOUNT + "user/deliver/addr/self": return saveAddress(c.user(), null, c.json());
            case "GET " + LEARN + "coupon/user/self": return coupons(c);
            case "GET " + LEARN + "attendance/self": return attendances(c);
            case "GET " + LEARN + "comment/self": return page(comments.getOrDefault(c.user().id, List.of()), c);
            case "POST " + LEARN + "comment/attendance/dict": return publishComment(c.user(), c.json());
            case "GET /cydeto-cloud-system/school/base/dict": return schools(c);
            default: break;
        }
        Matcher m;
        if ((m = ADDRESS.matcher(c.path)).matches()) {
            JsonObject address = address(c.user(), Integer.parseInt(m.group(1)));
            switch (c.method) {
                case "GET": return address;
                case "PUT": return saveAddress(c.user(), address, c.json());
                case "DELETE":
                    perUser(addresses, c.user().id).remove(address);
                    return null;
                default: break;
            }
        }
        if (c.method.equals("GET") && (m = ATTENDANCE.matcher(c.path)).matches()) return attendance(c.user(), Integer.parseInt(m.group(1)));
        return NONE;
    }

    // ---- account

    /** Binds a checked mobile to the third-party account of the Login-Token, or joins the account that already has it. */
    private JsonObject bindPhone(ApiServer.Account a, JsonObject b) {
        String mobile = str(b, "mobile");
        ApiServer.Verification v = server.verified(str(b, "verifyKey"), str(b, "token"), 6, mobile);
        server.verifications.remove(v.key);
        ApiServer.Account owner = server.byMobile(mobile);
        if (owner == null) {
            a.mobile = mobile;
            owner = a;
        }
        int id = owner.id;
        openIds.replaceAll((openId, account) -> account == a.id ? id : account);
        JsonObject result = loginResult(owner, terminal(owner, b.getAsJsonObject("terminal")));
        result.addProperty("cipher", server.issueToken(owner));
        return result;
    }

    /** The first password of an account, from a device it trusts (the cipher it was given). */
    private Object initPassword(JsonObject b) {
        String password = str(b, "password");
        if (password == null || password.isEmpty()) throw new ApiServer.ApiError("100001", "密码不能为空");
        Integer owner = terminals.get(str(b, "cipher"));
        if (owner == null || owner != b.get("userId").getAsLong()) throw new ApiServer.ApiError("100015", "设备未授权");
        ApiServer.Account a = byId(owner);
        if (a.password != null) throw new ApiServer.ApiError("100016", "密码已设置");
        a.password = password;
        return null;
    }

    /** Trusts this device for the account of a checked mobile (verifyType 4); cipher names the device from now on. */
    private JsonObject addTerminal(JsonObject b) {
        String mobile = str(b, "mobile");
        ApiServer.Verification v = server.verified(str(b, "verifyKey"), str(b, "token"), 4, mobile);
        ApiServer.Account a = server.byMobile(mobile);
        if (a == null) throw new ApiServer.ApiError("100012", "该手机号未注册");
        server.verifications.remove(v.key);
        JsonObject terminal = new JsonObject();
        terminal.addProperty("publicKey", str(b, "publicKey"));
        terminal.addProperty("terminalName", str(b, "terminalName"));
        String cipher = terminal(a, terminal);
        JsonObject result = loginResult(a, cipher);
        result.addProperty("cipher", cipher);
        return result;
    }

    private String terminal(ApiServer.Account a, JsonObject terminal) {
        if (terminal == null || str(terminal, "publicKey") == null) throw new ApiServer.ApiError("100001", "缺少设备公钥");
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String cipher = HexFormat.of().formatHex(bytes);
        terminals.put(cipher, a.id);
        return cipher;
    }

    /** What a login answers, less its cipher; terminal.cipher names this device to the account. */
    private JsonObject loginResult(ApiServer.Account a, String deviceCipher) {
        JsonObject o = new JsonObject();
        o.addProperty("userId", a.id);
        o.addProperty("passwordStatus", a.password == null ? 0 : 1);
        JsonObject terminal = new JsonObject();
        terminal.addProperty("cipher", deviceCipher);
        o.add("terminal", terminal);
        o.addProperty("mobile", a.mobile);
        o.addProperty("nick", a.nick);
        o.addProperty("headImg", a.headImg);
        o.addProperty("name", a.name);
        return o;
    }

    private ApiServer.Account byId(int id) {
        for (ApiServer.Account a : server.accounts) {
            if (a.id == id) return a;
        }
        return null;
    }

    // ---- addresses

    private JsonArray addresses(ApiServer.Account a, String isDefault) {
        JsonArray list = new JsonArray();
        for (JsonObject o : perUser(addresses, a.id)) {
            if (isDefault == null || Boolean.parseBoolean(isDefault) == o.get("isDefault").getAsBoolean()) list.add(o);
        }
        return list;
    }

    private JsonObject address(ApiServer.Account a, int id) {
        for (JsonObject o : perUser(addresses, a.id)) {
            if (o.get("id").getAsInt() == id) return o;
        }
        throw new ApiServer.ApiError("400001", "地址不存在");
    }

    /** Creates (address null) or replaces an address; only one address is the default. */
    private Object saveAddress(ApiServer.Account a, JsonObject address, JsonObject b) {
        for (String key : new String[] {"name", "mobile", "province", "city", "district", "addr"}) {
            if (str(b, key) == null || str(b, key).isBlank()) throw new ApiServer.ApiError("100001", "请填写完整的收货地址");
        }
        if (!str(b, "mobile").matches("1\\d{10}")) throw new ApiServer.ApiError("100001", "手机号码格式不正确");
        List<JsonObject> list = perUser(addresses, a.id);
        if (address == null) {
            address = new JsonObject();
            address.addProperty("id", nextId++);
            address.addProperty("userId", a.id);
            address.addProperty("createTime", LocalDateTime.now().format(TIME));
            list.add(address);
        }
        for (String key : new String[] {"name", "mobile", "province", "provinceName", "city", "cityName", "district", "districtName", "addr"}) {
            address.addProperty(key, str(b, key));
        }
        boolean isDefault = b.has("isDefault") && b.get("isDefault").getAsBoolean();
        if (isDefault) list.forEach(o -> o.addProperty("isDefault", false));
        address.addProperty("isDefault", isDefault);
        return null;
    }

    // ---- learn

    /** type 1 unused, 2 used, 3 expired, as of now. */
    private JsonObject coupons(ApiServer.Call c) {
        int type = c.queryInt("type", 1);
        long now = System.currentTimeMillis();
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject o : perUser(coupons, c.user().id)) {
            int state = o.get("used").getAsBoolean() ? 2 : o.get("validEndTimeStamp").getAsLong() < now ? 3 : 1;
            if (state != type) continue;
            JsonObject coupon = o.deepCopy();
            coupon.remove("used");
            coupon.addProperty("type", state);
            matching.add(coupon);
        }
        return page(matching, c);
    }

    private JsonObject attendances(ApiServer.Call c) {
        String hasComment = c.query.get("hasComment");
        int status = c.queryInt("status", 1);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject o : perUser(attendances, c.user().id)) {
            if (o.get("status").getAsInt() != status) continue;
            if (hasComment != null && Boolean.parseBoolean(hasComment) != o.get("hasComment").getAsBoolean()) continue;
            matching.add(o);
        }
        return page(matching, c);
    }

    private JsonObject attendance(ApiServer.Account a, int id) {
        for (JsonObject o : perUser(attendances, a.id)) {
            if (o.get("id").getAsInt() == id) return o;
        }
        throw new ApiServer.ApiError("500001", "上课记录不存在");
    }

    /** A score of 20–100 (stars × 20); a comment below full marks needs a text. */
    private Object publishComment(ApiServer.Account a, JsonObject b) {
        JsonObject attendance = attendance(a, b.get("attendanceId").getAsInt());
        int score = b.has("score") ? b.get("score").getAsInt() : 0;
        String content = str(b, "content");
        if (score < 20 || score > 100) throw new ApiServer.ApiError("100001", "请选择评分");
        if (score < 100 && (content == null || content.isBlank())) throw new ApiServer.ApiError("100001", "请填写评价内容");
        if (attendance.get("hasComment").getAsBoolean()) throw new ApiServer.ApiError("500002", "已评价过该课次");
        comment(a.id, attendance, score, content, LocalDateTime.now());
        return null;
    }

    private void comment(int userId, JsonObject attendance, int score, String content, LocalDateTime time) {
        ApiServer.Account a = byId(userId);
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId++);
        o.addProperty("type", 1);
        o.addProperty("userId", userId);
        o.addProperty("userNick", a.nick);
        o.addProperty("headImg", a.headImg);
        o.addProperty("score", score);
        o.addProperty("content", content);
        o.addProperty("createTime", time.format(TIME));
        for (String key : new String[] {"courseId", "courseName", "subjectName", "timetableName", "timetableNo", "teacherId", "teacherName"}) {
            o.add(key, attendance.get(key));
        }
        o.add("teacherHeadImg", attendance.get("teacherHeadImage"));
        o.add("timetableBeginTimePlan", attendance.get("beginTimePlan"));
        o.add("timetableEndTimePlan", attendance.get("endTimePlan"));
        perUser(comments, userId).add(0, o);
        attendance.addProperty("hasComment", true);
    }

    // ---- system

    private JsonObject schools(ApiServer.Call c) {
        String name = c.query.getOrDefault("name", "");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject o : schools) {
            if (o.get("name").getAsString().contains(name)) matching.add(o);
        }
        return page(matching, c);
    }

    // ---- helpers

    /** The old paging: {data, totals} from the start offset and pageSize of the query. */
    private static JsonObject page(List<JsonObject> all, ApiServer.Call c) {
        int start = Math.max(0, c.queryInt("start", 0));
        int pageSize = Math.max(1, c.queryInt("pageSize", 20));
        JsonArray data = new JsonArray();
        all.subList(Math.min(start, all.size()), Math.min(start + pageSize, all.size())).forEach(data::add);
        JsonObject page = new JsonObject();
        page.add("data", data);
        page.addProperty("totals", all.size());
        return page;
    }

    private static List<JsonObject> perUser(Map<Integer, List<JsonObject>> map, int userId) {
        return map.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
