/*
 * Tests two phone-number lookups. PhoneActivity answers without any server, while
 * PhoneAttributionActivity queries an HTTP service that the test runs locally. The online test
 * points the activity at that server through the tel.api system property. Because the answer
 * arrives off the main thread, it polls with await and idles the main looper between checks.
 */
package com.tools.box.tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.tools.box.R;
import utils.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    @Test
    public void offlineLookup() {
        PhoneActivity a = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        a.getBinding().query.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        a.getBinding().input.setText("13800138000");
        a.getBinding().query.performClick();
        assertEquals("归属地：北京市", a.getBinding().location.getText().toString());
        assertEquals("运营商：中国移动", a.getBinding().carrier.getText().toString());
        a.getBinding().input.setText("138-0013-8001");
        a.getBinding().query.performClick();
        // Dashes make the input invalid, and the error toast appears. The earlier results stay on
        // screen rather than being cleared.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals("归属地：北京市", a.getBinding().location.getText().toString());
    }

    @Test
    public void onlineLookupAndCopy() throws Exception {
        HttpServer server = tenapi.TelLookupServer.start(0);
        // The URL uses the port the server actually bound, so no fixed port has to be free.
        System.setProperty("tel.api", "http://127.0.0.1:" + server.getAddress().getPort() + "/tel/");
        try {
            PhoneAttributionActivity a = Robolectric.buildActivity(PhoneAttributionActivity.class).setup().get();
            a.fab.performClick();
            assertEquals(a.getString(R.string.empty_phone_error), a.textInputLayout.getError().toString());
            a.textInputEditText.setText("abc");
            // Typing alone turns off the empty-input error state.
            assertFalse(a.textInputLayout.isErrorEnabled());
            // the server drops unparseable numbers: the dialog closes, the card stays hidden
            a.fab.performClick();
            // LoadingDialog.dialog is a static field shared across activities. It is already
            // showing right after the click, while the request is still running.
            assertTrue(LoadingDialog.dialog.isShowing());
            await(() -> !LoadingDialog.dialog.isShowing());
            assertEquals(View.GONE, a.card.getVisibility());
            a.textInputEditText.setText("13800138000");
            a.fab.performClick();
            await(() -> a.card.getVisibility() == View.VISIBLE);
            assertFalse(LoadingDialog.dialog.isShowing());
            String lines = "13800138000\n北京市\n1380013\n手机号码\n中国移动\n号码有效";
            // All six lines are matched exactly and in order. The copy button puts the same text
            // on the clipboard.
            assertEquals(lines, a.textView.getText().toString());
            a.copy.performClick();
            ClipboardManager cm = a.getSystemService(ClipboardManager.class);
            assertEquals(lines, cm.getPrimaryClip().getItemAt(0).getText().toString());
            // The copy confirmation text is found anywhere under the activity's content view.
            assertTrue(has(a.findViewById(android.R.id.content), a.getString(R.string.copy_title)));
        } finally {
            // Done in finally, so a failed assertion does not leave the property set or the port
            // open for later tests.
            System.clearProperty("tel.api");
            server.stop(0);
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to ten seconds, then returns without failing; the caller's next assertion
        // reports a timeout. Each round runs queued main-looper tasks, where results are
        // delivered, then sleeps 20 ms so the background request can progress.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static boolean has(View v, String text) {
        // Visibility is not checked, so hidden text also counts as found.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
