package com.tools.box.tools;

import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.binding.DialogButtonsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class JiShuQiActivity extends BaseActivity {
	
	private DialogButtonsBinding binding;
	/**
	 * Plain int with no bounds: decrementing goes below zero, and incrementing past
	 * Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
	 */
	private int count;
	
	public JiShuQiActivity() {
	}
	
	private static final void onBackClicked(JiShuQiActivity this$0, View v) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.finish();
	}
	
	private static final void onIncrementClicked(JiShuQiActivity this$0, View v) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.count++;
		// The label is rewritten after each change so it always shows count.
		this$0.getBinding().hintText.setText(String.valueOf(this$0.count));
	}
	
	private static final void onDecrementClicked(JiShuQiActivity this$0, View v) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.count--;
		this$0.getBinding().hintText.setText(String.valueOf(this$0.count));
	}
	
	private static final void onResetClicked(JiShuQiActivity this$0, View v) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.count = 0;
		this$0.getBinding().hintText.setText(String.valueOf(this$0.count));
	}
	
	public final DialogButtonsBinding getBinding() {
		DialogButtonsBinding binding = this.binding;
		Intrinsics.checkNotNull(binding);
		return binding;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede every getBinding() call, which throws while binding is null.
		binding = DialogButtonsBinding.inflate(getLayoutInflater());
		setContentView(getBinding().getRoot());
		JiShuQiActivity jishuqiActivity = this;
		getBinding().titleBar.backButton.setOnClickListener(v -> onBackClicked(jishuqiActivity, v));
		getBinding().titleBar.titleText.setText("计数器");
		getBinding().positiveButton.setOnClickListener(v -> onIncrementClicked(jishuqiActivity, v));
		getBinding().negativeButton.setOnClickListener(v -> onDecrementClicked(jishuqiActivity, v));
		// Tapping the message text resets count to zero.
		getBinding().messageText.setOnClickListener(v -> onResetClicked(jishuqiActivity, v));
	}
}
