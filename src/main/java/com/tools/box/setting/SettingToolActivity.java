/*
 * Builds the settings screen from the shared three-row layout. onCreate labels the title bar and
 * the first two rows and hides the third. It ties each of the two rows to openPolicy with the
 * matching AppConfig url. openPolicy passes the title and url to PolicyToolsActivity under that
 * activity's extra keys.
 */
package com.tools.box.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.binding.TripleTextBinding;
import app.policy.AppConfig;

/**
 * The settings screen: rows that open the user agreement and the privacy policy.
 */
public class SettingToolActivity extends BaseActivity {

    private TripleTextBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TripleTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.backButton.setOnClickListener(view -> finish());
        binding.titleBar.titleText.setText("设置");
        binding.firstText.setText("用户协议");
        binding.firstText.setOnClickListener(
                view -> openPolicy("用户协议", AppConfig.getUserAgreementUrl()));
        binding.secondText.setText("隐私政策");
        binding.secondText.setOnClickListener(
                view -> openPolicy("隐私政策", AppConfig.getPrivacyUrl()));
        // The layout has three rows but there are only two policies, so the third row is taken out
        // of the layout flow.
        binding.thirdText.setVisibility(View.GONE);
    }

    // Opens a policy page the same way the agreement dialog's links do.
    private void openPolicy(String title, String url) {
        Intent intent = new Intent(this, PolicyToolsActivity.class);
        intent.putExtra(PolicyToolsActivity.TITLE_KEY, title);
        intent.putExtra(PolicyToolsActivity.URL_KEY, url);
        startActivity(intent);
    }
}
