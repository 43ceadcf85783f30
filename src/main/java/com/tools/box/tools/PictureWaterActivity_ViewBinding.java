/*
 * Looks up each view of a PictureWaterActivity layout by id and stores it in the activity's
 * fields, then clears those fields again on unbind. The constructor does every lookup at once from
 * the given source view. unbind may run only once after that, and afterwards the activity's view
 * fields are null.
 */
package com.tools.box.tools;

import app.policy.ResourceIds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class PictureWaterActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity, and set to null there to mark the bindings as
   * cleared.
   */
  private PictureWaterActivity target;

  public PictureWaterActivity_ViewBinding(PictureWaterActivity target, View source) {
    this.target = target;

    // Each lookup uses an id from ResourceIds. The quoted string names the field in the error
    // Butter Knife raises when the view is missing or is not of the given class.
    target.root = Utils.findRequiredViewAsType(source, ResourceIds.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.xztp = Utils.findRequiredViewAsType(source, ResourceIds.xztp, "field 'xztp'", MaterialButton.class);
    target.ys = Utils.findRequiredViewAsType(source, ResourceIds.ys, "field 'ys'", CardView.class);
    target.ys1 = Utils.findRequiredViewAsType(source, ResourceIds.ys1, "field 'ys1'", CardView.class);
    target.img = Utils.findRequiredViewAsType(source, ResourceIds.img, "field 'img'", ImageView.class);
    target.toggle = Utils.findRequiredViewAsType(source, ResourceIds.toggle, "field 'toggle'", MaterialButtonToggleGroup.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, ResourceIds.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.textInputEditText = Utils.findRequiredViewAsType(source, ResourceIds.textInputEditText, "field 'textInputEditText'", TextInputEditText.class);
    target.seekbar1 = Utils.findRequiredViewAsType(source, ResourceIds.seekbar1, "field 'seekbar1'", DiscreteSeekBar.class);
    target.seekbar2 = Utils.findRequiredViewAsType(source, ResourceIds.seekbar2, "field 'seekbar2'", DiscreteSeekBar.class);
    target.seekbar3 = Utils.findRequiredViewAsType(source, ResourceIds.seekbar3, "field 'seekbar3'", DiscreteSeekBar.class);
  }

  @Override
  public void unbind() {
    PictureWaterActivity target = this.target;
    // A second unbind call ends up here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they can be freed even
    // while the activity lives on.
    target.root = null;
    target.toolbar = null;
    target.xztp = null;
    target.ys = null;
    target.ys1 = null;
    target.img = null;
    target.toggle = null;
    target.textInputLayout = null;
    target.textInputEditText = null;
    target.seekbar1 = null;
    target.seekbar2 = null;
    target.seekbar3 = null;
  }
}
