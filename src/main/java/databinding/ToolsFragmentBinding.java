/*
 * Binds the tools_fragment layout to typed fields. These are a nested title bar binding, a
 * FrameLayout and six buttons. inflate builds the tree and bind resolves each id in field order,
 * building the object only when every view exists. The first absent id becomes a
 * NullPointerException whose message carries that id's resource name. The private constructor sets
 * every field once, so all references point into the same inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tools.box.R;

import app.binding.TitleBarBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * bind casts the view found under this id, so a view of another type here fails with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final FrameLayout backgroundImage;

  @NonNull
  public final Button eatButton;

  @NonNull
  public final Button drawButton;

  @NonNull
  public final Button textLoopButton;

  @NonNull
  public final Button tipButton;

  @NonNull
  public final Button calculatorButton;

  @NonNull
  public final Button pickImageButton;

  private ToolsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull FrameLayout backgroundImage, @NonNull Button eatButton, @NonNull Button drawButton,
      @NonNull Button textLoopButton, @NonNull Button tipButton, @NonNull Button calculatorButton,
      @NonNull Button pickImageButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backgroundImage = backgroundImage;
    this.eatButton = eatButton;
    this.drawButton = drawButton;
    this.textLoopButton = textLoopButton;
    this.tipButton = tipButton;
    this.calculatorButton = calculatorButton;
    this.pickImageButton = pickImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root view. Attaching is done
    // separately just below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.tools_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this block skips the constructor call. id then still holds the last id
    // assigned, which is the one that was not found.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the title bar is wrapped in a further binding; the other children are stored as plain
      // views.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.background_image;
      FrameLayout backgroundImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.eat_button;
      Button eatButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (eatButton == null) {
        break missingId;
      }

      id = R.id.draw_button;
      Button drawButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (drawButton == null) {
        break missingId;
      }

      id = R.id.text_loop_button;
      Button textLoopButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (textLoopButton == null) {
        break missingId;
      }

      id = R.id.tip_button;
      Button tipButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tipButton == null) {
        break missingId;
      }

      id = R.id.calculator_button;
      Button calculatorButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (calculatorButton == null) {
        break missingId;
      }

      id = R.id.pick_image_button;
      Button pickImageButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pickImageButton == null) {
        break missingId;
      }

      // All eight lookups have succeeded when this line runs. The root is cast to LinearLayout
      // here, not checked first.
      return new ToolsFragmentBinding((LinearLayout) rootView, binding_titleBar, backgroundImage,
          eatButton, drawButton, textLoopButton, tipButton, calculatorButton, pickImageButton);
    }
    // If, for example, only pick_image_button is absent, the seven earlier lookups pass and this
    // message names pick_image_button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
