package com.tools.box.setting;

import android.os.Bundle;

import app.base.BaseActivity;
import app.binding.WebViewBinding;

/**
 * Shows a policy page: the title from the title extra in the bar, the url extra in a web view.
 */
public final class PolicyToolsActivity extends BaseActivity {
    // The names of the intent extras this screen reads.
    public static final String TITLE_KEY = "title";
    public static final String URL_KEY = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewBinding binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.titleText.setText(getIntent().getStringExtra(TITLE_KEY));
        binding.titleBar.backButton.setOnClickListener(view -> finish());
        binding.webView.loadUrl(getIntent().getStringExtra(URL_KEY));
    }
}
