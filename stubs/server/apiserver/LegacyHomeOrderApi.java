// Stand-in for the app's backend, not the real service: the older version's home page, famous-school
// plans, free courses, adverts, its order, payment and refund endpoints, answered by ApiServer on the
// same accounts, orders, courses, timetables, addresses and coupons; their own state is seeded from the
// "homeOrders" part of data.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Orders keep the older version's fields beside the current ones in ApiServer's order list, the one
 * list of orders that the catalogue (bought or not) and the live rooms (lessons on air) read too: a new
 * order waits for payment (status 2) until its pay-by time, a cancel makes it 0 and gives its coupon
 * back, a refund request makes returnsStatus 2. A payment request only hands out the parameters for
 * the payment app; nothing here marks an order paid (the payment provider's notice is not served).
 */
public final class LegacyHomeOrderApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String LEARN = "/cydeto-cloud-learn/", PAY = "/cydeto-cloud-pay/";
    private static final Pattern PLAN = Pattern.compile(LEARN + "course/plan/(\\d+)");
    private static final Pattern FREE = Pattern.compile(LEARN + "free/catalog/course/dict/subject/([^/]+)");
    private static final Pattern LIVE_COURSE = Pattern.compile(LEARN + "course/dict/(\\d+)");
    private static final Pattern COURSE_COUPONS = Pattern.compile(LEARN + "coupon/user/course/(\\d+)");
    private static final Pattern ORDER = Pattern.compile(LEARN + "order/(\\d+)/self");
    private static final Pattern CANCEL = Pattern.compile(LEARN + "order/status/(\\d+)/0/self");
    private static final Pattern EXPRESS = Pattern.compile(LEARN + "order/express/(\\d+)/self");
    private static final Pattern REFUND_PREVIEW = Pattern.compile(LEARN + "order/returns/preview/(\\d+)/self");
    private static final Pattern INVITER = Pattern.compile("/cydeto-cloud-account/user/invite/([^/]+)");
    /** Days after the order was made in which a paid order may be refunded. */
    static final int REFUND_DAYS = 15;
    /** Hours a new order waits for its payment. */
    static final int PAY_HOURS = 24;
    private static final Map<String, String> PAY_WAYS = Map.of("wechatpay-app", "微信", "alipay-app", "支付宝");

    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, JsonObject> liveCourses = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> plans = new LinkedHashMap<>();
    private final List<JsonObject> freeCatalogs = new ArrayList<>();
    private final List<JsonObject> adverts = new ArrayList<>();
    private final Map<String, Integer> inviteCodes = new LinkedHashMap<>();
    private final JsonObject dictionaries;
    private final List<JsonObject> payments = new ArrayList<>();

    LegacyHomeOrderApi(ApiServer server, JsonObject seed) {
        this.server = server;
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed.getAsJsonArray("liveCourses")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("beginTimePlan", today.plusDays(o.remove("beginDayOffset").getAsInt()).atTime(19, 0).format(TIME));
            o.addProperty("endTimePlan", today.plusDays(o.remove("endDayOffset").getAsInt()).atTime(20, 30).format(TIME));
            o.addProperty("type", 1);
            liveCourses.put(o.get("id").getAsInt(), o);
        }
        seed.getAsJsonArray("plans").forEach(e -> plans.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject()));
        seed.getAsJsonArray("freeCatalogs").forEach(e -> freeCatalogs.add(e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("adverts")) {
            JsonObject o = e.getAsJsonObject();
            adverts.add(o);
            String picture = o.get("picture").getAsString();
            server.files.put(picture.substring(picture.indexOf("/oss/") + 5), picture(o.get("name").getAsString()));
        }
        seed.getAsJsonObject("inviteCodes").entrySet().forEach(e -> inviteCodes.put(e.getKey(), e.getValue().getAsInt()));
        dictionaries = seed.getAsJsonObject("dictionaries");
        for (Map.Entry<String, JsonElement> user : seed.getAsJsonObject("orders").entrySet()) {
            int userId = Integer.parseInt(user.getKey());
            for (JsonElement e : user.getValue().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                LocalDateTime created = today.plusDays(o.remove("createDayOffset").getAsInt()).atTime(LocalTime.parse(o.remove("createClock").getAsString()));
                o.addProperty("createTime", created.format(TIME));
                o.addProperty("validTime", created.plusHours(PAY_HOURS).format(TIME));
                if (o.has("payMinutes")) o.addProperty("payTime", created.plusMinutes(o.remove("payMinutes").getAsInt()).format(TIME));
                if (o.has("deliverAddr")) o.addProperty("deliverAddrJson", o.remove("deliverAddr").toString());
                server.orders.computeIfAbsent(userId, k -> new ArrayList<>()).add(o);
            }
        }
    }

    /** The payment requests made so far, each {userId, payWayCode, orderIds, prepayId}. */
    public List<JsonObject> payments() {
        synchronized (server) {
            return new ArrayList<>(payments);
        }
    }

    Object api(ApiServer.Call c) {
        String route = c.method + " " + c.path;
        switch (route) {
            case "GET " + LEARN + "index/content/app/index2": return home(c.userOrNull());
            case "GET " + LEARN + "advert/detail/terminal": return adverts(c.query.get("putChannel"), c.query.get("place"));
            case "GET /cydeto-cloud-system/dict/": return dictionary(c.query.get("typeCode"));
            case "POST " + LEARN + "order/": return createOrder(c.user(), c.json());
            case "POST " + LEARN + "order/returns/self": return submitRefund(c.user(), c.json());
            case "GET " + PAY + "pay/way/dict/order/3": return payWays(c.user(), c.query.get("orderIds"));
            case "POST " + PAY + "request": return payRequest(c.user(), c.json());
            default: break;
        }
        Matcher m;
        if (c.method.equals("GET")) {
            if ((m = PLAN.matcher(c.path)).matches()) return plan(Integer.parseInt(m.group(1)));
            if ((m = FREE.matcher(c.path)).matches()) return freeCatalogs(m.group(1), c.userOrNull());
            if ((m = LIVE_COURSE.matcher(c.path)).matches() && liveCourses.containsKey(Integer.parseInt(m.group(1)))) {
                return liveCourse(Integer.parseInt(m.group(1)), c.userOrNull());
            }
            if ((m = COURSE_COUPONS.matcher(c.path)).matches()) {
                return courseCoupons(c.user(), course(c.queryInt("courseType", 1), Integer.parseInt(m.group(1)), c.user()));
            }
            if ((m = ORDER.matcher(c.path)).matches()) return detail(c.user(), order(c.user(), m.group(1)));
            if ((m = EXPRESS.matcher(c.path)).matches()) return express(order(c.user(), m.group(1)));
            if ((m = REFUND_PREVIEW.matcher(c.path)).matches()) return refundPreview(c.user(), order(c.user(), m.group(1)));
            if ((m = INVITER.matcher(c.path)).matches()) return inviter(c.user(), m.group(1));
        }
        if (c.method.equals("PUT")) {
            if ((m = CANCEL.matcher(c.path)).matches()) return cancel(c.user(), order(c.user(), m.group(1)));
            if ((m = ORDER.matcher(c.path)).matches()) return changeAddress(c.user(), order(c.user(), m.group(1)), c.json());
        }
        return LegacyApi.NONE;
    }

    // ---- home

    private JsonObject home(ApiServer.Account a) {
        JsonObject o = new JsonObject();
        JsonArray today = new JsonArray();
        JsonArray classes = new JsonArray();
        if (a != null) {
            LocalDate now = LocalDate.now();
            Map<String, JsonObject> byClass = new LinkedHashMap<>();
            for (ApiServer.Lesson l : server.timetables.getOrDefault(a.id, List.of())) {
                if (l.date().equals(now)) today.add(l.json());
                if (!l.json().has("classId")) continue;
                String classId = l.json().get("classId").getAsString();
                JsonObject cls = byClass.computeIfAbsent(classId, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("name", l.json().get("courseName").getAsString() + " " + l.json().get("name").getAsString());
                    n.addProperty("teacherName", l.json().get("teacherName").getAsString());
                    n.addProperty("teacherHeadImg", l.json().get("teacherHeadImg").getAsString());
                    return n;
                });
                // the lessons come in time order: the first one not yet over is the next
                if (!cls.has("nextLesson") && l.json().get("status").getAsInt() != 3) {
                    cls.addProperty("nextLesson", l.json().get("beginTimePlan").getAsString().substring(5, 16) + " 第" + l.json().get("timetableNo").getAsInt() + "节");
                }
            }
            byClass.values().forEach(classes::add);
        }
        o.add("todayTimetables", today);
        o.add("classes", classes);
        o.add("banners", adverts("put_channel_app", "put_type_app_index_banner"));
        JsonArray planList = new JsonArray();
        for (JsonObject p : plans.values()) {
            JsonObject s = new JsonObject();
            for (String key : new String[] {"id", "name", "coverImg", "descriptionBrief", "steps"}) s.add(key, p.get(key));
            planList.add(s);
        }
        o.add("plans", planList);
        Map<String, JsonObject> subjects = new LinkedHashMap<>();
        for (JsonObject f : freeCatalogs) {
            JsonObject subject = subjects.computeIfAbsent(f.get("subjectCode").getAsString(), code -> {
                JsonObject n = new JsonObject();
                n.addProperty("subjectCode", code);
                n.add("subjectName", f.get("subjectName"));
                n.add("freeCatalogs", new JsonArray());
                return n;
            });
            JsonObject catalog = new JsonObject();
            for (String key : new String[] {"id", "name", "description", "icon"}) catalog.add(key, f.get(key));
            subject.getAsJsonArray("freeCatalogs").add(catalog);
        }
        JsonArray subjectList = new JsonArray();
        subjects.values().forEach(subjectList::add);
        o.add("subjects", subjectList);
        return o;
    }

    private JsonObject plan(int id) {
        JsonObject p = plans.get(id);
        if (p == null) throw new ApiServer.ApiError("200004", "课程规划不存在");
        return p;
    }

    /** The free catalogs of a subject, each with the free chapters of its recorded course. */
    private JsonArray freeCatalogs(String subjectCode, ApiServer.Account a) {
        JsonArray list = new JsonArray();
        for (JsonObject f : freeCatalogs) {
            if (!f.get("subjectCode").getAsString().equalsIgnoreCase(subjectCode)) continue;
            JsonObject course = server.course(f.get("courseId").getAsInt(), a);
            JsonArray chapters = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("chapters")) {
                JsonObject ch = e.getAsJsonObject();
                if (!ch.get("isFree").getAsBoolean()) continue;
                JsonObject chapter = new JsonObject();
                chapter.add("id", ch.get("id"));
                chapter.add("name", ch.get("name"));
                chapter.add("playCount", ch.get("playCountUser"));
                chapters.add(chapter);
            }
            JsonObject o = new JsonObject();
            o.add("freeCatalogId", f.get("id"));
            o.add("freeCatalogName", f.get("name"));
            o.add("freeCatalogDescription", f.get("description"));
            for (String key : new String[] {"courseId", "coursePlanNames", "subjectName", "shareTitle", "shareContent"}) o.add(key, f.get(key));
            JsonObject recorded = new JsonObject();
            recorded.add("chapters", chapters);
            o.add("recorded", recorded);
            list.add(o);
        }
        return list;
    }

    private JsonArray adverts(String putChannel, String place) {
        JsonArray list = new JsonArray();
        for (JsonObject o : adverts) {
            if (!o.get("putChannel").getAsString().equals(putChannel) || !o.get("place").getAsString().equals(place)) continue;
            JsonObject advert = new JsonObject();
            for (String key : new String[] {"name", "picture", "jumpPath"}) advert.add(key, o.get(key));
            list.add(advert);
        }
        return list;
    }

    /** A 360x640 picture of one colour taken from the advert's name, for the file store. */
    private static byte[] picture(String name) {
        BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.95f)));
        g.fillRect(0, 0, 360, 640);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private JsonObject dictionary(String typeCode) {
        JsonArray data = new JsonArray();
        if (typeCode != null && dictionaries.has(typeCode)) {
            for (JsonElement e : dictionaries.getAsJsonArray(typeCode)) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("typeCode", typeCode);
                data.add(o);
            }
        }
        JsonObject page = new JsonObject();
        page.add("data", data);
        page.addProperty("totals", data.size());
        return page;
    }

    private JsonObject inviter(ApiServer.Account a, String code) {
        Integer owner = inviteCodes.get(code);
        ApiServer.Account inviter = null;
        for (ApiServer.Account x : server.accounts) if (owner != null && x.id == owner) inviter = x;
        if (inviter == null) throw new ApiServer.ApiError("600003", "邀请码不存在");
        if (inviter == a) throw new ApiServer.ApiError("600004", "不能填写自己的邀请码");
        JsonObject o = new JsonObject();
        o.addProperty("name", inviter.name != null ? inviter.name : inviter.nick);
        return o;
    }

    // ---- courses and coupons

    /** The home page's plans, the catalogue's courses and the live rooms' courses are all live courses; null if none has it. */
    private JsonObject liveCourse(int id, ApiServer.Account a) {
        JsonObject o = liveCourses.containsKey(id) ? liveCourses.get(id).deepCopy() : server.catalogue.liveCourse(id, a);
        if (o == null) o = server.webcast.liveCourse(id);
        if (o != null) o.addProperty("currUserBought", bought(a, 1, id));
        return o;
    }

    /** A live (courseType 1, with its lessons) or recorded (2) course. */
    JsonObject course(int courseType, int id, ApiServer.Account a) {
        if (courseType == 1) {
            JsonObject o = liveCourse(id, a);
            if (o == null) throw new ApiServer.ApiError("200001", "课程不存在");
            return o;
        }
        if (courseType == 2) return server.course(id, a);
        throw new ApiServer.ApiError("100001", "课程类型不正确");
    }

    private boolean bought(ApiServer.Account a, int courseType, int courseId) {
        if (a == null) return false;
        for (JsonObject o : server.orders.getOrDefault(a.id, List.of())) {
            int status = o.get("status").getAsInt();
            if (o.get("courseType").getAsInt() == courseType && o.get("courseId").getAsInt() == courseId && (status == 1 || status == 3)) return true;
        }
        return false;
    }

    private static int fee(JsonObject course) {
        return course.has("feeActual") ? course.get("feeActual").getAsInt() : 0;
    }

    /**
     * The account's coupons that are neither used nor expired, for this course: use 1 when the
     * course meets the coupon's minimum fee and course list, else 2; usable ones first, larger first.
     */
    private JsonArray courseCoupons(ApiServer.Account a, JsonObject course) {
        List<JsonObject> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonObject o : server.legacy.coupons.getOrDefault(a.id, List.of())) {
            if (o.get("used").getAsBoolean() || o.get("validEndTimeStamp").getAsLong() < now) continue;
            JsonObject coupon = o.deepCopy();
            coupon.remove("used");
            coupon.addProperty("type", 1);
            coupon.addProperty("use", usable(o, course) ? 1 : 2);
            list.add(coupon);
        }
        list.sort(Comparator.comparingInt((JsonObject o) -> o.get("use").getAsInt()).thenComparing(o -> -o.get("fee").getAsInt()));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static boolean usable(JsonObject coupon, JsonObject course) {
        String names = coupon.has("limitIncludeCourseNames") && !coupon.get("limitIncludeCourseNames").isJsonNull()
                ? coupon.get("limitIncludeCourseNames").getAsString() : null;
        return fee(course) >= coupon.get("limitCourseFee").getAsInt()
                && (names == null || List.of(names.split(",")).contains(course.get("name").getAsString()));
    }

    // ---- orders

    private JsonObject order(ApiServer.Account a, String id) {
        for (JsonObject o : server.orders.getOrDefault(a.id, List.of())) {
            if (o.get("id").getAsString().equals(id)) return o;
        }
        throw new ApiServer.ApiError("600001", "订单不存在");
    }

    /** An order as the older screens read it: its course inside, the refund state and whether it may be refunded. */
    private JsonObject detail(ApiServer.Account a, JsonObject order) {
        JsonObject o = order.deepCopy();
        int courseType = o.get("courseType").getAsInt();
        o.add(courseType == 1 ? "course" : "recordedCourse", course(courseType, o.remove("courseId").getAsInt(), a));
        if (!o.has("returnsStatus")) o.addProperty("returnsStatus", -1);
        o.addProperty("returnsAllow", refundable(order));
        if (order.has("payWayCode")) {
            JsonObject pay = new JsonObject();
            pay.add("orderId", o.get("id"));
            pay.add("payWayCode", order.get("payWayCode"));
            pay.addProperty("payWayShortName", PAY_WAYS.get(order.get("payWayCode").getAsString()));
            pay.add("createTime", order.get("payTime"));
            JsonArray payOrders = new JsonArray();
            payOrders.add(pay);
            o.add("payOrders", payOrders);
        }
        return o;
    }

    /** Paid (status 1 or 3), made in the last REFUND_DAYS days, and no refund asked for or one refused. */
    private static boolean refundable(JsonObject order) {
        int status = order.get("status").getAsInt();
        int returns = order.has("returnsStatus") ? order.get("returnsStatus").getAsInt() : -1;
        LocalDateTime created = LocalDateTime.parse(order.get("createTime").getAsString(), TIME);
        return (status == 1 || status == 3) && (returns == -1 || returns == 0) && created.plusDays(REFUND_DAYS).isAfter(LocalDateTime.now());
    }

    private JsonObject createOrder(ApiServer.Account a, JsonObject b) {
        int courseType = b.has("courseType") ? b.get("courseType").getAsInt() : 0;
        int courseId = b.has("courseId") ? b.get("courseId").getAsInt() : 0;
        JsonObject course = course(courseType, courseId, a);
        if (bought(a, courseType, courseId)) throw new ApiServer.ApiError("600002", "您已购买该课程");
        JsonObject order = new JsonObject();
        deliverTo(order, address(a, b.has("deliverAddrId") ? b.get("deliverAddrId").getAsInt() : 0));
        JsonArray couponIds = b.has("couponUserIds") && b.get("couponUserIds").isJsonArray() ? b.getAsJsonArray("couponUserIds") : new JsonArray();
        if (couponIds.size() > 1) throw new ApiServer.ApiError("600005", "每个订单只能使用一张优惠券");
        JsonObject coupon = null;
        if (couponIds.size() == 1) {
            for (JsonElement e : courseCoupons(a, course)) {
                if (e.getAsJsonObject().get("id").getAsInt() == couponIds.get(0).getAsInt() && e.getAsJsonObject().get("use").getAsInt() == 1) coupon = e.getAsJsonObject();
            }
            if (coupon == null) throw new ApiServer.ApiError("600006", "优惠券不可用");
        }
        int discount = coupon == null ? 0 : Math.min(coupon.get("fee").getAsInt(), fee(course));
        int id = 40001;
        for (List<JsonObject> list : server.orders.values()) for (JsonObject o : list) id = Math.max(id, o.get("id").getAsInt() + 1);
        LocalDateTime now = LocalDateTime.now();
        order.addProperty("id", id);
        order.addProperty("courseId", courseId);
        order.addProperty("courseType", courseType);
        order.addProperty("status", 2);
        order.addProperty("feeShow", course.has("feeShow") ? course.get("feeShow").getAsInt() : fee(course));
        order.addProperty("feeDiscount", discount);
        order.addProperty("feeActual", fee(course) - discount);
        order.addProperty("feePay", fee(course) - discount);
        order.addProperty("createTime", now.format(TIME));
        order.addProperty("validTime", now.plusHours(PAY_HOURS).format(TIME));
        order.addProperty("payKey", hex(8));
        if (coupon != null) {
            order.addProperty("couponUserId", coupon.get("id").getAsInt());
            setCouponUsed(a, coupon.get("id").getAsInt(), true);
        }
        if (b.has("inviterCode") && !b.get("inviterCode").isJsonNull()) {
            inviter(a, b.get("inviterCode").getAsString());
            order.add("inviterCode", b.get("inviterCode"));
        }
        server.orders.computeIfAbsent(a.id, k -> new ArrayList<>()).add(order);
        return detail(a, order);
    }

    private JsonObject address(ApiServer.Account a, int id) {
        for (JsonObject o : server.legacy.addresses.getOrDefault(a.id, List.of())) {
            if (o.get("id").getAsInt() == id) return o;
        }
        throw new ApiServer.ApiError("400001", "请选择收货地址");
    }

    /** The order keeps the address as it is now (a later edit of the address does not change it). */
    private static void deliverTo(JsonObject order, JsonObject address) {
        order.add("deliverAddrId", address.get("id"));
        order.addProperty("deliverAddrJson", address.toString());
    }

    private void setCouponUsed(ApiServer.Account a, int couponId, boolean used) {
        for (JsonObject o : server.legacy.coupons.getOrDefault(a.id, List.of())) {
            if (o.get("id").getAsInt() == couponId) o.addProperty("used", used);
        }
    }

    private JsonObject changeAddress(ApiServer.Account a, JsonObject order, JsonObject b) {
        if (order.get("status").getAsInt() != 2) throw new ApiServer.ApiError("600007", "订单当前状态不可修改");
        deliverTo(order, address(a, b.has("deliverAddrId") ? b.get("deliverAddrId").getAsInt() : 0));
        return detail(a, order);
    }

    /** Only an order that waits for payment; its coupon can be used again. */
    private Object cancel(ApiServer.Account a, JsonObject order) {
        if (order.get("status").getAsInt() != 2) throw new ApiServer.ApiError("600008", "订单当前状态不可取消");
        order.addProperty("status", 0);
        order.addProperty("cancelType", 1);
        order.addProperty("statusTime", LocalDateTime.now().format(TIME));
        if (order.has("couponUserId")) setCouponUsed(a, order.get("couponUserId").getAsInt(), false);
        return null;
    }

    private static JsonArray express(JsonObject order) {
        return order.has("express") ? order.getAsJsonArray("express") : new JsonArray();
    }

    // ---- refunds

    /**
     * What a refund gives back: the paid fee less the books' deduction (the books sent, type 1
     * services) and the lessons' deduction (the lessons attended); back to where it was paid from.
     */
    private JsonObject refundPreview(ApiServer.Account a, JsonObject order) {
        if (!refundable(order)) throw new ApiServer.ApiError("600009", "该订单不支持退款");
        JsonObject refund = order.has("refundItems") ? order.getAsJsonObject("refundItems") : new JsonObject();
        JsonArray services = refund.has("services") ? refund.getAsJsonArray("services").deepCopy() : new JsonArray();
        JsonArray attendances = refund.has("attendances") ? refund.getAsJsonArray("attendances").deepCopy() : new JsonArray();
        int books = 0, lessons = 0;
        for (JsonElement e : services) {
            e.getAsJsonObject().add("orderId", order.get("id"));
            if (e.getAsJsonObject().get("type").getAsInt() == 1) books += e.getAsJsonObject().get("feeVerification").getAsInt();
        }
        for (JsonElement e : attendances) lessons += e.getAsJsonObject().get("feeVerification").getAsInt();
        int paid = order.get("feePay").getAsInt();
        JsonObject o = new JsonObject();
        o.add("id", order.get("id"));
        o.addProperty("payType", 1);
        o.addProperty("orderFeePay", paid);
        o.addProperty("feeBookDeduct", books);
        o.addProperty("feePeriodDeduct", lessons);
        o.addProperty("feeDeduct", books + lessons);
        o.addProperty("fee", Math.max(0, paid - books - lessons));
        o.add("services", services);
        o.add("attendances", attendances);
        return o;
    }

    /** A refund request as the preview computed it, with one of the dictionary's reasons; it then waits for review. */
    private Object submitRefund(ApiServer.Account a, JsonObject b) {
        JsonObject order = order(a, b.has("id") ? b.get("id").getAsString() : "");
        JsonObject preview = refundPreview(a, order);
        if (!b.has("fee") || b.get("fee").getAsInt() != preview.get("fee").getAsInt()
                || !b.has("feeDeduct") || b.get("feeDeduct").getAsInt() != preview.get("feeDeduct").getAsInt()) {
            throw new ApiServer.ApiError("600010", "退款金额有误，请刷新后重试");
        }
        boolean knownReason = false;
        for (JsonElement e : dictionaries.getAsJsonArray("common_order_returns_reason")) {
            if (b.has("reasonType") && e.getAsJsonObject().get("value").getAsInt() == b.get("reasonType").getAsInt()) knownReason = true;
        }
        if (!knownReason) throw new ApiServer.ApiError("600011", "请选择退款原因");
        JsonObject returns = new JsonObject();
        returns.add("orderFeeActual", order.get("feeActual"));
        for (String key : new String[] {"orderFeePay", "feePeriodDeduct", "payType", "feeBookDeduct", "feeDeduct", "fee"}) returns.add(key, preview.get(key));
        returns.addProperty("checkStatus", 2);
        returns.addProperty("createTime", LocalDateTime.now().format(TIME));
        returns.add("reasonType", b.get("reasonType"));
        returns.add("reasonRemark", b.get("reasonRemark"));
        order.add("returns", returns);
        order.addProperty("returnsStatus", 2);
        return null;
    }

    // ---- payment

    /** The ways an app may pay these orders by: only orders of the caller that wait for payment. */
    private JsonArray payWays(ApiServer.Account a, String orderIds) {
        if (orderIds == null || orderIds.isBlank()) throw new ApiServer.ApiError("100001", "请求参数错误");
        for (String id : orderIds.split(",")) unpaid(a, id.trim());
        JsonArray list = new JsonArray();
        PAY_WAYS.entrySet().stream().sorted(Map.Entry.comparingByKey(Comparator.reverseOrder())).forEach(w -> {
            JsonObject o = new JsonObject();
            o.addProperty("code", w.getKey());
            o.addProperty("name", w.getValue());
            list.add(o);
        });
        return list;
    }

    private JsonObject unpaid(ApiServer.Account a, String id) {
        JsonObject order = order(a, id);
        if (order.get("status").getAsInt() != 2) throw new ApiServer.ApiError("700002", "订单当前状态不可支付");
        if (LocalDateTime.parse(order.get("validTime").getAsString(), TIME).isBefore(LocalDateTime.now())) {
            throw new ApiServer.ApiError("700003", "订单已超时");
        }
        return order;
    }

    /**
     * The parameters the payment app takes for these orders (each with its fee and pay key as the
     * order has them), in requestData: WeChat's prepay fields, or Alipay's order string in "body".
     */
    private JsonObject payRequest(ApiServer.Account a, JsonObject b) {
        if (!b.has("userId") || b.get("userId").getAsInt() != a.id) throw new ApiServer.ApiError("700004", "支付用户不一致");
        String way = b.has("payWayCode") && !b.get("payWayCode").isJsonNull() ? b.get("payWayCode").getAsString() : "";
        if (!PAY_WAYS.containsKey(way)) throw new ApiServer.ApiError("700001", "不支持的支付方式");
        JsonArray orders = b.has("orders") ? b.getAsJsonArray("orders") : new JsonArray();
        if (orders.isEmpty()) throw new ApiServer.ApiError("100001", "请求参数错误");
        int total = 0;
        List<String> ids = new ArrayList<>();
        for (JsonElement e : orders) {
            JsonObject p = e.getAsJsonObject();
            JsonObject order = unpaid(a, p.get("orderId").getAsString());
            String payKey = p.has("payKey") && !p.get("payKey").isJsonNull() ? p.get("payKey").getAsString() : null;
            if (p.get("fee").getAsInt() != order.get("feeActual").getAsInt()
                    || !java.util.Objects.equals(payKey, order.has("payKey") ? order.get("payKey").getAsString() : null)) {
                throw new ApiServer.ApiError("700005", "订单信息有误");
            }
            total += order.get("feeActual").getAsInt();
            ids.add(order.get("id").getAsString());
        }
        String prepayId = "wx" + hex(12);
        JsonObject params = new JsonObject();
        if (way.equals("wechatpay-app")) {
            params.addProperty("partnerid", "1900000109");
            params.addProperty("prepayid", prepayId);
            params.addProperty("noncestr", hex(8));
            params.addProperty("package", "Sign=WXPay");
            params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // The sign here is random hex and is not computed from the other fields. In WeChat
            // Pay's app payment, the sign is derived from these fields with the merchant's key,
            // and the WeChat SDK checks it.
            params.addProperty("sign", hex(16).toUpperCase());
        } else {
            // The sign in this order string is random hex and is not computed from the string's
            // parameters. Alipay's app payment signs the order string with the merchant's private
            // key, and Alipay verifies that signature.
            params.addProperty("body", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + prepayId
                    + "&total_amount=" + java.math.BigDecimal.valueOf(total, 2).toPlainString() + "&sign=" + hex(16));
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("userId", a.id);
        payment.addProperty("payWayCode", way);
        payment.addProperty("orderIds", String.join(",", ids));
        payment.addProperty("prepayId", prepayId);
        payments.add(payment);
        JsonObject o = b.deepCopy();
        o.addProperty("requestData", params.toString());
        return o;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
