// Stand-in for the app's backend, not the real service: the catalogue endpoints that the older
// version's home, course-product, recorded-course and teacher screens call (its http/HttpService),
// answered on ApiServer's accounts and tokens; their state is seeded from the "catalogue" part of
// data.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subjects, course tags, hot words, live courses (products) with their lessons, comments and
 * agreement, the home page's banners and columns, recommended courses, the recorded-course list,
 * and teachers. A live course is bought by the user when one of the user's orders of it (courseType 1,
 * in ApiServer's orders, as recorded courses' are) is paid (status 1 or 3).
 * ApiServer hands each call here that it does not answer itself; {@link LegacyApi#NONE} means "not mine".
 */
public final class LegacyCatalogueApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String LEARN = "/cydeto-cloud-learn/";
    private static final Pattern PRODUCT = Pattern.compile(LEARN + "course/dict/(\\d+)");
    private static final Pattern LESSONS = Pattern.compile(LEARN + "course/timetable/course/(\\d+)");
    private static final Pattern TEACHER = Pattern.compile("/cydeto-cloud-account/user/teacher/info/(\\d+)");
    /** Lessons and comments a course detail shows before "view all". */
    private static final int PREVIEW = 3;

    private final ApiServer server;
    private final JsonObject seed;
    private final Map<Integer, JsonObject> teachers = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> courses = new LinkedHashMap<>();
    private final Map<Integer, List<JsonObject>> lessons = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<Integer, JsonObject> agreements = new HashMap<>();

    LegacyCatalogueApi(ApiServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        if (seed == null) return;
        LocalDate today = LocalDate.now();
        seed.getAsJsonArray("teachers").forEach(e -> teachers.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject()));
        seed.getAsJsonArray("agreements").forEach(e -> agreements.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject()));
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("createTime", today.plusDays(o.remove("dayOffset").getAsInt()).atTime(20, 30).format(TIME));
            o.addProperty("type", 1);
            comments.add(o);
        }
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject o = e.getAsJsonObject();
            int id = o.get("id").getAsInt();
            o.addProperty("type", 1);
            o.addProperty("beginTimePlan", today.plusDays(o.remove("beginDayOffset").getAsInt()).atTime(0, 0).format(TIME));
            o.addProperty("endTimePlan", today.plusDays(o.remove("endDayOffset").getAsInt()).atTime(23, 59, 59).format(TIME));
            people(o, "teacherIds", "teacher");
            people(o, "assistantIds", "assistant");
            List<JsonObject> list = new ArrayList<>();
            int number = 0;
            for (JsonElement l : o.remove("lessons").getAsJsonArray()) {
                JsonObject lesson = l.getAsJsonObject();
                LocalDate date = today.plusDays(lesson.remove("dayOffset").getAsInt());
                JsonObject teacher = teachers.get(lesson.get("teacherId").getAsInt());
                lesson.addProperty("id", id + "-" + ++number);
                lesson.addProperty("number", number);
                lesson.addProperty("type", 1);
                lesson.addProperty("isOnline", true);
                lesson.addProperty("courseId", String.valueOf(id));
                lesson.addProperty("courseName", o.get("name").getAsString());
                lesson.add("quarterName", o.get("quarterName"));
                lesson.add("subjectName", o.get("subjectName"));
                lesson.add("teacherName", teacher.get("name"));
                lesson.add("teacherHeadImg", teacher.get("head"));
                lesson.addProperty("beginTimePlan", date.atTime(LocalTime.parse(lesson.remove("begin").getAsString())).format(TIME));
                lesson.addProperty("endTimePlan", date.atTime(LocalTime.parse(lesson.remove("end").getAsString())).format(TIME));
                list.add(lesson);
            }
            lessons.put(id, list);
            o.addProperty("timetableCount", list.size());
            courses.put(id, o);
        }
        // the older screens' fields of ApiServer's recorded courses: subject, tags, fees, teachers, chapter numbers
        for (Map.Entry<String, JsonElement> extra : seed.getAsJsonObject("recordedCourses").entrySet()) {
            JsonObject course = server.courses.get(Integer.valueOf(extra.getKey()));
            JsonObject o = extra.getValue().getAsJsonObject();
            JsonArray plays = o.remove("chapterPlayCounts").getAsJsonArray();
            o.entrySet().forEach(f -> course.add(f.getKey(), f.getValue()));
            people(course, "teacherIds", "teacher");
            course.add("teachers", teacherList(course));
            JsonArray chapters = course.getAsJsonArray("chapters");
            for (int i = 0; i < chapters.size(); i++) {
                chapters.get(i).getAsJsonObject().addProperty("number", i + 1);
                chapters.get(i).getAsJsonObject().add("playCount", plays.get(i));
            }
        }
    }

    Object api(ApiServer.Call c) {
        if (seed == null || !c.method.equals("GET")) return LegacyApi.NONE;
        switch (c.path) {
            case LEARN + "subject/": return subjects(c.query.get("isIndexShow"));
            case LEARN + "subject/recorded/dict": return recordedSubjects();
            case LEARN + "course/tag/dict": return tags(c.query.get("subjectCodes"));
            case LEARN + "hotword/app": return hotWords();
            case LEARN + "index/content/app/recommend-courses": return homePage(c.userOrNull());
            case LEARN + "course/dict": return page(products(c.query, c.userOrNull()), c);
            case LEARN + "course/recommend/dict": return page(recommended(c.queryInt("courseType", 2), c.userOrNull()), c);
            case LEARN + "recorded/course/dict": return page(recordedCourses(c.query, c.userOrNull()), c);
            case LEARN + "comment/dict": return page(comments(c.queryInt("courseId", 0), c.queryInt("teacherId", 0), c.query.get("courseName")), c);
            default: break;
        }
        Matcher m;
        if ((m = PRODUCT.matcher(c.path)).matches()) return product(course(Integer.parseInt(m.group(1))), c.userOrNull(), true);
        if ((m = LESSONS.matcher(c.path)).matches()) return lessons(course(Integer.parseInt(m.group(1))).get("id").getAsInt());
        if ((m = TEACHER.matcher(c.path)).matches()) return teacher(Integer.parseInt(m.group(1)));
        return LegacyApi.NONE;
    }

    // ---- subjects, tags, hot words

    private JsonObject subjects(String isIndexShow) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("subjects")) {
            JsonObject s = e.getAsJsonObject();
            if (isIndexShow == null || Boolean.parseBoolean(isIndexShow) == s.get("isIndexShow").getAsBoolean()) list.add(s);
        }
        return page(list);
    }

    /** The subjects that have recorded courses. */
    private JsonObject recordedSubjects() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("subjects")) {
            String code = e.getAsJsonObject().get("code").getAsString();
            if (server.courses.values().stream().anyMatch(r -> code.equals(str(r, "subjectCode")))) list.add(e.getAsJsonObject());
        }
        return page(list);
    }

    private JsonArray tags(String subjectCodes) {
        List<String> codes = subjectCodes == null ? List.of() : List.of(subjectCodes.split(","));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("tags")) {
            if (codes.contains(e.getAsJsonObject().get("subjectCode").getAsString())) list.add(e);
        }
        return list;
    }

    /** Most searched first. */
    private JsonArray hotWords() {
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray("hotWords").forEach(e -> list.add(e.getAsJsonObject()));
        list.sort(Comparator.comparing((JsonObject o) -> o.get("clickCount").getAsInt()).reversed());
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    // ---- live courses

    /** A live course of the catalogue as the user sees its detail, with all its lessons (as an order holds it), or null. */
    JsonObject liveCourse(int id, ApiServer.Account a) {
        if (!courses.containsKey(id)) return null;
        JsonObject o = product(courses.get(id), a, true);
        o.add("timetables", lessons(id));
        return o;
    }

    private JsonObject course(int id) {
        JsonObject course = courses.get(id);
        if (course == null) throw new ApiServer.ApiError("200001", "课程不存在");
        return course;
    }

    /**
     * A live course as the user sees it: bought or not (and the order), its teachers with their
     * scores; with the detail, the first lessons and comments of it and its agreement.
     */
    private JsonObject product(JsonObject course, ApiServer.Account a, boolean detail) {
        JsonObject o = course.deepCopy();
        int id = o.get("id").getAsInt();
        JsonObject order = paidOrder(a, id);
        o.addProperty("currUserBought", order != null);
        o.add("orderId", order == null ? null : order.get("id"));
        o.add("teachers", teacherList(o));
        JsonElement agreement = o.remove("agreement");
        if (!detail) return o;
        o.add("agreement", agreement == null ? null : agreements.get(agreement.getAsInt()));
        JsonArray preview = new JsonArray();
        lessons(id).asList().stream().limit(PREVIEW).forEach(preview::add);
        o.add("timetables", preview);
        JsonArray latest = new JsonArray();
        comments(id, 0, null).stream().limit(PREVIEW).forEach(latest::add);
        o.add("comments", latest);
        return o;
    }

    private JsonObject paidOrder(ApiServer.Account a, int courseId) {
        if (a == null) return null;
        for (JsonObject o : server.orders.getOrDefault(a.id, List.of())) {
            int status = o.get("status").getAsInt();
            if (o.get("courseType").getAsInt() == 1 && o.get("courseId").getAsInt() == courseId && (status == 1 || status == 3)) return o;
        }
        return null;
    }

    /** The courses that match every filter given: subject, grade, teacher, search words and the other fields of a column. */
    private List<JsonObject> products(Map<String, String> query, ApiServer.Account a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject course : courses.values()) {
            if (matches(course, query)) list.add(product(course, a, false));
        }
        return list;
    }

    private static boolean matches(JsonObject course, Map<String, String> query) {
        for (Map.Entry<String, String> f : query.entrySet()) {
            String value = f.getValue();
            switch (f.getKey()) {
                case "start", "pageSize" -> { }
                // a grade is a number; the home page's first column sends the text "null" for none
                case "grades" -> {
                    if (value.matches("\\d+") && !List.of(str(course, "grades").split(",")).contains(value)) return false;
                }
                case "teacherIds" -> {
                    if (!List.of(str(course, "teacherIds").split(",")).contains(value)) return false;
                }
                case "searchKey" -> {
                    if (!(course.get("name").getAsString().contains(value) || course.get("subjectName").getAsString().contains(value)
                            || course.get("teacherNames").getAsString().contains(value))) return false;
                }
                default -> {
                    if (!value.equals(str(course, f.getKey()))) return false;
                }
            }
        }
        return true;
    }

    private JsonArray lessons(int courseId) {
        JsonArray list = new JsonArray();
        for (JsonObject l : lessons.getOrDefault(courseId, List.of())) list.add(lesson(l));
        return list;
    }

    /** A lesson with its status as of now: 1 not started, 2 started, 3 finished. */
    static JsonObject lesson(JsonObject l) {
        JsonObject o = l.deepCopy();
        LocalDateTime now = LocalDateTime.now();
        String begin = o.get("beginTimePlan").getAsString(), end = o.get("endTimePlan").getAsString();
        int status = now.isBefore(LocalDateTime.parse(begin, TIME)) ? 1 : now.isAfter(LocalDateTime.parse(end, TIME)) ? 3 : 2;
        o.addProperty("status", status);
        if (status >= 2) o.addProperty("beginTime", begin);
        if (status == 3) o.addProperty("endTime", end);
        return o;
    }

    /** Banners, and each column with its first courses. */
    private JsonObject homePage(ApiServer.Account a) {
        JsonObject o = new JsonObject();
        o.add("banners", seed.getAsJsonArray("banners"));
        o.add("couponUserModels", new JsonArray());
        JsonArray columns = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("pageColumns")) {
            JsonObject column = e.getAsJsonObject().deepCopy();
            Map<String, String> params = new HashMap<>();
            column.getAsJsonObject("courseColumnParam").entrySet().forEach(p -> params.put(p.getKey(), p.getValue().getAsString()));
            JsonArray list = new JsonArray();
            products(params, a).stream().limit(PREVIEW).forEach(list::add);
            column.add("courses", list);
            columns.add(column);
        }
        o.add("pageColumns", columns);
        return o;
    }

    /** The recommended recorded courses (courseType 2; there are no others): each is the course with its id as courseId. */
    private List<JsonObject> recommended(int courseType, ApiServer.Account a) {
        List<JsonObject> list = new ArrayList<>();
        if (courseType != 2) return list;
        JsonArray ids = seed.getAsJsonArray("recommend");
        for (int i = 0; i < ids.size(); i++) {
            JsonObject o = server.course(ids.get(i).getAsInt(), a);
            o.addProperty("courseId", ids.get(i).getAsInt());
            o.addProperty("id", i + 1);
            list.add(o);
        }
        return list;
    }

    // ---- recorded courses

    /** ApiServer's recorded courses of a subject, with one of the tags and the search words given. */
    private List<JsonObject> recordedCourses(Map<String, String> query, ApiServer.Account a) {
        String subject = query.get("subjectCode"), tagIds = query.get("tagIds"), key = query.get("searchKey");
        List<JsonObject> list = new ArrayList<>();
        for (int id : server.courses.keySet()) {
            JsonObject o = server.course(id, a);
            if (subject != null && !subject.equals(str(o, "subjectCode"))) continue;
            if (tagIds != null && List.of(tagIds.split(",")).stream().noneMatch(t -> o.getAsJsonArray("tagIds").contains(new JsonPrimitive(Integer.parseInt(t))))) continue;
            if (key != null && !(o.get("name").getAsString().contains(key) || o.get("teacherNames").getAsString().contains(key))) continue;
            list.add(o);
        }
        return list;
    }

    // ---- comments and teachers

    /** Comments on a course (0: any), of a teacher (0: any), or on the course of that name; newest first. */
    private List<JsonObject> comments(int courseId, int teacherId, String courseName) {
        List<JsonObject> all = new ArrayList<>(comments);
        server.accounts.forEach(a -> all.addAll(server.legacy.comments(a.id)));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            if (courseId != 0 && o.get("courseId").getAsInt() != courseId) continue;
            if (teacherId != 0 && o.get("teacherId").getAsInt() != teacherId) continue;
            if (courseName != null && !courseName.equals(str(o, "courseName"))) continue;
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("createTime").getAsString()).reversed());
        return list;
    }

    /** The teacher's profile, with the share of good comments (80 and up) and the students of the teacher's courses. */
    private JsonObject teacher(int id) {
        JsonObject t = teachers.get(id);
        if (t == null) throw new ApiServer.ApiError("300001", "老师不存在");
        JsonObject o = t.deepCopy();
        o.remove("id");
        List<JsonObject> own = comments(0, id, null);
        o.addProperty("goodRate", own.isEmpty() ? 100 : Math.round(100f * own.stream().filter(c -> c.get("score").getAsInt() >= 80).count() / own.size()));
        int students = 0;
        for (JsonObject c : courses.values()) {
            if (List.of(c.get("teacherIds").getAsString().split(",")).contains(String.valueOf(id))) students += c.get("buyCount").getAsInt();
        }
        for (JsonObject c : server.courses.values()) {
            if (c.has("teacherIds") && List.of(c.get("teacherIds").getAsString().split(",")).contains(String.valueOf(id))) students += c.get("buyCount").getAsInt();
        }
        o.addProperty("studentTotalCount", students);
        return o;
    }

    /** Ids, names and heads of the course's teachers (or assistants), comma-separated, from their ids. */
    private void people(JsonObject course, String idsKey, String prefix) {
        JsonArray ids = course.has(idsKey) && course.get(idsKey).isJsonArray() ? course.remove(idsKey).getAsJsonArray() : new JsonArray();
        List<String> idList = new ArrayList<>(), names = new ArrayList<>(), heads = new ArrayList<>();
        for (JsonElement e : ids) {
            JsonObject t = teachers.get(e.getAsInt());
            idList.add(e.getAsString());
            names.add(t.get("name").getAsString());
            heads.add(t.get("head").getAsString());
        }
        course.addProperty(idsKey, ids.isEmpty() ? null : String.join(",", idList));
        course.addProperty(prefix + "Names", ids.isEmpty() ? null : String.join(",", names));
        course.addProperty(prefix + "HeadImgs", ids.isEmpty() ? null : String.join(",", heads));
    }

    /** Main teachers (type 1) then assistants (type 2), each with the average score of the comments on them. */
    private JsonArray teacherList(JsonObject course) {
        JsonArray list = new JsonArray();
        for (String[] group : new String[][] {{"teacherIds", "1"}, {"assistantIds", "2"}}) {
            String ids = str(course, group[0]);
            if (ids == null) continue;
            for (String id : ids.split(",")) {
                JsonObject t = teachers.get(Integer.parseInt(id));
                JsonObject o = new JsonObject();
                o.addProperty("teacherId", Integer.parseInt(id));
                o.add("teacherName", t.get("name"));
                o.add("headImg", t.get("head"));
                o.addProperty("type", Integer.parseInt(group[1]));
                List<JsonObject> own = comments(0, Integer.parseInt(id), null);
                o.addProperty("score", own.isEmpty() ? 0 : Math.round((float) own.stream().mapToInt(c -> c.get("score").getAsInt()).sum() / own.size()));
                list.add(o);
            }
        }
        return list;
    }

    // ---- helpers

    /** The old paging: {data, totals} from the start offset and pageSize of the query. */
    private static JsonObject page(List<JsonObject> all, ApiServer.Call c) {
        int start = Math.max(0, c.queryInt("start", 0));
        int pageSize = Math.max(1, c.queryInt("pageSize", 20));
        JsonObject page = page(all.subList(Math.min(start, all.size()), Math.min(start + pageSize, all.size())));
        page.addProperty("totals", all.size());
        return page;
    }

    private static JsonObject page(List<JsonObject> list) {
        JsonArray data = new JsonArray();
        list.forEach(data::add);
        JsonObject page = new JsonObject();
        page.add("data", data);
        page.addProperty("totals", list.size());
        return page;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
