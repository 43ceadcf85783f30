/*
 * Binds the views of the md5 layout so callers get typed fields instead of repeated lookups.
 * inflate builds the layout and passes its root to bind. bind looks up each required view in turn,
 * wraps the title bar in a nested TitleBarBinding, and constructs the binding. If any view is
 * missing, bind throws with the name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TitleBarBinding;
import app.policy.ResourceIds;

import com.tools.box.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMd5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView result;

  @NonNull
  public final Button clear;

  @NonNull
  public final Button generate;

  private ActivityMd5Binding(@NonNull ConstraintLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull EditText input, @NonNull TextView result, @NonNull Button clear,
      @NonNull Button generate) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.input = input;
    this.result = result;
    this.clear = clear;
    this.generate = generate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so that the parent only supplies layout params. Attaching happens
    // by hand below, where a null parent with attachToParent set to true would throw.
    View root = inflater.inflate(R.layout.activity_md5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMd5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so when a lookup returns null the break leaves id
    // naming that view for the error below.
    missingId: {
      // Only the title bar id comes from ResourceIds; the other views use R.id. The found view is
      // wrapped in TitleBarBinding so callers reach its children through titleBar.
      id = ResourceIds.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.input;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.clear;
      Button clear = (Button) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.generate;
      Button generate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityMd5Binding((ConstraintLayout) rootView, binding_titleBar, input, result,
          clear, generate);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
