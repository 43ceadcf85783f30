/*
 * Concrete data binding for the title bar tool layout. The public constructor maps the root into
 * three slots, with 0 as the root ConstraintLayout, 1 as the icon and 2 as the label, and passes
 * slots 1 and 2 to the base as the back button and title text. Nothing is bound dynamically, so
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.policy.ResourceIds;

public class TitleBarContentBinding extends TitleBarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the icon and label IDs to slots 1 and 2; slot 0 is kept for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.title_bar_icon, 1);
    sViewsWithIds.put(ResourceIds.title_bar_label, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // variables
  private long dirtyFlags = -1;

  public TitleBarContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three is the highest slot, 2, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleBarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so the views are assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // hasPendingBindings() stays false after this until invalidateAll() sets a flag.
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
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
        // dirtyFlags starts at -1. Any nonzero value makes hasPendingBindings() report pending work.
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
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }
}
