/*
 * Checks the tools tab of MainActivity and the screens it leads to, without letting started
 * activities run. Each click is verified through the next started intent that the shadow activity
 * records. When a target's content matters, that target is built separately from the same intent.
 * Further tests cover these cases: a camera zoom limit read by the magnifier, result lists for the
 * scan details screen, a tap on one pixel of a picked picture, and a unit conversion.
 */
package com.tools.box;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import app.policy.AppConfig;
import app.util.AppInitializer;
import com.ralrobex.scanlibrary.bean.DiscernInfoBean;
import com.ralrobex.scanlibrary.camera.BodyScanDetailsActivity;
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity;
import com.ralrobex.scanlibrary.utils.ScanUtils;
import com.tools.box.setting.PolicyToolsActivity;
import com.tools.box.setting.SettingToolActivity;
import com.tools.box.tools.BrowserActivity;
import com.tools.box.tools.ConversionActivity;
import com.tools.box.tools.PictureColorActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {

    /**
     * setup() drives create, start, resume and a visible layout, so views can be found and clicked
     * right away.
     */
    private static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Consumes the next recorded started intent. If a click started nothing, this is null and the
     * class check throws, failing the test.
     */
    private static Intent next(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void toolsTabOpensItsScreens() {
        AppInitializer.init(RuntimeEnvironment.getApplication());
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.tab_tools).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The camera permission is requested on MainActivity itself when the tools tab opens.
        assertEquals("android.permission.CAMERA", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        Activity other = start(AppCompatActivity.class, null);
        // Attaching ScanUtils to a fresh activity requests no permission there, so attaching alone
        // does not trigger the request checked above.
        ScanUtils.INSTANCE.attach(other);
        assertNull(shadowOf(other).getLastRequestedPermission());
        int[] ids = {R.id.settings_container_d, R.id.settings_container_c, R.id.settings_container_a,
                R.id.settings_container_b, R.id.settings_frame_a};
        // Each mode sits at the same index as its id. For example, settings_container_c opens
        // NewCameraMagnifygActivity with mode 15. No expected mode is 0, so the default of 0 in
        // getIntExtra makes a missing extra fail.
        int[] modes = {1, 15, 4, 3, 5};
        for (int k = 0; k < ids.length; k++) {
            main.findViewById(ids[k]).performClick();
            assertEquals(modes[k], next(main, NewCameraMagnifygActivity.class).getIntExtra("mode", 0));
        }
        main.findViewById(R.id.settings_frame_b).performClick();
        next(main, PictureColorActivity.class);
        main.findViewById(R.id.settings_frame_e).performClick();
        next(main, ConversionActivity.class);
        main.findViewById(R.id.settings_frame_d).performClick();
        Intent web = next(main, BrowserActivity.class);
        String url = web.getStringExtra("网址");
        // Only the prefix is fixed; the rest of the address may vary.
        assertTrue(url.startsWith("https://www.zdic.net/"));
        BrowserActivity browser = start(BrowserActivity.class, web);
        // The shadow WebView records the last loadUrl argument, which shows the browser loads its
        // extra unchanged.
        assertEquals(url, shadowOf(browser.getBinding().webView).getLastLoadedUrl());
        main.findViewById(R.id.settings_icon).performClick();
        // The settings screen is built from the recorded intent, so its own clicks are recorded on
        // its own shadow and read with next(settings, ...).
        Activity settings = start(SettingToolActivity.class, next(main, SettingToolActivity.class));
        settings.findViewById(R.id.first_text).performClick();
        assertEquals(AppConfig.getUserAgreementUrl(),
                next(settings, PolicyToolsActivity.class).getStringExtra("url"));
        settings.findViewById(R.id.second_text).performClick();
        assertEquals(AppConfig.getPrivacyUrl(),
                next(settings, PolicyToolsActivity.class).getStringExtra("url"));
    }

    @Test
    public void magnifierZoomSetsCameraZoom() {
        // The zoom limit is set on one opened camera, and the result is read from another one
        // opened later. The test therefore relies on the shadow camera keeping its parameters
        // across open calls.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.set("max-zoom", 30);
        camera.release();
        Activity magnifier = start(NewCameraMagnifygActivity.class, null);
        ((SeekBar) magnifier.findViewById(R.id.seek_bar)).setProgress(50);
        // The expected 15 is half of the max-zoom of 30 set above, matching a progress of 50.
        assertEquals(15, Camera.open().getParameters().getZoom());
    }

    private static String details(Intent i) {
        // Builds the details screen from the intent and returns the content of its single text
        // view.
        return ((TextView) start(BodyScanDetailsActivity.class, i).findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void scanDetailsListsResultsOrPlaceholder() {
        Activity caller = start(AppCompatActivity.class, null);
        // Launcher.start both starts the details screen and finishes the caller. Each bean becomes
        // two lines plus a blank line, in list order, with the first constructor argument as the
        // label.
        BodyScanDetailsActivity.Launcher.start(caller, new ArrayList<>(List.of(
                new DiscernInfoBean("猫", "cat"), new DiscernInfoBean("杯", "cup"))), "");
        assertTrue(caller.isFinishing());
        assertEquals("识别标签：猫\n识别物体：cat\n\n识别标签：杯\n识别物体：cup\n\n",
                details(next(caller, BodyScanDetailsActivity.class)));
        BodyScanDetailsActivity.Launcher.start(caller, new ArrayList<>(List.of(
                new DiscernInfoBean("", "cat"), new DiscernInfoBean(null, "cup"))), "");
        assertEquals("暂无识别到相关标签与物体信息", details(next(caller, BodyScanDetailsActivity.class)));
    }

    @Test
    public void pickedPictureTapShowsPixelColour() throws Exception {
        PictureColorActivity a = start(PictureColorActivity.class, null);
        a.getBinding().nameText.performClick();
        // Tapping the name text starts a content picker for a result. That recorded request is
        // answered below with a file URI.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The picked file is a 4x4 black PNG with one coloured pixel at (3, 1).
        bitmap.eraseColor(0xFF000000);
        bitmap.setPixel(3, 1, 0xFF12AB56);
        File file = new File(a.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Idling runs any work the result posted, so the image is in place before its matrix is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ImageView icon = a.getBinding().icon;
        float[] p = {3.5f, 1.5f};
        // The pixel centre (3.5, 1.5) is mapped from bitmap coordinates through the image matrix,
        // then shifted by padding, so the touch lands on that pixel whatever scaling the layout
        // applied.
        icon.getImageMatrix().mapPoints(p);
        icon.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                p[0] + icon.getPaddingLeft(), p[1] + icon.getPaddingTop(), 0));
        // The colour text is #AARRGGBB in upper case: alpha FF, then 12AB56.
        assertEquals("#FF12AB56", a.getBinding().valueText.getText().toString());
    }

    @Test
    public void conversionConvertsKilometresToMetres() {
        Activity c = start(ConversionActivity.class, null);
        TextView result = c.findViewById(R.id.conversion_result);
        c.findViewById(R.id.conversion_button).performClick();
        // With an empty input, the button shows a prompt instead of a number.
        assertEquals("请输入数字", result.getText().toString());
        ((EditText) c.findViewById(R.id.conversion_input)).setText("1");
        c.findViewById(R.id.conversion_button).performClick();
        // One kilometre is multiplied by 1000 and shown with the unit m.
        assertEquals("1000 m", result.getText().toString());
    }
}
