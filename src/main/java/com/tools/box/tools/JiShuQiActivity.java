/*
 * A tap counter screen. The positive button adds one, the negative button subtracts one, tapping
 * the message text resets the count to zero, and the title bar's back button closes the activity.
 * Each counting handler changes the shared count field and then shows the new value in hintText.
 */
package com.tools.box.tools;

import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.binding.DialogButtonsBinding;

import java.util.Objects;

public final class JiShuQiActivity extends BaseActivity {
	
	private DialogButtonsBinding binding;
	/**
	 * Starts at 0 in each new instance and is not saved across recreation. It may go negative, and
	 * incrementing past Integer.MAX_VALUE wraps it to Integer.MIN_VALUE.
	 */
	private int count;
	
	public JiShuQiActivity() {
	}
	
	private static void onBackClicked(JiShuQiActivity activity, View v) {
		activity.finish();
	}
	
	private static void onIncrementClicked(JiShuQiActivity activity, View v) {
		activity.count++;
		activity.getBinding().hintText.setText(String.valueOf(activity.count));
	}
	
	private static void onDecrementClicked(JiShuQiActivity activity, View v) {
		activity.count--;
		activity.getBinding().hintText.setText(String.valueOf(activity.count));
	}
	
	private static void onResetClicked(JiShuQiActivity activity, View v) {
		activity.count = 0;
		activity.getBinding().hintText.setText(String.valueOf(activity.count));
	}
	
	public final DialogButtonsBinding getBinding() {
		return Objects.requireNonNull(binding);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before any getBinding call below, which would otherwise throw.
		binding = DialogButtonsBinding.inflate(getLayoutInflater());
		setContentView(getBinding().getRoot());
		getBinding().titleBar.backButton.setOnClickListener(v -> onBackClicked(this, v));
		getBinding().titleBar.titleText.setText("计数器");
		getBinding().positiveButton.setOnClickListener(v -> onIncrementClicked(this, v));
		getBinding().negativeButton.setOnClickListener(v -> onDecrementClicked(this, v));
		getBinding().messageText.setOnClickListener(v -> onResetClicked(this, v));
	}
}
