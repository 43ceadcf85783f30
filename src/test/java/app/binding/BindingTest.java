/*
 * Robolectric tests that inflate bindings from the app's real layouts. They check that each field
 * is the very object the layout returns for its id. They also check that data bindings track
 * pending work, including through an included title bar. View bindings must report the first
 * missing view, and AutoFlowLayout must wrap a child that overflows its width onto a second row.
 */
package app.binding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View.MeasureSpec;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.tools.box.R;
import com.tools.box.custom.AutoFlowLayout;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * Built from the Robolectric application context, and shared by every inflate call in the test
     * instance.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /**
     * Takes alternating id and view arguments. Each view must be non-null and the same instance
     * findViewById returns from root, so a field bound to a different view of the same type fails.
     * An odd-length argument list would throw ArrayIndexOutOfBoundsException on its last pair.
     */
    private static void same(View root, Object... idsAndViews) {
        for (int i = 0; i < idsAndViews.length; i += 2) {
            assertNotNull(idsAndViews[i + 1]);
            assertSame(root.findViewById((Integer) idsAndViews[i]), idsAndViews[i + 1]);
        }
    }

    @Test
    public void dataBindingsHoldTheirViewsAndTrackPendingBindings() {
        AbstractPanelBinding p = AbstractPanelBinding.inflate(inflater);
        AbstractSettingsBinding s = AbstractSettingsBinding.inflate(inflater);
        AbstractSeekBinding k = AbstractSeekBinding.inflate(inflater);
        same(p.getRoot(), R.id.panel_first_text, p.firstText, R.id.panel_first_frame, p.firstFrame,
                R.id.panel_second_text, p.secondText, R.id.panel_second_frame, p.secondFrame,
                R.id.panel_third_text, p.thirdText, R.id.panel_third_frame, p.thirdFrame,
                R.id.panel_fourth_text, p.fourthText, R.id.title_bar_icon, p.titleBar.backButton,
                R.id.title_bar_label, p.titleBar.titleText);
        // The title bar's own root must be a direct child of the panel's root view.
        assertSame(p.getRoot(), p.titleBar.getRoot().getParent());
        same(s.getRoot(), R.id.settings_frame_a, s.frameA, R.id.settings_frame_b, s.frameB,
                R.id.settings_frame_c, s.frameC, R.id.settings_frame_d, s.frameD,
                R.id.settings_frame_e, s.frameE, R.id.settings_relative_container, s.relativeContainer,
                R.id.settings_container_a, s.containerA, R.id.settings_container_b, s.containerB,
                R.id.settings_container_c, s.containerC, R.id.settings_container_d, s.containerD,
                R.id.settings_icon, s.icon);
        same(k.getRoot(), R.id.seek_container, k.container, R.id.seek_button, k.actionButton,
                R.id.seek_bar, k.seekBar);
        // Each data binding starts with pending bindings. executePendingBindings clears that
        // state, and invalidateAll sets it again.
        for (ViewDataBinding b : new ViewDataBinding[] {p, s, k}) {
            assertTrue(b.hasPendingBindings());
            b.executePendingBindings();
            assertFalse(b.hasPendingBindings());
            b.invalidateAll();
            assertTrue(b.hasPendingBindings());
        }
        // After the outer binding is flushed, invalidating only the included title bar must still
        // make the outer binding report pending work.
        p.executePendingBindings();
        p.titleBar.invalidateAll();
        assertTrue(p.hasPendingBindings());
    }

    @Test
    public void viewBindingsBindEveryViewOrNameTheFirstMissing() throws Exception {
        // Uses both inflate overloads. Each binding must leave every public field non-null.
        for (ViewBinding b : new ViewBinding[] {DialogButtonsBinding.inflate(inflater),
                InfoItemBinding.inflate(inflater), SwitchItemBinding.inflate(inflater, null, false),
                TripleTextBinding.inflate(inflater), WebViewBinding.inflate(inflater)}) {
            // getFields returns public fields, including inherited ones, so a null field fails
            // with its own name as the message.
            for (Field f : b.getClass().getFields()) {
                assertNotNull(f.getName(), f.get(b));
            }
            // Every binding listed must expose a public titleBar field; otherwise getField throws
            // NoSuchFieldException.
            TitleBarBinding t = (TitleBarBinding) b.getClass().getField("titleBar").get(b);
            same(b.getRoot(), R.id.title_bar_icon, t.backButton, R.id.title_bar_label, t.titleText);
        }
        // Both dialog_hint and negative_button are removed, yet the message must name
        // negative_button. So bind has to reach negative_button first or not require dialog_hint
        // at all.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.dialog_buttons, null);
        root.removeView(root.findViewById(R.id.dialog_hint));
        root.removeView(root.findViewById(R.id.negative_button));
        NullPointerException e = assertThrows(NullPointerException.class, () -> DialogButtonsBinding.bind(root));
        assertEquals("Missing required view with ID: com.tools.box:id/negative_button", e.getMessage());
    }

    @Test
    public void autoFlowLayoutWrapsOntoASecondRow() {
        AbstractFlowLayoutBinding b = DataBindingUtil.inflate(inflater, R.layout.flow_layout_page, null, false);
        AutoFlowLayout flow = b.flowLayout;
        View[] kids = new View[3];
        for (int i = 0; i < 3; i++) {
            flow.addView(kids[i] = new View(flow.getContext()), new ViewGroup.LayoutParams(100, 40));
        }
        // The content width is 250 once padding is added back. Two 100-wide children (200) fit,
        // but a third would need 300, so it must start a new row.
        int pad = flow.getPaddingLeft() + flow.getPaddingRight(), width = 250 + pad;
        View root = b.getRoot();
        // An UNSPECIFIED height lets the layout measure to the full height of both rows.
        root.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, width, root.getMeasuredHeight());
        assertEquals(kids[0].getTop(), kids[1].getTop());
        assertEquals(kids[0].getRight(), kids[1].getLeft());
        assertEquals(kids[0].getLeft(), kids[2].getLeft());
        // The second row must start exactly at the first row's bottom. With two 40-high rows, the
        // layout is 80 plus its vertical padding.
        assertEquals(kids[0].getBottom(), kids[2].getTop());
        assertEquals(80 + flow.getPaddingTop() + flow.getPaddingBottom(), flow.getHeight());
    }
}
