/*
 * Connects thirteen views of an IdiomActivity to the activity's fields and undoes that in unbind:
 * a root group, a toolbar, a text input layout with its edit field, an extended action button, a
 * linear layout and seven text views. The constructor needs the activity's layout already under
 * source, since every lookup is required. unbind may run only once, because it clears the
 * reference it would need for a second run.
 */
package com.tools.box.tools;

import app.policy.ResourceIds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class IdiomActivity_ViewBinding implements Unbinder {
	private IdiomActivity target;

	public IdiomActivity_ViewBinding(IdiomActivity target, View source) {
		// Kept so that unbind knows which activity to clear; null marks the bindings as already
		// cleared.
		this.target = target;

		// findRequiredViewAsType throws IllegalStateException when no view with that id exists
		// under source or the view is of another type. A layout change that drops or retypes any
		// of these views therefore stops the activity at binding time.
		target.root = Utils.findRequiredViewAsType(source, ResourceIds.root, "field 'root'", ViewGroup.class);
		target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
		target.textInputLayout = Utils.findRequiredViewAsType(source, ResourceIds.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
		target.textInputEditText = Utils.findRequiredViewAsType(source, ResourceIds.textInputEditText, "field 'textInputEditText'", TextInputEditText.class);
		target.fab = Utils.findRequiredViewAsType(source, ResourceIds.fab, "field 'fab'", ExtendedFloatingActionButton.class);
		target.linear = Utils.findRequiredViewAsType(source, ResourceIds.linear, "field 'linear'", LinearLayout.class);
		target.textview1 = Utils.findRequiredViewAsType(source, ResourceIds.textview1, "field 'textview1'", TextView.class);
		target.textview2 = Utils.findRequiredViewAsType(source, ResourceIds.textview2, "field 'textview2'", TextView.class);
		target.textview3 = Utils.findRequiredViewAsType(source, ResourceIds.textview3, "field 'textview3'", TextView.class);
		target.textview4 = Utils.findRequiredViewAsType(source, ResourceIds.textview4, "field 'textview4'", TextView.class);
		target.textview5 = Utils.findRequiredViewAsType(source, ResourceIds.textview5, "field 'textview5'", TextView.class);
		target.textview6 = Utils.findRequiredViewAsType(source, ResourceIds.textview6, "field 'textview6'", TextView.class);
		target.textview7 = Utils.findRequiredViewAsType(source, ResourceIds.textview7, "field 'textview7'", TextView.class);
	}

	@Override
	public void unbind() {
		IdiomActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Reading target into a local and clearing the field before nulling the views makes a
		// repeated call hit the exception above.
		this.target = null;

		target.root = null;
		target.toolbar = null;
		target.textInputLayout = null;
		target.textInputEditText = null;
		target.fab = null;
		target.linear = null;
		target.textview1 = null;
		target.textview2 = null;
		target.textview3 = null;
		target.textview4 = null;
		target.textview5 = null;
		target.textview6 = null;
		target.textview7 = null;
	}
}
