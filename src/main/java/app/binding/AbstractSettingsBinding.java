/*
 * Abstract data-binding base for the settings layout, holding five frames, one relative layout,
 * four linear layouts and an icon as final fields. Its static inflate methods hand the settings
 * layout to the data-binding library, which returns the concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.policy.ResourceLayouts;

public abstract class AbstractSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameA;

  @NonNull
  public final FrameLayout frameB;

  @NonNull
  public final FrameLayout frameC;

  @NonNull
  public final FrameLayout frameD;

  @NonNull
  public final FrameLayout frameE;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final LinearLayout containerA;

  @NonNull
  public final LinearLayout containerB;

  @NonNull
  public final LinearLayout containerC;

  @NonNull
  public final LinearLayout containerD;

  @NonNull
  public final ImageView icon;

  /**
   * The eleven view arguments are stored unchanged. A subclass supplies them from the bindings
   * array it maps from the root, so each cast there must match the type declared here.
   */
  protected AbstractSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameA, FrameLayout frameB, FrameLayout frameC, FrameLayout frameD,
      FrameLayout frameE, RelativeLayout relativeContainer, LinearLayout containerA,
      LinearLayout containerB, LinearLayout containerC, LinearLayout containerD, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameA = frameA;
    this.frameB = frameB;
    this.frameC = frameC;
    this.frameD = frameD;
    this.frameE = frameE;
    this.relativeContainer = relativeContainer;
    this.containerA = containerA;
    this.containerB = containerB;
    this.containerC = containerC;
    this.containerD = containerD;
    this.icon = icon;
  }

  @NonNull
  public static AbstractSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the library's default component so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root is inflated detached, and the caller adds it to
    // a hierarchy.
    return inflateInternal(inflater, ResourceLayouts.settings, null, false, component);
  }
}
