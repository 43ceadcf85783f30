/*
 * Runs MainActivity through three launches to check the first-run agreement flow. A refusal
 * finishes the activity and is not remembered. Agreeing closes the dialog and shows the tabs. The
 * third launch shows no dialog, so the agreement persists across launches. The dialog is reached
 * through the fragment tagged "agreement", and the tab is read after the main looper is drained.
 */
package com.tools.box;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.imagesource.ImageSourceFragment;
import app.policy.AppConfig;
import app.policy.PrivacyAgreementFragment;
import fragment.MutyToolsFragment;
import fragment.ToolsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns null both when no fragment has the tag and when it has another type, so the third
     * launch can assert that the dialog is absent without a failing cast.
     */
    private Dialog dialog(MainActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("agreement");
        return f instanceof PrivacyAgreementFragment ? ((PrivacyAgreementFragment) f).getDialog() : null;
    }

    private Fragment tab(MainActivity activity) {
        // Tab switches are fragment transactions posted to the main looper. Idling first makes the
        // container hold the newly chosen fragment rather than the previous one.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.tab_container);
    }

    @Test
    public void firstRunAsksUntilAgreedThenShowsTabs() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        Dialog d = dialog(a);
        assertTrue(d.isShowing());
        // While the agreement is pending, no tab fragment has been placed.
        assertNull(tab(a));
        d.findViewById(R.id.policy_disagree).performClick();
        assertTrue(a.isFinishing());
        c.destroy();

        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        d = dialog(a);
        assertTrue("disagree is not remembered", d.isShowing());
        d.findViewById(R.id.policy_agree).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        // Identity checks against the companion accessors show that the container holds those
        // exact shared instances, not fresh copies.
        assertSame(MutyToolsFragment.Companion.getInstance(), tab(a));
        assertNotNull(AppConfig.getAppContext());
        a.findViewById(R.id.tab_tools).performClick();
        assertSame(ToolsFragment.Companion.getOrCreate(), tab(a));
        a.findViewById(R.id.tab_images).performClick();
        assertSame(ImageSourceFragment.Companion.getOrCreate(), tab(a));
        c.destroy();

        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        assertNull(dialog(a));
        assertSame(MutyToolsFragment.Companion.getInstance(), tab(a));
        c.destroy();
    }
}
