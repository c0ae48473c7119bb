/*
 * Robolectric tests of the order screens. Each test starts the app through one shared AppRun and
 * reaches a screen by its ARouter path. It then waits for texts and toasts, and cross-checks the
 * result against the fake server by calling the app's own HttpService with the current login
 * token. main() has to run before any routing, because it starts the app and yields the activity
 * that ARouter navigates from. seen, scroll and toast read only the screen on top, so each of them
 * must follow the wait that brought the expected screen.
 */
package com.cydeto.student.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.http.HttpService;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.order.Order;
import com.cydeto.student.course.ui.common.MainActivity;
import com.cydeto.student.course.ui.home.order.ApplyRefundActivity;
import com.cydeto.student.course.ui.home.order.ConfirmOrderActivity;
import com.cydeto.student.course.ui.home.order.OrderDetailActivity;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older version's order screens, each opened by its ARouter path after the current login. */
@RunWith(RobolectricTestRunner.class)
public class OldOrderTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own AppRun and no
     * screen state carries over.
     */
    private final AppRun run = new AppRun();

    @After
    public void close() {
        // Runs after every test, whether it passed or failed, to tear down what this AppRun
        // started.
        run.close();
    }

    private MainActivity main() {
        // Stores a login for this account before launch, so the start goes straight to
        // MainActivity, which follow() then waits for.
        run.savedLogin("13800138000").start();
        return run.follow(MainActivity.class);
    }

    private OrderDetailActivity openOrder(String orderId) {
        // Only the orderId extra is passed, and the main activity is the context the detail screen
        // is started from.
        ARouter.getInstance().build("/course/me/order_detail").withString("orderId", orderId).navigation(main());
        return run.follow(OrderDetailActivity.class);
    }

    private static HttpService api() {
        return HttpRetrofit.getInstance().httpService;
    }

    private static String token() {
        return UserManager.getInstance().getLoginToken();
    }

    private static Order order(String id) {
        // Blocks on the first emission, so the assertions read the server's current state rather
        // than what the screen shows.
        return api().getOrderDetail(token(), id).blockingFirst().data;
    }

    /** These texts show on the current screen, each as a whole text of a view. */
    private void seen(String... texts) {
        // containsAll compares whole view texts, so a part of a longer text does not match; on
        // failure the message lists every text on screen.
        List<String> shown = run.texts();
        assertTrue(shown.toString(), shown.containsAll(List.of(texts)));
    }

    /** Scrolls the order's cells by this many pixels, as a swipe would (up collapses the status header). */
    private void scroll(int dy) {
        // The app bar is set first, with no animation: a negative dy expands it and a positive one
        // collapses it. For example, scroll(5000) collapses the header and moves the list toward
        // its last cells, and scroll(-5000) restores both.
        run.<com.google.android.material.appbar.AppBarLayout>view(R.id.app_bar_layout).setExpanded(dy < 0, false);
        run.<androidx.recyclerview.widget.RecyclerView>view(R.id.rv_order).scrollBy(0, dy);
        // Lets pending layout work run, so the cells scrolled into view are bound before seen()
        // reads them.
        run.idle();
    }

    /** The text of the last toast, its own or the first one in the view it shows. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom view has no plain text, so its text is searched for in the view
        // tree; the result is null when no toast has been shown.
        return toast == null ? null : toast.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(toast.getView());
    }

    private static String firstText(View view) {
        // An empty TextView gives null, so the search goes on to its siblings.
        if (view instanceof TextView) return ((TextView) view).getText().length() > 0 ? ((TextView) view).getText().toString() : null;
        // The instanceof check also guards the cast, so a view that is neither a TextView nor a
        // ViewGroup yields null. The search is depth first, so the first non-empty text in child
        // order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    @Test
    public void confirmOrderWithAddressAndCouponThenPaymentEndsUnpaid() {
        ARouter.getInstance().build("/course/confirm_order").withInt("productId", 601).withInt("type", 1).navigation(main());
        run.follow(ConfirmOrderActivity.class);
        // The total is the first text awaited; the other texts are checked only once it has
        // appeared.
        run.waitForText("总价:￥379.00");
        seen("【秋季】 日语N4冲刺班", "北京市北京市海淀区学院路5号 3单元201", "-￥20.00");

        run.click(R.id.rl_coupon);
        run.waitForText("日语课程满减券");
        seen("新人无门槛券", "不可用", "可抵扣20.00");
        // tv_confirm is clicked twice: the first click is in the coupon list that rl_coupon
        // opened, and the second places the order, as the success toast is awaited only after it.
        run.click(R.id.tv_confirm);
        run.click(R.id.tv_confirm);
        run.waitForToast("下单成功");
        OrderDetailActivity detail = run.follow(OrderDetailActivity.class);
        run.waitForText("订单待支付");
        seen("请尽快支付", "微信支付", "支付宝支付", "修改收货地址");
        // Scrolls down to the cells with the discount and the cancel button, then back up so the
        // pay-way rows are on screen for the clicks below.
        scroll(5000);
        seen("-￥20.00", "取消订单");
        scroll(-5000);
        String orderId = detail.getIntent().getStringExtra("orderId");
        // feeActual is in cents: 37900 matches the total 379.00 shown before ordering.
        assertEquals(37900, order(orderId).feeActual);
        // The coupon that was not applied must still be in the account's coupon list after the
        // order.
        assertTrue(api().getCoupon(token(), 2, 0, 20).blockingFirst().data.data.stream().anyMatch(c -> c.name.equals("新人无门槛券")));

        run.click(R.id.rl_pay_wechat).click(R.id.tv_confirm_button);
        // The WeChat attempt ends in this toast, because the run has no WeChat client installed.
        run.waitForToast("未安装微信客户端");
        run.click(R.id.rl_pay_alipay).click(R.id.tv_confirm_button);
        // Only the prefix is matched, because the failure text goes on after it. String.valueOf
        // turns a missing toast into "null", so the wait keeps polling instead of throwing.
        run.waitUntil(() -> String.valueOf(toast()).startsWith("支付失败"), "Alipay's answer without its app");
        // Even a failed attempt leaves the server a payment record carrying the pay-way code.
        assertEquals("alipay-app", run.server().homeOrders.payments().get(0).get("payWayCode").getAsString());
        run.waitForText("订单待支付");
        // The server status stays 2, the status this screen shows as awaiting payment.
        assertEquals(2, order(orderId).status);
    }

    @Test
    public void unpaidOrderIsCancelled() {
        openOrder("40002");
        run.waitForText("订单待支付");
        run.click(R.id.tv_cancel_order);
        run.waitForText("确定要取消订单吗？");
        run.click(R.id.tv_confirm_cancel);
        run.waitForToast("取消成功");
        run.waitForText("订单已取消");
        seen("您取消了订单");
        // After the cancel is confirmed, the server holds status 0 for the order.
        assertEquals(0, order("40002").status);
    }

    @Test
    public void shippedOrderShowsItsDelivery() {
        openOrder("40011");
        run.waitForText("付款成功");
        seen("订单已支付", "【夏季】 日语N5语法特训");
        scroll(5000);
        seen("支付方式：微信", "申请退款");
        scroll(-5000);
        // The delivery screen is opened by its visible text, and the waybill text proves that the
        // delivery data loaded.
        run.clickText("查看物流");
        run.waitForText("单号:SF1402385718270");
        seen("物流信息", "待收货", "物流委托方:顺丰速运");
    }

    @Test
    public void refundIsPreviewedAndAskedForWithAReason() {
        openOrder("40011");
        run.waitForText("付款成功");
        run.click(R.id.tv_apply_refund);
        run.follow(ApplyRefundActivity.class);
        run.waitForText("上课时间冲突");
        // The preview shows the amount paid, 299.00, and a smaller actual refund, 181.00.
        seen("￥299.00", "退回至原支付账户", "实际退款￥181.00", "课程内容与描述不符", "其他原因");
        // Expanding both sections shows the book and lesson rows that are checked next.
        run.click(R.id.rl_books);
        run.click(R.id.rl_courses);
        seen("《标准日本语 初级上》", "￥68.00", "第1课 动词变形", "第2课 て形与ている");

        // Submitting before a reason is chosen only shows a toast and sends nothing.
        run.click(R.id.tv_submit);
        run.waitForToast("请选择退款原因");
        run.clickText("上课时间冲突");
        run.type(R.id.et_mark, "周末要加班").click(R.id.tv_submit);
        run.waitForToast("申请成功");
        run.waitForText("退款申请中");
        scroll(5000);
        seen("退款信息", "实际退款￥181.00");
        Order order = order("40011");
        assertEquals(2, order.returnsStatus);
        // The refund fee is in cents: 18100 is the 181.00 that the preview showed. returnsAllow
        // turning false means the order can't be refunded again.
        assertEquals(18100, order.returns.fee);
        assertFalse(order.returnsAllow);
    }

    @Test
    public void confirmOrderAsksForAnAddressAndDetailForAPayWay() {
        run.savedLogin("13900139000").start(); // an account with no address
        // Navigates from the followed main activity rather than calling main(), which would switch
        // back to the default account.
        ARouter.getInstance().build("/course/confirm_order").withInt("productId", 601).withInt("type", 1).navigation(run.follow(MainActivity.class));
        run.follow(ConfirmOrderActivity.class);
        run.waitForText("请添加收货地址");
        run.click(R.id.tv_confirm);
        run.waitForToast("收货地址不能为空");

        // openOrder goes through main(), which saves the default account's login and starts the
        // app again before routing to that account's unpaid order.
        openOrder("40002");
        run.waitForText("请尽快支付");
        // Confirming with no pay way chosen only shows a toast.
        run.click(R.id.tv_confirm_button);
        run.waitForToast("请选择支付方式");
    }

    @Test
    public void refundOnlyWithinFifteenDaysOfTheOrder() {
        openOrder("40012");
        run.waitForText("付款成功");
        scroll(5000);
        run.click(R.id.tv_apply_refund);
        run.waitForText("该订单暂不支持申请退款");
        run.click(R.id.tv_yes);
        // The server also refuses the preview, returning the same message that the screen shows as
        // a toast.
        assertEquals("该订单不支持退款", api().orderRefundPreview(token(), "40012").blockingFirst().msg);
        // the refund screen opened for it anyway: no preview, so submitting sends nothing
        ARouter.getInstance().build("/course/order/apply_refund").withString("orderId", "40012").navigation(run.current());
        run.follow(ApplyRefundActivity.class);
        run.waitForToast("该订单不支持退款");
        // With no preview loaded, submitting leaves the refund screen on top.
        run.click(R.id.tv_submit);
        assertTrue(run.current() instanceof ApplyRefundActivity);
    }
}
