/*
 * Finds each of PhoneAttributionActivity's bound views in the source view by id and stores it in
 * the matching field; unbind clears those fields again. ButterKnife.bind locates this class
 * through the activity's class name plus "_ViewBinding" and runs this constructor.
 */
package com.tools.box.tools;

import app.policy.ResourceIds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class PhoneAttributionActivity_ViewBinding implements Unbinder {
  private PhoneAttributionActivity target;

  public PhoneAttributionActivity_ViewBinding(PhoneAttributionActivity target, View source) {
    this.target = target;

    // Throws, naming the field from the quoted description, when the id is absent or the view has
    // another type.
    target.root = Utils.findRequiredViewAsType(source, ResourceIds.root, "field 'root'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, ResourceIds.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.textInputEditText = Utils.findRequiredViewAsType(source, ResourceIds.textInputEditText, "field 'textInputEditText'", TextInputEditText.class);
    target.fab = Utils.findRequiredViewAsType(source, ResourceIds.fab, "field 'fab'", ExtendedFloatingActionButton.class);
    target.textView = Utils.findRequiredViewAsType(source, ResourceIds.textView, "field 'textView'", AutoCompleteTextView.class);
    target.card = Utils.findRequiredViewAsType(source, ResourceIds.card, "field 'card'", CardView.class);
    target.copy = Utils.findRequiredViewAsType(source, ResourceIds.copy, "field 'copy'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneAttributionActivity target = this.target;
    // Only one unbind is allowed; the target is cleared first, so a repeat call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds any of its views.
    target.root = null;
    target.toolbar = null;
    target.textInputLayout = null;
    target.textInputEditText = null;
    target.fab = null;
    target.textView = null;
    target.card = null;
    target.copy = null;
  }
}
