/*
 * View binding for the dialog-buttons layout. inflate turns the layout into a view tree, and bind
 * looks up two buttons, two text views and the included title bar by ID, then wraps them in one
 * instance whose ConstraintLayout root getRoot returns. If any required view is missing, bind
 * throws instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.policy.ResourceIds;
import app.policy.ResourceLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  private DialogButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull Button positiveButton,
      @NonNull TitleBarBinding titleBar, @NonNull Button negativeButton,
      @NonNull TextView messageText, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.titleBar = titleBar;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // parameters. The view is added below only when attachToParent is true, and that case requires
    // a non-null parent.
    View root = inflater.inflate(ResourceLayouts.dialog_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the first view not found, and the message below reports it.
    missingId: {
      id = ResourceIds.positive_button;
      Button positiveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = ResourceIds.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its own binding is built from the found view
      // rather than kept as a plain view.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = ResourceIds.negative_button;
      Button negativeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = ResourceIds.dialog_message;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ResourceIds.dialog_hint;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a ConstraintLayout.
      return new DialogButtonsBinding((ConstraintLayout) rootView, positiveButton, binding_titleBar,
          negativeButton, messageText, hintText);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
