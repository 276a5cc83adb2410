/*
 * Drives the app from its launch screen to log-in against the server that the base class starts,
 * and saves a PNG of each screen it reaches. save idles the main looper, draws the window's root
 * view into a bitmap and writes it to the screenshot.dir folder, or target/screenshots when that
 * property is unset. follow builds whichever screen the previous one started last. When
 * start.account is empty the run ends after the log-in shot. Otherwise it logs in, waits for the
 * next screen and saves it, then taps each child of bottom_bar1 in turn and saves the screen after
 * each tap.
 */
package com.belsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.belsatra.activity.LaunchActivity;
import com.belsatra.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (README): the stand-in server, then the app from LaunchActivity, a PNG of each screen it
 * reaches under target/screenshots; given -Dstart.account and -Dstart.password it logs in and saves each Home tab.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends ServerTestBase {

    private static void save(Activity screen, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView().getRootView();
        // The bitmap takes the root view's laid-out size. createBitmap throws on a zero width or
        // height, so the screen must already be laid out by setup().
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
    }

    private static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Unlike the base class's follow, the class is read from the Intent itself, so any started
        // screen can be built without naming its type.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    @Test
    public void startsFromLaunchAndSavesEachScreen() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        save(launch, "01_launch_guide");
        launch.findViewById(R.id.reOne).performClick();
        Activity login = follow(launch);
        assertEquals(LoginActivity.class, login.getClass());
        save(login, "02_login");
        String account = System.getProperty("start.account", "");
        if (account.isEmpty()) return;
        ((EditText) login.findViewById(R.id.edit_user)).setText(account);
        ((EditText) login.findViewById(R.id.edit_pass)).setText(System.getProperty("start.password", ""));
        login.findViewById(R.id.btn_login).performClick();
        // The log-in answer arrives on the main looper. waitUntil idles the looper until
        // LoginActivity has queued its next screen, and fails after 10 s.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity home = follow(login);
        save(home, "03_after_login");
        ViewGroup bar = home.findViewById(R.id.bottom_bar1);
        if (bar == null) return;
        for (int tab = 0; tab < bar.getChildCount(); tab++) {
            bar.getChildAt(tab).performClick();
            // Each tab gets a fixed 1.5 s of idling, in 50 ms steps, so that its page can show its
            // data before the shot; there is no condition to wait on.
            long end = System.currentTimeMillis() + 1500;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            save(home, "04_home_tab_" + tab);
        }
    }
}
