package com.cydeto.student.course;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import apiserver.ApiServer;
import com.cydeto.student.course.app.DiskCacheKey;
import com.cydeto.student.course.app.UserManager;
import com.tencent.mmkv.MMKV;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import roomserver.RoomServer;

/**
 * Drives the app as a person would, from the launcher intent of the manifest: each activity that the
 * app starts is created in turn, and clicks and typing go to the views of the screen on top. The
 * stand-in API server (stubs/server) runs on 127.0.0.1 and the cydeto.api.host setting points the
 * app at it; the stand-in room server of the live class likewise, through cydeto.live.host.
 */
public final class AppRun {

    private static int runs;

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();
    private final ApiServer server;
    private final RoomServer roomServer;

    /** Each run has a stand-in API server of its own, fresh from its data file, and a room server. */
    public AppRun() {
        try {
            server = ApiServer.start();
            roomServer = RoomServer.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("cydeto.api.host", server.baseUrl());
        System.setProperty("cydeto.live.host", roomServer.baseUrl());
        // The sandbox keeps statics from test to test, as one process would: the app's login in
        // memory, and the libraries' last-tap times (double-tap guards) on the uptime clock, which
        // Robolectric starts again for each test; so each run begins later on that clock.
        UserManager.Companion.getInstance().logout();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofHours(++runs));
        // ARouter, started once per process, keeps the first test's Application: it gets this one's.
        try {
            for (String type : new String[] {"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
                java.lang.reflect.Field context = Class.forName(type).getDeclaredField("mContext");
                context.setAccessible(true);
                context.set(null, RuntimeEnvironment.getApplication());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public ApiServer server() {
        return server;
    }

    public RoomServer roomServer() {
        return roomServer;
    }

    /**
     * Leaves what a person's earlier session leaves on the device: the agreed protocol and the
     * login token of this seeded account, stored where the app keeps them.
     */
    public AppRun savedLogin(String mobile) {
        int userId = server().userId(mobile);
        MMKV.defaultMMKV().putInt(DiskCacheKey.SOFT_PROTOCOL_VERSION, 1);
        MMKV.defaultMMKV().putInt("_last_login_user_id", userId);
        MMKV.mmkvWithID(String.valueOf(userId)).putString("token", server().issueToken(mobile));
        return this;
    }

    /** Leaves the agreed protocol on the device, as after a first launch that ended on the login screen. */
    public AppRun agreed() {
        MMKV.defaultMMKV().putInt(DiskCacheKey.SOFT_PROTOCOL_VERSION, 1);
        return this;
    }

    /** Lets this much time pass on the main looper (timers, countdowns). */
    public void passTime(java.time.Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        idle();
    }

    /** Recreates the screen on top with its saved state, as a rotation does. */
    public void recreate() {
        ActivityController<? extends Activity> top = top();
        top.recreate();
        showWindow(top.get());
        idle();
    }

    /** Closes every screen and starts again, as a new process would: the login in memory is gone. */
    public AppRun restart() {
        closeScreens();
        try {
            java.lang.reflect.Field userId = UserManager.class.getDeclaredField("userId");
            userId.setAccessible(true);
            userId.set(UserManager.Companion.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return start();
    }

    /** Starts the activity that the launcher would start, as a fresh launch. */
    public AppRun start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        main.setClassName(app, launchers.get(0).activityInfo.name);
        launch(main);
        return this;
    }

    /** Creates the screen that the app asked for with startActivity, and returns it. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T follow() {
        Intent next = nextStarted();
        if (next == null) {
            throw new AssertionError("no activity was started; on screen: " + describe());
        }
        return (T) launch(next);
    }

    /** Waits until the app starts an activity of this class, then creates it. */
    public <T extends Activity> T follow(Class<T> type) {
        waitUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName());
        }, "start of " + type.getSimpleName() + " (on screen: " + describe() + ")");
        return type.cast(follow());
    }

    /** The intent of the next activity the app started, left in place, or null. */
    public Intent nextStartedPeek() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** The intent of the next activity the app started, or null. */
    public Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public Activity launch(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> below = top();
            if (below != null) {
                below.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            if (below != null) {
                below.stop();
                stopped.add(below);
            }
            showWindow(controller.get());
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric leaves a resumed activity's window marked as not visible to its views, so the host
     * marks it visible, as the window manager would; views that load only while visible (Fresco's
     * images) then load.
     */
    private static void showWindow(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        try {
            Object root = decor.getViewRootImpl();
            java.lang.reflect.Field attachInfo = root.getClass().getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Object info = attachInfo.get(root);
            java.lang.reflect.Field windowVisibility = info.getClass().getDeclaredField("mWindowVisibility");
            windowVisibility.setAccessible(true);
            windowVisibility.setInt(info, View.VISIBLE);
            decor.dispatchWindowVisibilityChanged(View.VISIBLE);
            java.lang.reflect.Method aggregated = View.class.getDeclaredMethod("dispatchVisibilityAggregated", boolean.class);
            aggregated.setAccessible(true);
            aggregated.invoke(decor, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The newest screen that is not finishing. */
    public Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        throw new AssertionError("no screen is open");
    }

    /** The screen created last, even if it is closing already. */
    public Activity newest() {
        return started.get(started.size() - 1).get();
    }

    public <T extends Activity> T current(Class<T> type) {
        Activity activity = current();
        if (!type.isInstance(activity)) {
            throw new AssertionError("expected " + type.getSimpleName() + " but on screen: " + describe());
        }
        return type.cast(activity);
    }

    /**
     * Lets the app run a moment as a device would: background work (HTTP on RxJava threads) has its
     * say, and the main looper's clock moves on by frames, so layouts and animations run.
     */
    public void idle() {
        for (int i = 0; i < 5; i++) {
            frame();
            sleep(15);
        }
        frame();
    }

    private void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        backToBelow();
        keepJvmOnCrash();
    }

    /**
     * Bugly (started by the splash screen after consent) ends the process on an uncaught exception in
     * any thread. On a device that process is the app's; here it is the test JVM, so the host prints
     * the exception instead, and the test that caused it fails on what it waits for.
     */
    private static void keepJvmOnCrash() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        if (handler != null && handler.getClass().getName().startsWith("com.tencent.bugly")) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
    }

    /** The screen on top, not finishing, or null. */
    private ActivityController<? extends Activity> top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity activity = started.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return started.get(i);
            }
        }
        return null;
    }

    /** When the screen on top has finished, it goes and the one under it comes back, as on a device. */
    private void backToBelow() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = started.get(i);
            Activity activity = controller.get();
            if (activity.isDestroyed()) {
                continue;
            }
            if (activity.isFinishing()) {
                (stopped.remove(controller) ? controller : controller.pause().stop()).destroy();
                continue;
            }
            if (stopped.remove(controller)) {
                controller.restart().resume();
            }
            return;
        }
    }

    public void waitUntil(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            frame();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; on screen: " + describe());
            }
            sleep(15);
        }
    }

    /** Waits until a view with this text shows on the current screen. */
    public void waitForText(String text) {
        waitUntil(() -> texts().stream().anyMatch(t -> t.contains(text)), "\"" + text + "\"");
    }

    public void waitForToast(String text) {
        waitUntil(() -> text.equals(latestToastText()), "toast \"" + text + "\"");
    }

    /** The text of the last toast: its own, or that of the view it shows (the older screens' toasts). */
    private static String latestToastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        String text = toast == null || toast.getView() == null ? null : firstText(toast.getView());
        return text != null ? text : ShadowToast.getTextOfLatestToast();
    }

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The shown view with this id that is on top (a popup's before the screen's under it). */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(int id) {
        V view = (V) topmost(current().getWindow().getDecorView(), id);
        if (view == null) {
            throw new AssertionError("no view " + current().getResources().getResourceEntryName(id) + " on " + describe());
        }
        return view;
    }

    public AppRun click(int id) {
        View view = view(id);
        humanPause();
        if (!view.performClick()) {
            throw new AssertionError("view " + current().getResources().getResourceEntryName(id) + " took no click");
        }
        idle();
        return this;
    }

    /** Clicks the shown view whose text is exactly this. */
    public AppRun clickText(String text) {
        TextView view = findText(current().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + describe());
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        humanPause();
        target.performClick();
        idle();
        return this;
    }

    /** A second passes between a person's taps, so the app's tap debouncing lets each one through. */
    private static void humanPause() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** Clicks the shown view with exactly this text inside the view with this id. */
    public AppRun clickTextIn(int parentId, String text) {
        TextView view = findText(view(parentId), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + current().getResources().getResourceEntryName(parentId));
        }
        humanPause();
        view.performClick();
        idle();
        return this;
    }

    public AppRun type(int id, String text) {
        EditText edit = view(id);
        edit.requestFocus();
        edit.setText(text);
        return this;
    }

    /** The texts a person sees on the current screen, popups included, in view order. */
    public List<String> texts() {
        return texts(current());
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    public String describe() {
        try {
            Activity activity = current();
            return activity.getClass().getSimpleName() + " " + texts();
        } catch (AssertionError e) {
            return "nothing";
        }
    }

    /** Runs the action and tells whether the app asked to end the process (System.exit), which is stopped. */
    @SuppressWarnings("removal")
    public static boolean exits(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitStopped();
            }
        });
        try {
            action.run();
            return false;
        } catch (RuntimeException e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof ExitStopped) {
                    return true;
                }
            }
            throw e;
        } finally {
            System.setSecurityManager(before);
        }
    }

    private static final class ExitStopped extends SecurityException {
    }

    /** Finishes every screen and stops the server, so nothing of this run reaches the next one. */
    public void close() {
        closeScreens();
        server.stop();
        roomServer.stop();
    }

    private void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = started.get(i);
            if (!controller.get().isDestroyed()) {
                (stopped.remove(controller) ? controller : controller.pause().stop()).destroy();
            }
        }
        idle();
    }

    private static View topmost(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = topmost(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.getId() == id ? view : null;
    }

    private static TextView findText(View view, String text) {
        if (!view.isShown() || (view.getWidth() > 0 && !view.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        // laid-out views off the window (another pager page, a pulled-back refresh header) are not seen
        if (!view.isShown() || (view.getWidth() > 0 && !view.getGlobalVisibleRect(new android.graphics.Rect()))) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
