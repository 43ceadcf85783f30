/*
 * View binding for the info-item layout. inflate builds the view tree from the layout, and bind
 * collects the title bar, an icon and two text views by ID into one instance whose root is a
 * ConstraintLayout. Lookups run in a fixed order, and the first missing view stops binding with a
 * NullPointerException naming that view's ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.policy.ResourceIds;
import app.policy.ResourceLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  private InfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull ImageView icon, @NonNull TextView nameText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.icon = icon;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent, if any, only provides layout parameters. The
    // view is added afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(ResourceLayouts.info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block acts as an early exit: every failed lookup breaks to the throw below with
    // id still set to the view it looked for.
    missingId: {
      id = ResourceIds.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Builds the nested title-bar binding from the included view before the remaining lookups
      // run.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = ResourceIds.info_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.info_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.info_value;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new InfoItemBinding((ConstraintLayout) rootView, binding_titleBar, icon, nameText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
