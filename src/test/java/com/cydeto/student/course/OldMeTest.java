/*
 * Exercises the Me screens reached by ARouter path, each starting from a saved login of the seeded
 * account and routed from the main screen. Tests drive the screens through AppRun, then check both
 * what the screen shows and what the run's API server stored, read back through the app's own HTTP
 * service.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.im.MessageListActivity;
import com.cydeto.student.course.ui.me.address.AddressManageActivity;
import com.cydeto.student.course.ui.me.address.EditAddressActivity;
import com.cydeto.student.course.ui.me.discount.DiscountCouponActivity;
import com.cydeto.student.course.ui.me.evaluate.EvaluateActivity;
import com.cydeto.student.course.ui.me.evaluate.PublishEvaluateActivity;
import com.google.gson.JsonObject;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.time.Duration;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older version's Me screens, each opened by its ARouter path after the current login. */
@RunWith(RobolectricTestRunner.class)
public class OldMeTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own servers and a
     * logged-out start.
     */
    private final AppRun run = new AppRun();

    @After
    public void close() {
        // Stops the screens and both servers so nothing of this test reaches the next.
        run.close();
    }

    /**
     * The saved login must be on the device before start, or the launch would not reach
     * MainActivity.
     */
    private <T extends Activity> T open(String path, Class<T> screen) {
        run.savedLogin("13800138000").start();
        // The routed screen is started with MainActivity as context; follow(screen) then waits for
        // that screen's intent.
        ARouter.getInstance().build(path).navigation(run.follow(MainActivity.class));
        return run.follow(screen);
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() {
        open("/course/me/address_manage", AddressManageActivity.class);
        // Each address row shows consignee and phone joined by two spaces.
        run.waitForText("小禾  13800138000");

        run.click(R.id.tv_add_address);
        run.follow(EditAddressActivity.class);
        run.waitForText("新增地址");
        run.type(R.id.et_consignee, "李星").type(R.id.et_phone_number, "13700137000").type(R.id.et_address_detail, "淮海中路8号");
        // Confirming the area picker as it opens fills the area text that the next line waits for.
        run.click(R.id.tv_area).clickText("确定");
        run.waitForText("北京市 北京市 东城区");
        run.click(R.id.tv_save);
        run.waitForToast("保存成功");
        run.waitForText("李星  13700137000");

        // view() searches children from last to first, so among the rows' edit icons it picks the
        // last row's, the one just added.
        run.click(R.id.iv_edit_address); // the last row's
        run.follow(EditAddressActivity.class);
        run.waitForText("修改地址");
        // Waiting for the loaded consignee means the new name is typed over the loaded address,
        // not before it arrives.
        run.waitUntil(() -> "李星".equals(run.<android.widget.EditText>view(R.id.et_consignee).getText().toString()), "the address loaded");
        run.type(R.id.et_consignee, "李小星").click(R.id.tv_save);
        run.waitForText("李小星  13700137000");

        // Row 1 is the edited address, row 0 the seeded one; the check reads the server, where the
        // old default must also lose its flag.
        swipeMenu(1, "设为默认");
        run.waitUntil(() -> addresses().get("李小星").get("isDefault").getAsBoolean() && !addresses().get("小禾").get("isDefault").getAsBoolean(),
                "the new default on the server");
        swipeMenu(0, "删除");
        run.waitForToast("删除成功");
        run.waitUntil(() -> !addresses().containsKey("小禾"), "the delete on the server");
    }

    /** Opens the row's swipe menu, as a swipe to the left would, and taps the item. */
    private void swipeMenu(int position, String item) {
        ((SwipeRecyclerView) run.view(R.id.rv_address)).smoothOpenRightMenu(position);
        // Gives the menu's smooth-open scroll a second of looper time to run.
        run.passTime(Duration.ofSeconds(1));
        // a drawn frame moves the menu in (the host lays out but draws nothing by itself)
        android.view.View decor = run.current().getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size; Bitmap.createBitmap rejects a zero width or
        // height, so the screen must be laid out by now.
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // clickText skips views outside the window's visible area, so the menu item is only found
        // once the draw has moved it in.
        run.clickText(item);
    }

    /** The user's addresses on the server, by consignee. */
    private java.util.Map<String, JsonObject> addresses() {
        // Keyed by consignee, so two addresses with one name would keep only the last; the Gson
        // tree lets callers read fields by their JSON names, such as isDefault.
        java.util.Map<String, JsonObject> byName = new java.util.HashMap<>();
        com.cydeto.student.course.http.HttpRetrofit.getInstance().httpService
                .getUserAddresses(com.cydeto.student.course.manager.UserManager.getInstance().getLoginToken(), null)
                .blockingFirst().data.forEach(a -> byName.put(a.name, new com.google.gson.Gson().toJsonTree(a).getAsJsonObject()));
        return byName;
    }

    @Test
    public void couponsByStateAndTheirRules() {
        open("/course/me/discount_coupon", DiscountCouponActivity.class);
        run.waitForText("新人无门槛券");
        run.waitForText("满300.00可用");
        // After recreation the first tab's coupon must show again.
        run.recreate(); // a rotation: the page keeps its state
        run.waitForText("新人无门槛券");
        run.clickText("已过期");
        run.waitForText("春季限时券");
        run.clickText("已使用");
        run.waitForText("开学季优惠券");
        // texts() leaves out views off the window, such as other pager pages, so the first tab's
        // coupon is absent here.
        assertFalse(run.texts().contains("新人无门槛券"));

        run.click(R.id.iv_coupon_desc);
        run.waitForText("每个订单只能使用一张优惠券");
    }

    @Test
    public void attendedLessonsAreEvaluated() {
        open("/course/me/evaluate", EvaluateActivity.class);
        run.waitForText("课次：第1课-五十音与问候语");
        run.clickText("已评价");
        run.waitForText("答疑很耐心，发音讲得很清楚");
        run.clickText("待评价");

        run.clickText("去评价");
        run.follow(PublishEvaluateActivity.class);
        run.waitForText("王老师");
        run.click(R.id.tv_submit);
        run.waitForToast("请选择评分");
        // The rating is set on the bar directly; submit checks the rating before the text, as the
        // two toasts show.
        run.<MaterialRatingBar>view(R.id.ratingBar).setRating(4);
        run.click(R.id.tv_submit);
        run.waitForToast("请点评一下老师的上课情况");

        run.type(R.id.et_ratting_content, "讲得很清楚").click(R.id.tv_submit);
        run.waitForToast("评价成功");
        JsonObject comment = run.server().legacy.comments(run.server().userId("13800138000")).get(0);
        // A rating of 4 is stored on the server as a score of 80.
        assertEquals(80, comment.get("score").getAsInt());
        assertEquals("讲得很清楚", comment.get("content").getAsString());
        // Rebuilds the row label in the list's format from the stored comment, so the wait below
        // matches the lesson just evaluated.
        String lesson = "课次：第" + comment.get("timetableNo").getAsInt() + "课-" + comment.get("timetableName").getAsString();
        run.waitUntil(() -> run.current() instanceof EvaluateActivity && !run.texts().contains(lesson), "the evaluated lesson gone from the list");
    }

    @Test
    public void messageListOpens() {
        open("/course/message_list", MessageListActivity.class);
        // containsAll ignores the order of the collected texts.
        assertTrue(run.texts().containsAll(java.util.List.of("消息", "全部已读")));
    }
}
