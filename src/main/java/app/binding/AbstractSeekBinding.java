/*
 * Abstract data-binding base for the seek layout that exposes a frame, a button and a seek bar.
 * Its static inflate methods create the concrete binding through the data-binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.policy.ResourceLayouts;

public abstract class AbstractSeekBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final SeekBar seekBar;

  protected AbstractSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, Button actionButton, SeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionButton = actionButton;
    this.seekBar = seekBar;
  }

  @NonNull
  public static AbstractSeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component, then delegates to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach, so the root is left for the caller to place.
    return inflateInternal(inflater, ResourceLayouts.seek, null, false, component);
  }
}
