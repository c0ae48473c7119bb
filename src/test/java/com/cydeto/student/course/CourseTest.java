/*
 * Drives the course catalogue and the order screens under Robolectric. Each screen is opened
 * through its TheRouter route, then the test checks what it lists and where its taps lead. All
 * tests share one AppRun, which launches activities, finds views and texts, clicks and waits;
 * close ends it after each test. List sizes come from the models the BRV adapter holds, not from
 * the drawn children, so rows that are off screen still count. Each navigation check pairs a tap
 * with run.follow on the activity class it should reach.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.cydeto.student.course.ui.RouterPath;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.home.CourseDetailActivity;
import com.cydeto.student.course.ui.home.CourseListActivity;
import com.cydeto.student.course.ui.home.EvaluateListActivity;
import com.cydeto.student.course.ui.order.CourseBuySuccessActivity;
import com.cydeto.student.course.ui.order.OrderDetailActivity;
import com.cydeto.student.course.ui.order.SubmitCourseOrderActivity;
import com.drake.brv.utils.RecyclerUtils;
import com.therouter.TheRouter;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The catalogue (course home, list, detail, reviews) and the order screens, each started by its route. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    /**
     * JUnit builds a new test instance for every test method, so each test gets a fresh AppRun and
     * nothing held here carries over.
     */
    private final AppRun run = new AppRun();

    @After
    public void close() {
        // Runs after every test, failing ones included, so the next test never starts on screens
        // left open by this one.
        run.close();
    }

    private <T extends Activity> T open(String path, Class<T> type) {
        // Navigates from the application context rather than an activity, so this works before any
        // screen is open, and the route alone picks the activity.
        TheRouter.build(path).navigation(RuntimeEnvironment.getApplication());
        // The started screen comes back typed as T, so callers can read its fields without a cast.
        return run.follow(type);
    }

    private static int count(View recycler) {
        // getModels reads the adapter's model list; when there are no models it yields null, which
        // is counted as 0.
        List<?> models = RecyclerUtils.getModels((RecyclerView) recycler);
        return models == null ? 0 : models.size();
    }

    /** The language tab with this title. */
    private TextView title(String text) {
        // Gathers every view under the language indicator whose text matches; get(0) throws when
        // no tab carries the text, which fails the test at that point.
        ArrayList<View> found = new ArrayList<>();
        run.view(R.id.language_indicator).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }

    private void back() {
        // The finish only takes effect once the main looper runs, so idle is needed before the
        // screen below is in front for the next tap.
        run.current().finish();
        run.idle();
    }

    @Test
    public void courseHomeShowsLanguagesBannerAndCourseGroupsAndOpensListAndDetail() {
        Application app = RuntimeEnvironment.getApplication();
        // The home is a fragment route with no activity of its own, so a bare AppCompatActivity is
        // launched to host it.
        AppCompatActivity host = (AppCompatActivity) run.launch(new Intent(app, AppCompatActivity.class));
        Fragment home = TheRouter.build(RouterPath.COURSE_HOME_FRAGMENT).createFragment();
        // commitNow attaches the fragment synchronously, so requireView below already has a view;
        // idle then lets posted loading work run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        run.idle();
        // The texts are read once here, and the price check further down uses this same snapshot,
        // taken before any tab was tapped.
        List<String> texts = run.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("全部", "日语", "法语", "韩语", "德语", "西班牙语", "其他")));
        run.clickText("法语");
        // After the tap only the tapped tab changes colour, while the "all" tab is back to opaque
        // white, so exactly one tab reads as selected.
        assertEquals(0xFFFCB400, title("法语").getCurrentTextColor());
        assertEquals(0xFFFFFFFF, title("全部").getCurrentTextColor());
        assertEquals(0, ((BGABanner) run.view(R.id.course_banner)).getItemCount()); // the code gives it no pictures
        RecyclerView groups = home.requireView().findViewById(R.id.rv_course);
        // The outer list holds 5 course groups.
        assertEquals(5, count(groups));
        View firstGroup = groups.getChildAt(0);
        // Each group row has its own nested list under the same id; searching inside the first
        // row's view finds that inner list, so the 5 here is per group.
        assertEquals(5, count(firstGroup.findViewById(R.id.rv_course)));
        assertTrue(texts.contains("￥199.0"));

        run.clickText("更多");
        run.follow(CourseListActivity.class);
        // Returning to the home first means the course-name tap below opens the detail from the
        // home, not from the list screen.
        back();
        run.clickText("课程名称");
        run.follow(CourseDetailActivity.class);
    }

    @Test
    public void courseListShowsTenCoursesAndOpensTheDetail() {
        open(RouterPath.COURSE_LIST, CourseListActivity.class);
        // The list screen shows 10 courses, twice as many as one home group.
        assertEquals(10, count(run.view(R.id.rv_course)));
        assertTrue(run.texts().contains("￥199.0"));
        run.clickText("课程名称");
        run.follow(CourseDetailActivity.class);
        // Waiting for the detail's title confirms the detail screen actually drew after it
        // started.
        run.waitForText("课程详情");
    }

    @Test
    public void courseDetailShowsChaptersImagesAndReviewsAndAllReviews() {
        open(RouterPath.COURSE_DETAIL, CourseDetailActivity.class);
        assertTrue(run.texts().contains("￥199.0"));
        assertEquals(13, count(run.view(R.id.rv_chapter)));
        assertEquals(5, count(run.view(R.id.rv_detail_image)));
        // The detail previews 5 reviews; the full list below must hold more (7), which shows the
        // all-reviews screen loads its own data.
        assertEquals(5, count(run.view(R.id.rv_evaluate)));
        run.click(R.id.tv_view_all_evaluate);
        run.follow(EvaluateListActivity.class);
        assertEquals(7, count(run.view(R.id.rv_evaluate)));
    }

    @Test
    public void reportPopupOpensFromAReviewAndKeepsOneReason() {
        open(RouterPath.COURSE_DETAIL, CourseDetailActivity.class);
        // The report tap is aimed inside the review list, so it hits a review's report button.
        run.clickTextIn(R.id.rv_evaluate, "举报");
        run.waitForText("广告");
        run.clickText("广告");
        // Two reasons are tapped in turn; the count below proves the second tap replaced the first
        // rather than adding to it.
        run.clickText("色情");
        ViewGroup flexbox = run.view(R.id.flexbox);
        int selected = 0;
        for (int i = 0; i < flexbox.getChildCount(); i++) {
            selected += flexbox.getChildAt(i).isSelected() ? 1 : 0;
        }
        assertEquals(1, selected);
        run.click(R.id.tv_yes);
        // The popup counts as closed once its reason text is gone from the screen.
        run.waitUntil(() -> !run.texts().contains("色情"), "the report popup to close");
    }

    @Test
    public void buyShowsTheRealNamePromptThenSubmitOrder() {
        open(RouterPath.COURSE_DETAIL, CourseDetailActivity.class);
        // Buying while not verified shows the real-name prompt; confirming it leads to the order
        // submission screen.
        run.click(R.id.tv_buy);
        run.waitForText("您的账号还未进行实名认证，请先进行实名认证后购买课程。");
        run.clickText("前往认证");
        run.follow(SubmitCourseOrderActivity.class);
        run.waitForText("提交订单");
    }

    @Test
    public void courseHomeButtonOfTheDetailOpensTheMainScreen() {
        open(RouterPath.COURSE_DETAIL, CourseDetailActivity.class);
        run.click(R.id.ll_course_home);
        // The intent the detail started is checked by its component class name, so the target is
        // verified without having to bring MainActivity up.
        assertEquals(MainActivity.class.getName(), run.nextStarted().getComponent().getClassName());
    }

    @Test
    public void orderScreensOpenWithWhatTheyShow() {
        open(RouterPath.SUBMIT_COURSE_ORDER, SubmitCourseOrderActivity.class);
        assertTrue(run.texts().containsAll(List.of("提交订单", "实付金额：")));
        back();
        open(RouterPath.ORDER_DETAIL, OrderDetailActivity.class);
        run.waitForText("订单详情");
        back();
        Application app = RuntimeEnvironment.getApplication();
        Intent success = new Intent().setClassName(app, CourseBuySuccessActivity.class.getName());
        // The success screen is started by class name, so it is first resolved against the
        // manifest; a launch failure after this is about the screen, not its declaration.
        assertNotNull(app.getPackageManager().resolveActivity(success, 0));
        run.launch(success);
        run.waitForText("可在“我的课程”中开始学习");
    }
}
