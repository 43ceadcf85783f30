/*
 * Robolectric tests for the privacy agreement dialog, hosted in a plain AppCompatActivity. show()
 * makes a fresh host and fragment on each call and registers heard::add as the listener. It idles
 * the looper so the dialog exists before returning it. The tests check agree and disagree, back
 * handling, the window width, the welcome text and two clickable policy links. Each link must open
 * PolicyToolsActivity with a matching title and URL.
 */
package app.policy;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.box.R;
import com.tools.box.setting.PolicyToolsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementFragmentTest {
    /**
     * Collects each boolean given to the listener, in call order, across every show() call in one
     * test.
     */
    private final List<Boolean> heard = new ArrayList<>();
    private AppCompatActivity host;

    private Dialog show() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrivacyAgreementFragment f = new PrivacyAgreementFragment();
        f.setListener(heard::add);
        f.show(host.getSupportFragmentManager(), "p");
        shadowOf(Looper.getMainLooper()).idle();
        // getDialog is only non-null after the looper has idled and the fragment has created its
        // dialog.
        return f.getDialog();
    }

    @Test
    public void agreeAndDisagreeReportAndClose() {
        Dialog d = show();
        d.findViewById(R.id.policy_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        d = show();
        d.findViewById(R.id.policy_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        // Agree must report true and disagree false, once each and in that order.
        assertEquals(List.of(true, false), heard);
    }

    @Test
    public void backKeepsDialogWelcomeNamesAppLinksOpenPolicyPages() {
        Dialog d = show();
        // The dialog window must be 90% of the screen width, truncated by the int cast. For
        // example, 1080 pixels gives 972.
        assertEquals((int) (host.getResources().getDisplayMetrics().widthPixels * 0.9f),
                d.getWindow().getAttributes().width);
        // Back neither closes the dialog nor calls the listener.
        d.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(d.isShowing());
        assertTrue(heard.isEmpty());

        String name = host.getString(R.string.app_name);
        assertFalse(name.isEmpty());
        // The welcome text must include the app name, which is checked to be non-empty so the
        // contains test is meaningful.
        assertTrue(((TextView) d.findViewById(R.id.policy_welcome)).getText().toString().contains(name));

        TextView content = d.findViewById(R.id.policy_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans are expected, and getSpans returns them in the order the
        // rows of expected assume.
        assertEquals(2, links.length);
        String[][] expected = {
            {"《用户服务协议》", "用户协议", AppConfig.getUserAgreementUrl()},
            {"《隐私政策》", "隐私政策", AppConfig.getPrivacyUrl()}};
        // For each link, checks the spanned text and clicks it. It then builds PolicyToolsActivity
        // from the started intent, whose title bar label and WebView URL must match the intent's
        // title and URL extras.
        for (int i = 0; i < 2; i++) {
            assertEquals(expected[i][0],
                    text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(content);
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(PolicyToolsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(expected[i][1], intent.getStringExtra(PolicyToolsActivity.TITLE_KEY));
            assertEquals(expected[i][2], intent.getStringExtra(PolicyToolsActivity.URL_KEY));
            PolicyToolsActivity page = Robolectric.buildActivity(PolicyToolsActivity.class, intent).setup().get();
            assertEquals(expected[i][1], ((TextView) page.findViewById(R.id.title_bar_label)).getText().toString());
            assertEquals(expected[i][2], shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        }
    }
}
