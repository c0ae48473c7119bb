/*
 * Drives the home fragment HomeFragment2 and the screens it leads to under Robolectric on a
 * 360×760 dp phone configuration. Each test uses its own AppRun and closes it afterwards. The
 * logged-in tests start with a saved login, wait for the main screen, then add a fresh
 * HomeFragment2 into a bare AppCompatActivity's content view so the fragment can be checked by
 * itself. Helpers scroll the page to a section, gather the visible texts, and read the URL a
 * JzvdStdSpeed player was given; the plan and free-course tests compare that URL with one built
 * from the test server's base URL. The splash tests build SplashAdvertPopup directly, from a
 * picture cached through CacheDiskUtils or from a bundled drawable.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.model.Advert;
import com.cydeto.student.course.ui.account.LoginActivity;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.home2.HomeFragment2;
import com.cydeto.student.course.ui.home2.famous.FamousCourseDetailActivity;
import com.cydeto.student.course.ui.home2.free.FreeCourseActivity;
import com.cydeto.student.course.ui.other.SplashAdvertActivity;
import com.cydeto.student.course.ui.other.SplashAdvertPopup;
import com.cydeto.student.course.view.JzvdStdSpeed;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.youth.banner.Banner;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The older version's home page (HomeFragment2, hosted in a plain activity, as its own main screen
 * stays out), the famous-school plans and free courses it opens, and the splash advert; on a phone's
 * screen (the plan's timetable is below its video and course rows).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class OldHomeTest {

    /**
     * JUnit makes a new instance of the class for every test, so each test gets its own run,
     * released in close.
     */
    private final AppRun run = new AppRun();

    @After
    public void close() {
        // @After runs whether the test passed or failed, so the run is always released before the
        // next test.
        run.close();
    }

    private AppCompatActivity host() {
        Application app = RuntimeEnvironment.getApplication();
        // The launched activity has no layout of its own, so a fragment added to
        // android.R.id.content is the only thing on screen.
        return (AppCompatActivity) run.launch(new Intent(app, AppCompatActivity.class));
    }

    private void home() {
        // MainActivity has to be reached before the fragment is added, which is why follow comes
        // before host.
        run.savedLogin("13800138000").start();
        run.follow(MainActivity.class);
        // commitNow attaches the fragment synchronously, so its views exist before the wait below
        // begins.
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment2.getInstance()).commitNow();
        // The class-count label shows the logged-in user's two classes, so its text marks the page
        // as filled.
        run.waitForText("全部班课(2)");
    }

    private void seen(String... texts) {
        List<String> shown = run.texts();
        // containsAll ignores order and any extra texts. The whole shown list is the failure
        // message, so a missing entry can be read straight off it.
        assertTrue(shown.toString(), shown.containsAll(List.of(texts)));
    }

    /** Scrolls the home page so that this view comes to the top, as a swipe would. */
    private void scrollTo(int id) {
        // The app bar is collapsed first, without animation, so that its height does not offset
        // the scroll target.
        run.<AppBarLayout>view(R.id.app_bar_layout).setExpanded(false, false);
        View view = run.view(id);
        ((NestedScrollView) run.view(R.id.ll_home_container).getParent()).scrollTo(0, view.getTop());
        run.idle();
    }

    private static String url(JzvdStdSpeed video) {
        // A player with no data source yet gives null, so a comparison with an expected URL fails
        // instead of throwing.
        return video.jzDataSource == null ? null : String.valueOf(video.jzDataSource.getCurrentUrl());
    }

    @Test
    public void homeShowsTodayClassesBannersPlansAndFreeCourses() {
        home();
        seen("小禾同学", "今日任务", "08:30 春季一班", "日语N5精讲 春季一班", "日语口语 周末面授班", "王老师", "刘老师");
        // The banner holds two adverts, the same count the guest page is expected to show.
        assertEquals(2, run.<Banner<?, ?>>view(R.id.banner_home).getRealCount());
        scrollTo(R.id.rl_famous);
        seen("名校课程", "名校日语零基础到N2规划", "入门阶段", "N4阶段");
        // Tapping a stage tab swaps the lessons listed under the plan, here for the N4 stage's
        // verb lessons.
        run.clickText("N4阶段");
        seen("1.动词变形", "2.て形与ている");
        scrollTo(R.id.rl_free_course);
        seen("免费课程", "日语", "发音入门", "语法入门");
    }

    @Test
    public void famousSchoolPlanShowsItsTimetableDetailsAndReviews() {
        home();
        scrollTo(R.id.rl_famous);
        // The first row of the category list is the plan whose detail page the rest of the test
        // checks.
        run.<RecyclerView>view(R.id.rv_famous_course_category).getChildAt(0).performClick();
        FamousCourseDetailActivity detail = run.follow(FamousCourseDetailActivity.class);
        run.waitForText("已报名1280人");
        seen("日语", "名校日语零基础到N2规划", "王老师", "班主任督学 · 学完可重修", "课表", "详情", "评价");
        run.clickText("入门阶段");
        seen("1.五十音图", "45min", "3.问候与自我介绍", "60min");
        // The expected URL is built from the test server's base URL instead of a fixed host.
        assertEquals(run.server().baseUrl() + "/oss/vod/plan-701.mp4", url(detail.findViewById(R.id.course_video)));
        run.clickText("评价");
        run.waitForText("规划很清晰，跟着学半年过了N3");
        // Copying the share link puts the course URL on the system clipboard, which the next lines
        // read back.
        run.click(R.id.iv_share).clickText("复制链接");
        run.waitForToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://course.example/app/share.html?courseId=701", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // This share target's app is not installed under Robolectric, so the tap ends in a toast
        // only.
        run.click(R.id.iv_share).clickText("微信好友");
        run.waitForToast("未安装微信客户端");
        // The course-service row opens the service terms, and one of their lines is awaited.
        run.click(R.id.rl_course_service);
        run.waitForText("二、学完未过级可免费重修一次。");
    }

    @Test
    public void freeCourseAutoplaysItsCatalogsFirstChapterAndPlaysAnother() {
        home();
        scrollTo(R.id.rl_free_course);
        run.clickText("发音入门");
        FreeCourseActivity free = run.follow(FreeCourseActivity.class);
        JzvdStdSpeed video = free.findViewById(R.id.course_video);
        // The first chapter starts playing without a tap. The wait is needed because the player's
        // source is set some time after the screen opens.
        run.waitUntil(() -> (run.server().baseUrl() + "/oss/vod/vod-3011.mp4").equals(url(video)), "the first free chapter playing");
        seen("第1课 清音", "观看人数530", "五十音与基础发音", "名校日语零基础到N2规划", "发音入门", "语法入门", "第1课 判断句");
        // Tapping another chapter points the same player at that chapter's video and changes the
        // viewer count and title.
        run.clickText("第1课 判断句");
        run.waitUntil(() -> (run.server().baseUrl() + "/oss/vod/vod-3021.mp4").equals(url(video)), "the chosen chapter playing");
        seen("观看人数311", "从判断句学起");
    }

    @Test
    public void splashAdvertPopupShowsTheStoredAdvert() {
        AppCompatActivity host = host();
        // stored as the older start did it: the open-screen advert, then its picture through Glide
        Advert advert = HttpRetrofit.getInstance().httpService.getAdvert("put_channel_app", "put_type_app_open_screen").blockingFirst().data.get(0);
        java.util.concurrent.atomic.AtomicBoolean stored = new java.util.concurrent.atomic.AtomicBoolean(); // the listener runs on Glide's thread
        Glide.with(host).load(advert.getPicture()).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false leaves the failure to Glide. The stored flag then never turns
                // true, so the wait below does not succeed.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // The advert and its loaded drawable go under separate keys. The name check reads
                // the advert key and the popup reads the image key.
                CacheDiskUtils.getInstance().put("splash_advert", advert);
                CacheDiskUtils.getInstance().put("splash_advert_image", resource);
                stored.set(true);
                // Returning false lets Glide deliver the resource to its target as usual.
                return false;
            }
        }).submit();
        // submit loads off the test thread, so the test waits on the flag the listener sets
        // instead of on the call.
        run.waitUntil(stored::get, "the stored advert");
        assertEquals("秋季开学季", ((Advert) CacheDiskUtils.getInstance().getSerializable("splash_advert")).getName());

        // The popup is built from the cached drawable, not from the resource Glide returned.
        SplashAdvertPopup popup = new SplashAdvertPopup(host, CacheDiskUtils.getInstance().getDrawable("splash_advert_image"));
        new XPopup.Builder(host).asCustom(popup).show();
        run.idle();
        run.waitUntil(() -> run.<ImageView>view(R.id.iv_advert_image).getDrawable() != null, "the advert's picture");
        // Six seconds of controlled time outlast the popup's countdown. The popup then closes by
        // itself and does not count as a click.
        run.passTime(Duration.ofSeconds(6));
        run.waitUntil(() -> !popup.isShow(), "the popup gone after its countdown");
        assertFalse(popup.isClick());

        run.launch(new Intent(host, SplashAdvertActivity.class));
        // The image is checked right after launch, with no wait, so it has to be set from the
        // cache filled above.
        assertNotNull(run.<ImageView>view(R.id.iv_advert_image).getDrawable());
    }

    @Test
    public void guestHomeHasNoLessonsNorClassesAndItsNameLeadsToLogin() {
        // The test accepts the agreement but does not log in, so the fragment shows its guest
        // state.
        run.agreed();
        host().getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment2.getInstance()).commitNow();
        run.waitForText("同学，今天休息~");
        seen("登录/注册");
        // A guest sees no class-count label at all, not even one that reads zero.
        assertFalse(run.texts().contains("全部班课(0)"));
        assertEquals(2, run.<Banner<?, ?>>view(R.id.banner_home).getRealCount());
        run.clickText("登录/注册");
        run.follow(LoginActivity.class);
    }

    @Test
    public void advertTappedOrSkipped() {
        AppCompatActivity host = host();
        // A bundled drawable is enough here, because these checks are about what taps do, not
        // about the cache.
        Drawable picture = host.getDrawable(R.drawable.img_splash_bg);
        SplashAdvertPopup tapped = new SplashAdvertPopup(host, picture);
        new XPopup.Builder(host).asCustom(tapped).show();
        run.idle();
        // Tapping the picture closes the popup and marks it as clicked.
        run.click(R.id.iv_advert_image);
        run.waitUntil(() -> !tapped.isShow(), "the tapped advert gone");
        assertTrue(tapped.isClick());

        SplashAdvertPopup skipped = new SplashAdvertPopup(host, picture);
        new XPopup.Builder(host).asCustom(skipped).show();
        run.idle();
        // The progress bar is the skip control. It closes the popup but leaves isClick false.
        run.click(R.id.progress_bar);
        run.waitUntil(() -> !skipped.isShow(), "the skipped advert gone");
        assertFalse(skipped.isClick());
    }
}
