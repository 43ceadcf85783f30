/*
 * Shows a web page in a full-screen WebView. onCreate inflates the binding, reads the address from
 * the launching intent's "KEY" extra, and then calls loadPage, which turns on JavaScript and loads
 * that address.
 */
package com.tools.box.tools;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.base.BaseActivity;
import app.binding.WebViewBinding;

import java.util.Objects;

public final class EatActivity extends BaseActivity {
	
	public static final Companion Companion = new Companion();
	
	private static final String EXTRA_KEY = "KEY";
	
	private WebViewBinding binding;
	private String url = "";
	
	public EatActivity() {
	}
	
	public static final class Companion {
		private Companion() {
		}
		
		public final String getKey() {
			return EatActivity.getExtraKey();
		}
	}
	
	public static final String getExtraKey() {
		return EXTRA_KEY;
	}
	
	public final WebViewBinding getBinding() {
		// Throws NullPointerException if called before onCreate has inflated the binding.
		return Objects.requireNonNull(binding);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	public final void loadPage() {
		getBinding().webView.getSettings().setJavaScriptEnabled(true);
		getBinding().webView.loadUrl(url);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = WebViewBinding.inflate(getLayoutInflater());
		setContentView(getBinding().getRoot());
		if (getIntent() != null) {
			// When the extra is absent, getStringExtra returns null, and String.valueOf turns that
			// into the text "null", so url does not stay empty.
			url = String.valueOf(getIntent().getStringExtra(EXTRA_KEY));
		}
		loadPage();
	}
}
