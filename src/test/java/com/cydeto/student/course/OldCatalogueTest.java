/*
 * Drives the older catalogue screens: the home fragment, course product lists and details,
 * recorded-course details with their player, search, grade picking and teacher profiles. All of
 * them run logged in through AppRun unless a test says otherwise. Screens are reached by an
 * ARouter path with an int extra through open, or by hosting HomeFragment in a bare
 * AppCompatActivity through home. Pagers keep off-screen pages with the same texts, so the helpers
 * only match views that are shown and partly visible, climb to the nearest clickable parent and
 * tap it after moving the clock on. The checks read texts, toasts, span icons and the player's
 * current URL.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.ui.account.LoginActivity;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.home.HomeFragment;
import com.cydeto.student.course.ui.home.PickGradePopup;
import com.cydeto.student.course.ui.home.product.CourseProductListActivity;
import com.cydeto.student.course.ui.home.product.ProductDetailActivity;
import com.cydeto.student.course.ui.home.record.RecordCourseDetailActivity;
import com.cydeto.student.course.ui.home.record.RecordCourseListActivity;
import com.cydeto.student.course.ui.home.teacher.TeacherInfoActivity;
import com.cydeto.student.course.view.JzvdStdSpeed;
import com.lxj.xpopup.XPopup;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The older version's home, course-product, recorded-course and teacher screens: the home fragment
 * hosted in a plain activity, the others opened by their ARouter paths, after the current login.
 * The screen is tall, so that whole lists lay out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
public class OldCatalogueTest {

    /**
     * One AppRun per test instance, released after each test.
     */
    private final AppRun run = new AppRun();

    @After
    public void close() {
        run.close();
    }

    /**
     * Starts the app already logged in as this phone and returns the main screen, which the other
     * helpers navigate from.
     */
    private MainActivity login(String mobile) {
        run.savedLogin(mobile).start();
        return run.follow(MainActivity.class);
    }

    private <T extends Activity> T open(String mobile, String path, String key, int id, Class<T> screen) {
        // The path's screen is started from MainActivity with the id under the given extra key;
        // follow then waits for that activity and returns it.
        ARouter.getInstance().build(path).withInt(key, id).navigation(login(mobile));
        return run.follow(screen);
    }

    private HomeFragment home() {
        return home("13800138000");
    }

    private HomeFragment home(String mobile) {
        login(mobile);
        // A bare AppCompatActivity hosts the fragment, so HomeFragment is tested without
        // MainActivity's own tabs around it.
        AppCompatActivity host = (AppCompatActivity) run.launch(new Intent(run.current(), AppCompatActivity.class));
        HomeFragment home = HomeFragment.getInstance();
        // commitNow adds the fragment synchronously, and idle then lets its first loads finish
        // before the test looks at the screen.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        run.idle();
        return home;
    }

    /** Taps the row whose text contains this (a chapter's name follows its icon). */
    private void clickContaining(String text) {
        View view = find(run.current().getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The clock is moved on by 1100 ms before each tap, so taps in one test are always more
        // than a second apart in the app's time.
        run.passTime(java.time.Duration.ofMillis(1100));
        view.performClick();
        run.idle();
    }

    /** The text view on screen whose text contains this. */
    private static TextView find(View view, String text) {
        // A view is skipped if it is not shown, or if it has been laid out (width above zero) but
        // no part of it is on screen; views with zero width are still searched.
        if (!view.isShown() || (view.getWidth() > 0 && !view.getGlobalVisibleRect(new android.graphics.Rect()))) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        // Depth-first over children in order, and the first match wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The drawable resource of the icon (SpanUtils' image span) in front of a chapter's name. */
    private int chapterIcon(String name) throws ReflectiveOperationException {
        Spanned text = (Spanned) find(run.current().getWindow().getDecorView(), name).getText();
        // The first replacement span on the name is taken as the icon; the name must carry one, or
        // the indexing fails.
        Object icon = text.getSpans(0, text.length(), ReplacementSpan.class)[0];
        // getDrawable is looked up by reflection on the span's runtime class, and setAccessible
        // lets the call go through even when that class is not public.
        java.lang.reflect.Method drawable = icon.getClass().getMethod("getDrawable");
        drawable.setAccessible(true);
        // Robolectric records the resource id a drawable was created from, which the tests compare
        // with R.drawable values.
        return shadowOf((android.graphics.drawable.Drawable) drawable.invoke(icon)).getCreatedFromResId();
    }

    /** Each text is (part of) a text on the screen. */
    private void shows(String... texts) {
        java.util.List<String> all = run.texts();
        // Each text only needs to be part of some text on screen, and the failure message lists
        // every text seen.
        for (String text : texts) assertTrue(text + " in " + all, all.stream().anyMatch(t -> t.contains(text)));
    }

    /** Taps the tab with this title in the tab strip on screen (the pager's page off screen has one too). */
    private void tab(String title) {
        View view = find(run.current().getWindow().getDecorView(), title);
        // The found view must read exactly the title, so a longer text that only contains the
        // title is not taken for the tab.
        assertEquals(title, ((TextView) view).getText().toString());
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        run.passTime(java.time.Duration.ofMillis(1100));
        view.performClick();
        run.idle();
    }

    /** Taps "more" on the course group with this name. */
    private void more(String group) {
        // The group name's parent is taken as the row holding its more button, so the name must
        // sit directly inside that row.
        View row = (View) find(run.current().getWindow().getDecorView(), group).getParent();
        run.passTime(java.time.Duration.ofMillis(1100));
        row.findViewById(R.id.tv_view_more).performClick();
        run.idle();
    }

    private JzvdStdSpeed player() {
        // The current screen's video player; its data source tells which chapter is loaded.
        return run.view(R.id.video);
    }

    // ---- jobs

    @Test
    public void homeShowsLiveCoursesBySubjectAndTheClassGoingOn() {
        home();
        run.waitForText("日语精品课");
        shows("首页", "日语", "英语", "【春季】日语N5精讲", "英语提分课", "【春季】初中英语提分");
        assertFalse(run.texts().contains("韩语")); // not shown on the home page
        run.waitForText("点击进入直播间"); // a lesson of a bought course is going on

        // A subject tab shows only that subject's page, and the wait confirms the home page's
        // courses have left the screen.
        tab("英语");
        run.waitUntil(() -> !run.texts().contains("【春季】日语N5精讲"), "the English page");
        shows("【春季】初中英语提分", "周老师");
        tab("首页");
        run.waitForText("日语精品课");
        // More on a group opens the product list for that group only, so courses of other subjects
        // must be absent.
        more("日语精品课");
        run.follow(CourseProductListActivity.class);
        run.waitForText("【夏季】商务日语");
        shows("日语精品课", "【春季】日语N5精讲", "【春季】日语口语");
        assertFalse(run.texts().contains("【春季】初中英语提分"));
        run.clickText("【春季】日语口语");
        run.follow(ProductDetailActivity.class);
        run.waitForText("周末面授 19:00-20:30");
    }

    @Test
    public void homeShowsRecordedCoursesRecommendedAndByTag() {
        home();
        run.clickText("录播课");
        run.waitForText("日语听力训练");
        shows("推荐", "日语语法基础", "五十音图入门");
        tab("日语");
        run.waitForText("商务日语会话");
        // Choosing a tag narrows the list; a course leaving the screen is the sign that the filter
        // applied.
        run.clickText("语法");
        run.waitUntil(() -> !run.texts().contains("商务日语会话"), "the tag's courses only");
        assertTrue(run.texts().contains("日语语法基础"));
        run.click(R.id.iv_switch_view_model); // grid to list and back keep the courses
        run.click(R.id.iv_switch_view_model);
        run.clickText("日语语法基础");
        run.follow(RecordCourseDetailActivity.class);
        run.waitForText("第1课 判断句");
    }

    @Test
    public void searchesByHotWordsAndKeywords() {
        home();
        run.waitForText("日语精品课");
        run.click(R.id.iv_search);
        run.waitForText("五十音");
        assertEquals("五十音", ((TextView) ((ViewGroup) run.view(R.id.fl_hot_search)).getChildAt(0)).getText().toString()); // most searched first
        run.clickText("日语N5");
        run.follow(CourseProductListActivity.class);
        run.waitForText("【春季】日语N5精讲");
        // A hot word leads to a list with exactly one match and becomes the only entry in the
        // search history.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) run.view(R.id.rv_product)).getAdapter().getItemCount());
        assertEquals("[\"日语N5\"]", UserManager.getInstance().getSearchHistory().toString());

        run.current().finish();
        run.idle();
        run.clickText("录播课");
        run.waitForText("日语听力训练");
        run.click(R.id.iv_search);
        EditText key = run.view(R.id.et_search_key);
        key.setText("会话");
        // The search runs from the IME search action on the typed text, as the keyboard would send
        // it.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run.waitForText("商务日语会话");
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) run.view(R.id.rv_course_list)).getAdapter().getItemCount());
    }

    @Test
    public void pickedGradeIsStoredAndShownPicked() {
        Activity main = login("13800138000");
        new XPopup.Builder(main).asCustom(new PickGradePopup(main, true)).show();
        run.clickText("初二");
        // Picking a grade stores its value at once and closes the popup.
        assertEquals("8", UserManager.getGradeValue());
        assertFalse(run.texts().contains("选择你的年级"));
        new XPopup.Builder(main).asCustom(new PickGradePopup(main, true)).show();
        // Opened again, the popup marks only the stored grade as selected.
        assertTrue(find(main.getWindow().getDecorView(), "初二").isSelected());
        assertFalse(find(main.getWindow().getDecorView(), "初三").isSelected());
        run.click(R.id.iv_close);
    }

    @Test
    public void boughtLiveCourseShowsItsDetailPopupsAndGoesToStudy() {
        // Opens a course this account has bought, so the button reads as going to study rather
        // than signing up.
        open("13800138000", "/course/product_detail", "courseProductId", 201, ProductDetailActivity.class);
        run.waitForText("去学习");
        shows("【春季】日语N5精讲", "已报名126人", "主讲老师：王老师", "辅导老师：赵助教", "往期评价 (共3条)", "查看全部5次课", "课程大纲");
        run.click(R.id.tv_apply);
        run.follow(com.cydeto.student.course.ui.study.live.StudyDetailActivity.class);
        run.waitForText("期末复习"); // its order's lessons, all five
        run.current().finish();
        run.idle();

        // Each detail popup is opened by its text and closed with its back button before the next
        // one is tried.
        run.clickText("查看全部评价");
        run.waitForText("王老师讲得很清楚，五十音终于记住了"); // the fourth, oldest
        run.click(R.id.iv_back);
        run.clickText("查看全部5次课");
        run.waitForText("期末复习");
        run.click(R.id.iv_back);
        run.clickText("报名即表示同意《课程服务协议》，点击查看");
        run.waitForText("课程开课前可申请全额退款。");

        run.clickText("主讲老师：王老师");
        run.follow(TeacherInfoActivity.class);
        run.waitForText("学语言，先学会开口");
    }

    @Test
    public void unboughtLiveCourseOffersSignUp() {
        open("13800138000", "/course/product_detail", "courseProductId", 203, ProductDetailActivity.class); // its order was cancelled
        run.waitForText("立即报名");
        run.click(R.id.tv_apply);
        run.follow(com.cydeto.student.course.ui.home.order.ConfirmOrderActivity.class);
        run.waitForText("商务日语");
        run.click(R.id.tv_confirm);
        // Confirming creates an order and leads to its detail screen, which waits for payment.
        run.waitForToast("下单成功");
        run.follow(com.cydeto.student.course.ui.home.order.OrderDetailActivity.class);
        run.waitForText("订单待支付");
    }

    @Test
    public void recordedCoursePlaysTrialChaptersAndLocksTheOthers() throws ReflectiveOperationException {
        open("13800138000", "/course/record/course_detail", "id", 302, RecordCourseDetailActivity.class); // ordered, not paid
        run.waitForText("开通课程");
        String base = run.server().baseUrl();
        // The first chapter loads into the player by itself; the test waits until the player's URL
        // is that chapter's video on the server.
        run.waitUntil(() -> (base + "/oss/vod/vod-3021.mp4").equals(String.valueOf(player().jzDataSource.getCurrentUrl())), "the first chapter in the player");
        // Trial and locked chapters are told apart only by the icon drawable in front of their
        // names.
        assertEquals(R.drawable.icon_record_trail, chapterIcon("第1课 判断句"));
        assertEquals(R.drawable.icon_record_lock, chapterIcon("第2课 存在句"));

        clickContaining("第2课 存在句");
        run.waitForToast("请先购买该课程"); // logged in: the server's message, as the app shows it
        // Tapping the locked chapter did not replace the video in the player.
        assertTrue(player().jzDataSource.getCurrentUrl().toString().endsWith("vod-3021.mp4"));
        run.click(R.id.tv_buy);
        run.follow(com.cydeto.student.course.ui.home.order.ConfirmOrderActivity.class);
        run.waitForText("日语语法基础");
    }

    @Test
    public void boughtRecordedCoursePlaysEveryChapter() {
        open("13800138000", "/course/record/course_detail", "id", 301, RecordCourseDetailActivity.class);
        run.waitForText("已购买");
        clickContaining("第3课 拗音");
        // For a bought course, a chapter shown as locked elsewhere loads into the player.
        run.waitUntil(() -> String.valueOf(player().jzDataSource.getCurrentUrl()).endsWith("vod-3013.mp4"), "the locked chapter in the player");
    }

    @Test
    public void teacherProfileShowsCommentsAndCourses() {
        open("13800138000", "/course/teacher_info", "teacherId", 9001, TeacherInfoActivity.class);
        run.waitForText("王老师");
        shows("8年教龄", "累计学员： 2046", "好评率： 100.0%", "教师资格证编号：20151100141001", "讲练结合，课堂上人人开口。");
        run.clickText("学员评价");
        run.waitForText("作业批改很认真");
        // Switching profile tabs replaces the content, so the intro text is gone.
        assertFalse(run.texts().contains("讲练结合，课堂上人人开口。"));
        run.clickText("在教课程");
        run.waitForText("【春季】日语N5精讲");
        assertFalse(run.texts().contains("作业批改很认真"));
        run.clickText("【春季】日语N5精讲");
        run.follow(ProductDetailActivity.class);
        run.waitForText("去学习");
    }

    @Test
    public void recordedCourseListScreenOpensByItsManifestEntry() {
        Activity main = login("13800138000");
        // Started by class through an Intent rather than by a path.
        run.launch(new Intent(main, RecordCourseListActivity.class));
        run.waitForText("日语听力训练");
        shows("录播课", "推荐", "日语");
    }

    // ---- the rules these rest on

    @Test
    public void loggedOutOnlyTrialChaptersPlay() {
        run.agreed().start();
        // Logged out, the detail path is opened from the login screen.
        ARouter.getInstance().build("/course/record/course_detail").withInt("id", 301).navigation(run.follow(LoginActivity.class));
        run.follow(RecordCourseDetailActivity.class);
        run.waitForText("去登录");
        // Only the trial chapter is loaded into the player.
        run.waitUntil(() -> String.valueOf(player().jzDataSource.getCurrentUrl()).endsWith("vod-3011.mp4"), "the trial chapter in the player");
        clickContaining("第2课 浊音与半浊音"); // bought by another account, but nobody is logged in
        run.waitForToast("请先登录");
    }

    @Test
    public void onlyALessonGoingOnOfABoughtCourseShowsOnTheHomePage() {
        home("13900139000"); // bought 商务日语, whose lessons are still to come
        run.waitForText("日语精品课");
        assertFalse(run.texts().contains("点击进入直播间"));
    }

    @Test
    public void courseListFiltersByGradeAndTeacher() {
        // The list's filter travels as a serializable map under the parameters extra, here by
        // grade.
        java.util.HashMap<String, String> grade = new java.util.HashMap<>(java.util.Map.of("grades", "8"));
        ARouter.getInstance().build("/course/product_list").withString("groupName", "初二").withSerializable("parameters", grade)
                .navigation(login("13800138000"));
        run.follow(CourseProductListActivity.class);
        run.waitForText("【春季】初中英语提分");
        assertFalse(run.texts().contains("【春季】日语N5精讲"));

        // A second list opened the same way, filtered by teacher id, from the list screen now on
        // top.
        java.util.HashMap<String, String> teacher = new java.util.HashMap<>(java.util.Map.of("teacherIds", "9003"));
        ARouter.getInstance().build("/course/product_list").withString("groupName", "刘老师").withSerializable("parameters", teacher)
                .navigation(run.current());
        run.follow(CourseProductListActivity.class);
        run.waitForText("【夏季】商务日语");
        shows("【春季】日语口语");
        assertFalse(run.texts().contains("【春季】日语N5精讲"));
    }

    @Test
    public void unknownCourseIsReported() {
        // An id the server does not know, so the detail screen reports it with a toast.
        open("13800138000", "/course/product_detail", "courseProductId", 299, ProductDetailActivity.class);
        run.waitForToast("课程不存在");
        run.click(R.id.tv_apply); // nothing to sign up for
        assertTrue(run.current() instanceof ProductDetailActivity);
        // The same check for a recorded course with an unknown id.
        ARouter.getInstance().build("/course/record/course_detail").withInt("id", 399).navigation(run.current());
        run.follow(RecordCourseDetailActivity.class);
        run.waitForToast("课程不存在");
        run.click(R.id.tv_buy);
        assertTrue(run.current() instanceof RecordCourseDetailActivity);
    }
}
