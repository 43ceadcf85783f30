/*
 * Binds the activity_phone layout to typed fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id and builds the binding only when
 * every lookup succeeds. Otherwise it throws naming the first id it could not find. The title bar
 * child is wrapped in its own TitleBarBinding. The root must be a LinearLayout, because bind casts
 * it without checking.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.TitleBarBinding;

import com.tools.box.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final EditText input;

  @NonNull
  public final Button query;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView carrier;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull EditText input, @NonNull Button query, @NonNull TextView location,
      @NonNull TextView carrier) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.input = input;
    this.query = query;
    this.location = location;
    this.carrier = carrier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the XML root's layout params have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root itself rather than the parent,
    // and the root is added by hand. Passing parent still lets its layout params be built.
    // attachToParent true with a null parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. Lookups run in field order and stop at the first failure.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The found child becomes the root of a nested binding, reached through the titleBar field.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.input;
      EditText input = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.query;
      Button query = (Button) ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.carrier;
      TextView carrier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (carrier == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root cast throws ClassCastException if
      // bind was given anything other than a LinearLayout.
      return new ActivityPhoneBinding((LinearLayout) rootView, binding_titleBar, input, query,
          location, carrier);
    }
    // With only carrier absent, id still holds R.id.carrier, and the message reads "Missing
    // required view with ID: " followed by its full resource name, such as
    // com.tools.box:id/carrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
