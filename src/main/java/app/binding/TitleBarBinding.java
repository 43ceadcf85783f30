/*
 * Abstract data-binding base for the title bar tool layout, holding its back button and title
 * text. The static bind methods wrap an existing view through the data-binding library, and the
 * view bindings here call them for their included title bars.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.policy.ResourceLayouts;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast relies on the library returning the subclass it builds for this layout.
    return (TitleBarBinding)bind(component, root, ResourceLayouts.title_bar_tool);
  }
}
