/*
 * Tests MutyToolsFragment, the first tab of MainActivity, and the calculator, drawing and text
 * loop screens it opens. start() builds MainActivity and reads the fragment's private binding by
 * reflection from the companion instance. stop() tears the activity down after each test and may
 * also be called earlier by hand. The image test answers content queries with the provider defined
 * here, so a picked content URI resolves to a real file in the cache.
 */
package fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.*;
import android.database.*;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.*;
import com.tools.box.*;
import com.tools.box.R;
import com.tools.box.tools.*;
import common.*;
import databinding.ToolsFragmentBinding;
import java.io.*;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MutyToolsFragmentTest {
    private final Application ctx = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> main;
    private ShadowActivity shadow;

    /**
     * Sets the shadow that opened and the started-intent checks read, so those must follow a call
     * to start.
     */
    private ToolsFragmentBinding start() throws Exception {
        app.util.AppInitializer.init(ctx);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        shadow = shadowOf(main.get());
        return dataBind();
    }

    private static ToolsFragmentBinding dataBind() throws Exception {
        // The binding field is private, so it is read by reflection from the instance the
        // companion returns.
        Field f = MutyToolsFragment.class.getDeclaredField("dataBind");
        f.setAccessible(true);
        return (ToolsFragmentBinding) f.get(MutyToolsFragment.Companion.getInstance());
    }

    @After
    public void stop() {
        // main is null when a test built no MainActivity, as in the calculator and drawing tests.
        // A test that calls this itself and then calls start() again reassigns main, so the
        // after-hook tears down the newer activity.
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * Returns null when the click started nothing, as happens after a denied permission.
     */
    private Intent opened(Button b) {
        b.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadow.getNextStartedActivity();
    }

    private void textLoop(ToolsFragmentBinding b, String text) {
        b.textLoopButton.performClick();
        // The dialog is taken as the latest one shown, so the click is expected to show it at
        // once.
        TextLoopInputDialog d = (TextLoopInputDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.text_loop_input)).setText(text);
        d.findViewById(R.id.text_loop_confirm).performClick();
        // Confirm closes the dialog whether or not the input is empty; only non-empty text starts
        // TextLoopActivity.
        assertFalse(d.isShowing());
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        ToolsFragmentBinding b = start();
        Intent eat = opened(b.eatButton);
        assertEquals(EatActivity.class.getName(), eat.getComponent().getClassName());
        // The eat button passes a bundled asset page under EatActivity's extra key.
        assertEquals("file:///android_asset/game/jintianchishenme/index.html", eat.getStringExtra(EatActivity.getExtraKey()));
        assertEquals(DrawActivity.class.getName(), opened(b.drawButton).getComponent().getClassName());
        assertEquals(CalculatorActivity.class.getName(), opened(b.calculatorButton).getComponent().getClassName());

        textLoop(b, "");
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());
        textLoop(b, "跑马灯");
        Intent loop = shadow.getNextStartedActivity();
        assertEquals(TextLoopActivity.class.getName(), loop.getComponent().getClassName());
        TextLoopActivity la = Robolectric.buildActivity(TextLoopActivity.class, loop).setup().get();
        assertEquals("跑马灯", la.binding.firstText.getText().toString());

        b.tipButton.performClick();
        TipDialog tip = (TipDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        Field f = MutyToolsFragment.class.getDeclaredField("tipsList");
        f.setAccessible(true);
        List<?> tips = (List<?>) f.get(MutyToolsFragment.Companion.getInstance());
        // The tip list holds 20 distinct strings, and the dialog shows one of them.
        assertEquals(20, new java.util.HashSet<>(tips).size());
        assertTrue(tips.contains(((TextView) tip.findViewById(R.id.dialog_message)).getText().toString()));
    }

    @Test
    public void calculatorDividesAndAnswersDivisionByZero() {
        CalculatorActivity c = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // The operator buttons are children of the first child of thirdFrame; the test uses the
        // one at index 3 for division.
        LinearLayout ops = (LinearLayout) c.binding.thirdFrame.getChildAt(0);
        c.firstInput.setText("6");
        c.secondInput.setText("3");
        ops.getChildAt(3).performClick();
        // 6 / 3 is shown as 2, with no decimal part.
        assertEquals("2", c.binding.fourthText.getText().toString());
        c.secondInput.setText("0");
        ops.getChildAt(3).performClick();
        assertEquals("不能除以0", c.binding.fourthText.getText().toString());
    }

    @Test
    public void strokeIsDrawnThenCleared() {
        DrawActivity d = Robolectric.buildActivity(DrawActivity.class).setup().get();
        // A down at (10, 10) followed by a move to (80, 60) gives a path whose exact bounds are
        // that rectangle.
        d.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        d.drawView.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 80, 60, 0));
        android.graphics.RectF r = new android.graphics.RectF();
        d.drawView.getPath().computeBounds(r, true);
        assertEquals(new android.graphics.RectF(10, 10, 80, 60), r);
        // The action button empties the path.
        d.binding.actionButton.performClick();
        assertTrue(d.drawView.getPath().isEmpty());
    }

    /**
     * Answers every query with one row holding path. The row has a single value, so the query's
     * projection must name exactly one column; a null projection makes MatrixCursor fail.
     */
    public static class Media extends ContentProvider {
        /**
         * Static, so the test can change the answer between picks; null gives a row whose column
         * is null.
         */
        static String path;
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[] {path});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pickedImageIsSavedAndShownAsBackground() throws Exception {
        File png = new File(ctx.getCacheDir(), "bg.png");
        try (OutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Media.path = png.getPath();
        Robolectric.setupContentProvider(Media.class, "media");
        ToolsFragmentBinding b = start();
        String perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        opened(b.pickImageButton);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[] {perm}, asked.requestedPermissions);
        shadowOf(ctx).grantPermissions(perm);
        // The recorded request is answered by hand, with 0 being
        // PackageManager.PERMISSION_GRANTED; idling then lets the activity start the picker.
        main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The path read from the provider row is saved under save_location_img in the app_config
        // preferences, and the background is set from it.
        assertEquals(png.getPath(), ctx.getSharedPreferences("app_config", 0).getString("save_location_img", null));
        assertNotNull(b.backgroundImage.getBackground());
        // a pick whose row has no path leaves the saved one
        Media.path = null;
        shadow.receiveResult(opened(b.pickImageButton), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        assertEquals(png.getPath(), ctx.getSharedPreferences("app_config", 0).getString("save_location_img", null));

        shadowOf(ctx).denyPermissions(perm);
        assertNull(opened(b.pickImageButton));
        // After a denial, the button starts nothing and asks for nothing new: the last request is
        // still the earlier one.
        assertSame(asked, shadow.getLastRequestedPermission());
        stop();
        // the kept fragment lets the destroyed activity's views go
        assertNull(dataBind());
        // A new activity reuses the kept fragment and restores the background from the path saved
        // in preferences.
        assertNotNull(start().backgroundImage.getBackground());
    }
}
