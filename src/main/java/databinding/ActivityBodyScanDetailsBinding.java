/*
 * Binds the activity_body_scan_details layout to typed fields. bind looks up the back button,
 * image view and text view by id under the given root and keeps them with the root; both inflate
 * methods inflate the layout, optionally add it to a parent, then call bind. A layout that lacks
 * any of the three ids makes bind throw, so this class and the layout must change together.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.box.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBodyScanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ActivityBodyScanDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyScanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyScanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_body_scan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyScanDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so the error names the first missing view.
    missingId: {
      id = R.id.backButton;
      // If a view with this id exists but is not an ImageView, the cast throws ClassCastException
      // instead of the missing-view error.
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout.
      return new ActivityBodyScanDetailsBinding((LinearLayout) rootView, backButton, imageView,
          textView);
    }
    // getResourceName gives the package:type/entry form, so the message reads like
    // "…:id/imageView" when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
