/*
 * Binds the policy_dialog layout: a LinearLayout root with a title, a welcome text, the content
 * text, and agree and disagree buttons. inflate creates the layout and passes its root to bind.
 * bind resolves the five children by id in that order and throws naming the first id it can't
 * find. Nothing here sets text or listeners; that is left to the code holding the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.box.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button disagreeButton;

  private PolicyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView welcomeText, @NonNull TextView contentText, @NonNull Button agreeButton,
      @NonNull Button disagreeButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.welcomeText = welcomeText;
    this.contentText = contentText;
    this.agreeButton = agreeButton;
    this.disagreeButton = disagreeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false and attachToParent is honoured by addView below, so the
    // returned binding always wraps the layout root. A null parent with attachToParent true throws
    // on addView.
    View root = inflater.inflate(R.layout.policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. For
    // example, a layout without policy_agree fails with that name even though the three texts were
    // found.
    missingId: {
      id = R.id.policy_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.policy_welcome;
      TextView welcomeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.policy_content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.policy_agree;
      Button agreeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.policy_disagree;
      Button disagreeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PolicyDialogBinding((LinearLayout) rootView, titleText, welcomeText, contentText,
          agreeButton, disagreeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
