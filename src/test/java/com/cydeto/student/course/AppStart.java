/*
 * One test that launches the app the way the launcher would and walks through startup. It agrees
 * to the protocol if asked, follows every activity that gets started, and, when the main screen
 * shows its tabs, clicks through both. At every step show prints the class of the newest screen
 * and its visible texts, and saves a PNG when native graphics are on. A saved login is used only
 * when the start.login property is given.
 */
package com.cydeto.student.course;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the app under Robolectric from the manifest's launcher intent,
 * against the stand-in API server, and goes through the start as a person would, printing each
 * screen reached with its visible texts and saving a PNG of it in target/screens where native
 * graphics load (x86). A first launch agrees to the protocol and ends on the login screen;
 * -Dstart.login=MOBILE starts with the saved login of that seeded account and ends on the main
 * screen, where both tabs are shown.
 */
@RunWith(AppStart.Runner.class)
public class AppStart {

    /** Native graphics (for the PNGs) load on x86 only; elsewhere screens are printed alone. */
    public static class Runner extends RobolectricTestRunner {
        static {
            // The static block runs when Runner is loaded, before its constructor calls super, so
            // the graphics mode is set before Robolectric sets up the test.
            String arch = System.getProperty("os.arch", "");
            if (arch.contains("amd64") || arch.contains("x86")) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    /**
     * JUnit creates a new instance for each test, so each one gets its own servers, started before
     * the test method runs.
     */
    private final AppRun run = new AppRun();
    /**
     * Numbers the steps printed and the names of the PNG files.
     */
    private int shown;

    @After
    public void close() {
        run.close();
    }

    @Test
    public void start() {
        String login = System.getProperty("start.login");
        // An empty property counts as absent, so the test runs as a first launch.
        if (login != null && !login.isEmpty()) {
            run.savedLogin(login);
        }
        run.start();
        show("launch");
        // newest() is used because the launch screen may already be finishing. The click itself
        // goes to the current screen.
        if (AppRun.texts(run.newest()).contains("同意")) {
            run.clickText("同意");
        }
        // Follows every started activity in turn until none is queued. nextStartedPeek idles
        // first, so a screen that starts another after some delay is still caught.
        while (run.nextStartedPeek() != null) {
            Activity screen = run.follow();
            show("opened " + screen.getClass().getSimpleName());
        }
        // contains needs one whole text equal to the tab label; a longer text that includes it
        // does not count.
        if (run.texts().contains("我的")) {
            run.clickText("我的");
            show("Me tab");
            run.clickText("学习");
            show("Study tab");
        }
    }

    private void show(String step) {
        // idle first, so the screen is laid out before its texts are read and it is drawn.
        run.idle();
        Activity activity = run.newest();
        System.out.println("== " + (++shown) + ". " + step + ": " + activity.getClass().getName()
                + (activity.isFinishing() ? " (closing)" : ""));
        for (String text : AppRun.texts(activity)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            // Two digits for the step number, then the class name: the third step on a screen
            // named Home is saved as 03-Home.png.
            save(activity, String.format(Locale.ROOT, "%02d-%s.png", shown, activity.getClass().getSimpleName()));
        }
    }

    private static void save(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        // A decor view that has not been laid out has no size to draw, so no file is written.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("   (saved target/screens/" + name + ")");
        } catch (IOException e) {
            // A failed write is printed and does not fail the test.
            System.out.println("   (no PNG: " + e + ")");
        }
    }
}
