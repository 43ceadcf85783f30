/*
 * Starts single tool activities directly, without MainActivity, and checks what each shows. The
 * activities are a counter, light and level readings driven by fake sensor events, an MD5 digest,
 * a JSON formatter and a web page screen. Sensors are added to Robolectric's sensor manager before
 * the activity starts, so the activity can find them and register. Events are then pushed to the
 * registered listeners.
 */
package com.tools.box.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.policy.ResourceIds;
import com.tools.box.R;
import com.tools.box.custom.LevelView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * Must be called before the activity is built, or the activity's sensor lookup finds nothing
     * to register for.
     */
    private static ShadowSensorManager sensors(int... types) {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        for (int t : types) shadowOf(sm).addSensor(ShadowSensor.newInstance(t));
        return shadowOf(sm);
    }

    private static void send(ShadowSensorManager s, int type, float... v) {
        // The event carries a new sensor instance of the same type, not the registered object.
        s.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(type)).setValues(v).build());
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (has(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void counterCountsResetsAndCloses() {
        JiShuQiActivity a = start(JiShuQiActivity.class, null);
        a.getBinding().positiveButton.performClick();
        a.getBinding().positiveButton.performClick();
        a.getBinding().negativeButton.performClick();
        // Two increments and one decrement leave 1.
        assertEquals("1", a.getBinding().hintText.getText().toString());
        a.getBinding().messageText.performClick();
        // Tapping the message text resets the count to 0.
        assertEquals("0", a.getBinding().hintText.getText().toString());
        a.getBinding().titleBar.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void lightReadingShows() {
        ShadowSensorManager s = sensors(Sensor.TYPE_LIGHT);
        LightActivity a = start(LightActivity.class, null);
        send(s, Sensor.TYPE_LIGHT, 123.5f);
        // The lux value keeps its decimal when printed.
        assertEquals("当前光线强度：123.5", a.getBinding().firstText.getText().toString());
    }

    @Test
    public void md5GeneratesAndClears() {
        MD5Activity a = start(MD5Activity.class, null);
        a.getBinding().input.setText("abc");
        a.getBinding().generate.performClick();
        // The digest is shown as 32 lower-case hex characters.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", a.getBinding().result.getText().toString());
        a.getBinding().clear.performClick();
        assertEquals("", a.getBinding().input.getText().toString());
        assertEquals("", a.getBinding().result.getText().toString());
    }

    @Test
    public void sensorEventsMoveLevel() {
        ShadowSensorManager s = sensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        LevelActivity a = start(LevelActivity.class, null);
        send(s, Sensor.TYPE_ACCELEROMETER, 4.9f, 0f, 8.5f);
        send(s, Sensor.TYPE_MAGNETIC_FIELD, 0f, 20f, -40f);
        assertEquals("0°", ((TextView) a.findViewById(ResourceIds.pitchText)).getText().toString());
        // atan2(4.9, 8.5) is about 29.96 degrees, and the expected text is 29°, not 30°. Pitch is
        // 0 while the y acceleration is 0.
        assertEquals("29°", ((TextView) a.findViewById(ResourceIds.rollText)).getText().toString());
        LevelView level = a.findViewById(ResourceIds.levelView);
        // A 200x200 layout gives draw a known centre of (100, 100).
        level.layout(0, 0, 200, 200);
        List<float[]> circles = new ArrayList<>();
        // This Canvas subclass records the centre of each drawCircle call instead of drawing
        // anything.
        level.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float r, Paint p) {
                circles.add(new float[] {cx, cy});
            }
        });
        assertEquals(2, circles.size());
        // The second circle sits more than 30 px right of centre and within 1 px of the vertical
        // centre line, which follows from a roll with no pitch.
        assertTrue(circles.get(1)[0] > 130 && Math.abs(circles.get(1)[1] - 100) < 1);
    }

    @Test
    public void jsonFormatsErrorsAndCopies() {
        JsonActivity a = start(JsonActivity.class, null);
        a.button1.performClick();
        assertEquals("请输入Json内容", a.textInputLayout.getError().toString());
        // a closer before an opener, and a backslash at the end in and out of a string
        assertEquals("\n}{\n", format(a, "}{"));
        // Malformed input is still laid out rather than rejected, and a trailing backslash is kept
        // as typed.
        assertEquals("[\n    \"x\\", format(a, "[\"x\\"));
        assertEquals("1\\", format(a, "1\\"));
        String json = "{\n    \"a\": 1,\n    \"b\": [\n        1,\n        2\n    ]\n}";
        // Valid JSON gets four-space indentation, one value per line and a space after each colon.
        assertEquals(json, format(a, "{\"a\":1,\"b\":[1,2]}"));
        // The result card becomes visible once there is output.
        assertEquals(View.VISIBLE, a.card.getVisibility());
        a.button2.performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(json, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(has(a.findViewById(android.R.id.content), a.getString(R.string.copy_title)));
    }

    private static String format(JsonActivity a, String input) {
        // The output is cleared first because the loop below waits for it to become non-empty;
        // empty output is the only sign that formatting has not finished.
        a.textView.setText("");
        a.textInputEditText.setText(input);
        // New text clears any error left from an earlier empty submit.
        assertNull(a.textInputLayout.getError());
        a.button1.performClick();
        // At most 500 rounds of 10 ms looper time plus 10 ms of real sleep, roughly 5 to 10
        // seconds, then returns whatever is there.
        for (int i = 0; i < 500 && a.textView.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try { Thread.sleep(10); } catch (InterruptedException e) { }
        }
        return a.textView.getText().toString();
    }

    @Test
    public void eatLoadsExtraUrlWithJavaScript() {
        String url = "file:///android_asset/game/jintianchishenme/index.html";
        EatActivity a = start(EatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EatActivity.class).putExtra(EatActivity.getExtraKey(), url));
        // The URL under EatActivity's extra key is loaded unchanged, with JavaScript enabled in
        // the WebView settings.
        assertEquals(url, shadowOf(a.getBinding().webView).getLastLoadedUrl());
        assertTrue(a.getBinding().webView.getSettings().getJavaScriptEnabled());
    }
}
