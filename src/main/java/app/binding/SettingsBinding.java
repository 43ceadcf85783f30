/*
 * Concrete data binding for the settings layout. The public constructor maps the root into a
 * twelve-slot array, with slot 0 as the root LinearLayout and slots 1 to 11 as the views listed in
 * the ID table, then casts them and passes them to the abstract base. With no variables or
 * observed fields, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.policy.ResourceIds;

public class SettingsBinding extends AbstractSettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each settings view its slot. The count passed to mapBindings must be one more than the
   * highest slot: 11 plus the root at 0 makes 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.settings_relative_container, 1);
    sViewsWithIds.put(ResourceIds.settings_icon, 2);
    sViewsWithIds.put(ResourceIds.settings_container_c, 3);
    sViewsWithIds.put(ResourceIds.settings_container_a, 4);
    sViewsWithIds.put(ResourceIds.settings_container_d, 5);
    sViewsWithIds.put(ResourceIds.settings_container_b, 6);
    sViewsWithIds.put(ResourceIds.settings_frame_a, 7);
    sViewsWithIds.put(ResourceIds.settings_frame_b, 8);
    sViewsWithIds.put(ResourceIds.settings_frame_c, 9);
    sViewsWithIds.put(ResourceIds.settings_frame_d, 10);
    sViewsWithIds.put(ResourceIds.settings_frame_e, 11);
  }
  // views
  @NonNull
  private final LinearLayout container;
  // variables
  private long dirtyFlags = -1;

  public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, so the slots are not in sequence: slot 7
    // comes first as frame A, and slot 1 comes sixth as the relative container.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[7]
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[9]
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[11]
        , (RelativeLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[2]
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Runs last so every field is assigned before a rebind is requested.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings() returns false until invalidateAll() sets a flag again.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // This lock matches the one in invalidateAll and executeBindings, so the flag is read
    // consistently across threads.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // dirtyFlags starts at -1 and becomes 0x1 here. Both values are nonzero, so hasPendingBindings() reports
        // pending work.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field because no observable field is registered.
    return false;
  }
}
