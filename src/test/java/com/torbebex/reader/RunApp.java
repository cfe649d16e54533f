package com.torbebex.reader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.talrovan.reader.R;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import bookserver.BookServer;
import com.mitabex.basic.util.sp.DebugSpUtils;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Run the app" for a person: mvn -q test -Dtest=RunApp
 * Starts the book server stand-in and points the app at it, starts the manifest's launcher, agrees where a dialog asks (its "confirm" button), follows every
 * activity that a screen starts as a device would, and for each screen prints the visible texts
 * and writes target/screenshots/app-N-Screen.png; the last screen is also target/screenshots/app.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        // the book server stand-in, and the setting that points the app at it
        BookServer server = BookServer.start(0);
        DebugSpUtils.INSTANCE.getDebugUrl().setValue(server.baseUrl());
        com.mitabex.basic.net.Config.INSTANCE.initServices();
        ActivityController<? extends Activity> controller = Screens.launchFromManifest();
        Activity a = controller.get();
        for (int step = 1; step <= 8; step++) {
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show(dialog.getWindow().getDecorView(), step + "-" + a.getClass().getSimpleName() + "-dialog", a);
                View confirm = dialog.getWindow().getDecorView().findViewById(R.id.confirm);
                if (confirm != null) {
                    confirm.performClick();
                    settle();
                }
            }
            show(a.getWindow().getDecorView(), step + "-" + a.getClass().getSimpleName(), a);
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            a = Robolectric.buildActivity(cls, next).setup().get();
        }
        File png = Screens.screenshot(a, "app");
        System.out.println("screenshot: " + png.getAbsolutePath());
        server.stop();
    }

    private static void settle() throws InterruptedException {
        // about ten seconds of the app's clock, so timed steps (the splash's ad wait) run
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void show(View root, String name, Activity a) throws Exception {
        System.out.println("== " + name + " ==");
        dump(root, "");
        System.out.println("screenshot: " + Screens.screenshot(root, "app-" + name).getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
