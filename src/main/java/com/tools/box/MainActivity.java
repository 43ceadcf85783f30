/*
 * Starts the app on its first tab once the user has accepted the agreement. onCreate wires the
 * three tab buttons to showTab, which swaps the chosen fragment into the tab container. If
 * AppInitializer already reports acceptance, the first tab shows at once. Otherwise the agreement
 * dialog decides: acceptance runs AppConfig.init and shows the first tab, and refusal finishes the
 * activity.
 */
package com.tools.box;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.imagesource.ImageSourceFragment;
import app.policy.AppConfig;
import app.policy.PrivacyAgreementFragment;
import app.util.AppInitializer;

import fragment.MutyToolsFragment;
import fragment.ToolsFragment;

/**
 * The launcher: the agreement dialog until it is accepted once, then the three tabs.
 */
public final class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_muty).setOnClickListener(view -> showTab(MutyToolsFragment.Companion.getInstance()));
        findViewById(R.id.tab_tools).setOnClickListener(view -> showTab(ToolsFragment.Companion.getOrCreate()));
        findViewById(R.id.tab_images).setOnClickListener(view -> showTab(ImageSourceFragment.Companion.getOrCreate()));
        if (AppInitializer.isAgreed(this)) {
            showTab(MutyToolsFragment.Companion.getInstance());
            return;
        }
        PrivacyAgreementFragment dialog = new PrivacyAgreementFragment();
        dialog.setListener(agreed -> {
            if (agreed) {
                // AppConfig.init runs here only on the first acceptance; on later launches
                // ToolsApplication runs it at start-up instead.
                AppConfig.init(getApplicationContext());
                showTab(MutyToolsFragment.Companion.getInstance());
            } else {
                finish();
            }
        });
        dialog.show(getSupportFragmentManager(), "agreement");
    }

    /**
     * replace removes whatever fragment the container holds, so only one tab's fragment is
     * attached at a time.
     */
    private void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.tab_container, fragment).commit();
    }
}
