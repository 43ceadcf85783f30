/*
 * Finds the launcher activity by reflection from the package's launch intent instead of naming it.
 * It renders the decor view and any showing dialog into one bitmap. The helpers print and click
 * both walk the view tree depth-first: one echoes visible text, and the other taps the first
 * TextView whose text matches.
 */
package com.tools.box;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: runs the app in its host, Robolectric. It launches the manifest's
 * launcher activity, prints the texts on screen and saves a PNG of it under target/, first with the
 * agreement dialog, then, once it is agreed to, with the tabs. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next statement then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();
        // This is the most recent dialog shown in this test, or null when the launch shows none.
        // Both uses below check for null first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        show(activity, dialog, "target/start.png");
        if (dialog != null && dialog.isShowing()) {
            // Only the dialog's own view tree is searched, so matching text on the screen beneath
            // cannot be tapped. The boolean result is not checked.
            click(dialog.getWindow().getDecorView(), "同意");
            // Work that follows the click is queued on the main looper; idling runs it before the
            // second capture.
            ShadowLooper.idleMainLooper();
            show(activity, null, "target/start-agreed.png");
        }
    }

    private static void show(Activity activity, Dialog dialog, String png) throws Exception {
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + png);
        print(screen);
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // produce real pixels. createBitmap throws if either size is 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            print(window);
            // A dialog has its own window outside the activity's decor view, so it is composited
            // by hand: a translucent black scrim first, then the dialog centred. For example, a
            // 1080x1920 screen and a 900x600 dialog give a translation of (90, 660).
            canvas.drawColor(0x99000000);
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f,
                    (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextView subclasses, so their labels print too; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean click(View view, String text) {
        // The first match in depth-first order is tried. performClick returns false when the view
        // has no click listener, and the search then moves on to later matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
