/*
 * Abstract data-binding base for the panel layout. It exposes four text views, three frames and a
 * nested title-bar binding as final fields. Its static inflate methods have the data-binding
 * library build the concrete instance from the panel layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.policy.ResourceLayouts;

public abstract class AbstractPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final FrameLayout thirdFrame;

  /**
   * The parameter order differs from the field order, so a subclass must pass each view in exactly
   * this order, for example the title bar second and the fourth text view last.
   */
  protected AbstractPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TitleBarBinding titleBar, FrameLayout firstFrame, TextView secondText,
      FrameLayout secondFrame, TextView thirdText, FrameLayout thirdFrame, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.firstFrame = firstFrame;
    this.fourthText = fourthText;
    this.titleBar = titleBar;
    this.secondText = secondText;
    this.secondFrame = secondFrame;
    this.thirdText = thirdText;
    this.thirdFrame = thirdFrame;
  }

  @NonNull
  public static AbstractPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attach false, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflateInternal(inflater, ResourceLayouts.panel, null, false, component);
  }
}
