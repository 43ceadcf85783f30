/*
 * Concrete data binding for the panel layout. Its constructor maps the root into a nine-slot
 * array: slot 0 is the root LinearLayout, slot 1 is the included title bar's binding, and slots 2
 * to 8 are the frames and text views. It passes these to the abstract base in that class's
 * argument order. Invalidation and execution are forwarded to the title bar, so pending work in
 * either one counts as pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.policy.ResourceIds;
import app.policy.ResourceLayouts;

public class PanelBinding extends AbstractPanelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The view at index 0, the root, includes the title bar tool layout, whose binding lands at
    // bindings index 1.
    sIncludes.setIncludes(0, new String[] {"title_bar_tool"},
        new int[] {1},
        new int[] {ResourceLayouts.title_bar_tool});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.panel_second_frame, 2);
    sViewsWithIds.put(ResourceIds.panel_third_text, 3);
    sViewsWithIds.put(ResourceIds.panel_third_frame, 4);
    sViewsWithIds.put(ResourceIds.panel_fourth_text, 5);
    sViewsWithIds.put(ResourceIds.panel_first_frame, 6);
    sViewsWithIds.put(ResourceIds.panel_second_text, 7);
    sViewsWithIds.put(ResourceIds.panel_first_text, 8);
  }
  // views
  @NonNull
  private final LinearLayout container;
  // variables
  private long dirtyFlags = -1;

  public PanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order rather than the slot order; for example, slot
    // 8 goes first as the first text view.
    super(bindingComponent, root, 1
        , (TextView) bindings[8]
        , (TitleBarBinding) bindings[1]
        , (FrameLayout) bindings[6]
        , (TextView) bindings[7]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[5]
        );
    setContainedBinding(this.titleBar);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Runs the title bar's pending bindings after this binding's own flag is cleared.
    executeBindingsOn(titleBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Also reports pending work when only the nested title bar has some.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // Invalidates the title bar as well, so both rebind on the next pass.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
