/*
 * Concrete data binding for the flow layout. The public constructor maps the root's views into a
 * two-slot array, with slot 0 as the root LinearLayout and slot 1 as the AutoFlowLayout, then
 * passes the flow layout to the abstract base. The layout has no variables or observed fields, so
 * a binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.policy.ResourceIds;

import com.tools.box.custom.AutoFlowLayout;

public class FlowLayoutBinding extends AbstractFlowLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the flow layout's ID to its slot in the bindings array; slot 0 is the root, so numbering
   * starts at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.flow_layout, 1);
  }
  // views
  @NonNull
  private final LinearLayout container;
  // variables
  private long dirtyFlags = -1;

  public FlowLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FlowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local fields because nothing observable is tracked.
    super(bindingComponent, root, 0
        , (AutoFlowLayout) bindings[1]
        );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears every pending flag, so hasPendingBindings() reports false until invalidateAll() runs again.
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
        // dirtyFlags starts at -1 and is nonzero until executeBindings() clears it.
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
    return false;
  }
}
