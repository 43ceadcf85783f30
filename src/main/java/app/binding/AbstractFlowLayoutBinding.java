/*
 * Abstract data-binding base that holds the single AutoFlowLayout view of its layout; a concrete
 * subclass supplies that view through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tools.box.custom.AutoFlowLayout;

public abstract class AbstractFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AutoFlowLayout flowLayout;

  protected AbstractFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFlowLayout flowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
  }
}
