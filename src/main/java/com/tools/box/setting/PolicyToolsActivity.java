package com.tools.box.setting;

import android.os.Bundle;

import app.base.BaseActivity;
import app.binding.WebViewBinding;

/**
 * Shows a policy page: the title from the title extra in the bar, the url extra in a web view.
 */
public final class PolicyToolsActivity extends BaseActivity {
    public static final Extras EXTRAS = new Extras();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebViewBinding binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.titleText.setText(getIntent().getStringExtra(EXTRAS.titleKey()));
        binding.titleBar.backButton.setOnClickListener(view -> finish());
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRAS.urlKey()));
    }

    /**
     * The names of the intent extras this screen reads.
     */
    public static final class Extras {
        private Extras() {
        }

        public final String titleKey() {
            return "title";
        }

        public final String urlKey() {
            return "url";
        }
    }
}
