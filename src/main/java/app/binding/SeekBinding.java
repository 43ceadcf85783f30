/*
 * Data-binding class for the seek layout, created through DataBinderMapperImpl. mapBindings fills
 * an array with the root at slot 0 and the ids listed in sViewsWithIds at slots 1 to 3. The
 * private constructor hands those three to AbstractSeekBinding as the container, button and seek
 * bar. With no variables, rebinding only moves the dirty flag between 1 and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.box.R;

public class SeekBinding extends AbstractSeekBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 carry ids and slot 0 is the root, so mapBindings needs 4 slots.
    sViewsWithIds.put(R.id.seek_container, 1);
    sViewsWithIds.put(R.id.seek_button, 2);
    sViewsWithIds.put(R.id.seek_bar, 3);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // variables
  private long dirtyFlags = -1;

  public SeekBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SeekBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (Button) bindings[2]
        , (SeekBar) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The tag the layout carried for mapBindings is cleared, and setRootTag then ties this binding
    // to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once even though it
    // has nothing to set.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // dirtyFlags starts at -1, so the binding reports pending work even before invalidateAll
        // has run.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
