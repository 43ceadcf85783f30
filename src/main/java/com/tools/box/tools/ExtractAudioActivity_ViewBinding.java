/*
 * Connects the six views an ExtractAudioActivity uses to its fields, and later detaches them. The
 * constructor looks each view up by id under the given source view and casts it to the field's
 * type. unbind then clears those fields so the views are no longer referenced.
 */
package com.tools.box.tools;

import app.policy.ResourceIds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class ExtractAudioActivity_ViewBinding implements Unbinder {
	private ExtractAudioActivity target;

	public ExtractAudioActivity_ViewBinding(ExtractAudioActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view has another type; the quoted text
		// names the field in that error.
		target.root = Utils.findRequiredViewAsType(source, ResourceIds.root, "field 'root'", ViewGroup.class);
		target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
		target.button1 = Utils.findRequiredViewAsType(source, ResourceIds.button1, "field 'button1'", MaterialButton.class);
		target.button2 = Utils.findRequiredViewAsType(source, ResourceIds.button2, "field 'button2'", MaterialButton.class);
		target.card = Utils.findRequiredViewAsType(source, ResourceIds.card, "field 'card'", CardView.class);
		target.lj = Utils.findRequiredViewAsType(source, ResourceIds.lj, "field 'lj'", TextView.class);
	}

	@Override
	public void unbind() {
		ExtractAudioActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target first makes any second unbind call fail at the null check above.
		this.target = null;

		target.root = null;
		target.toolbar = null;
		target.button1 = null;
		target.button2 = null;
		target.card = null;
		target.lj = null;
	}
}
