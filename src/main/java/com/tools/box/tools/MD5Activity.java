/*
 * Hashes the typed text with ToolUtils.md5 and shows the output. A clear button empties both
 * fields, and the title-bar back button closes the screen.
 */
package com.tools.box.tools;

import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;

import databinding.ActivityMd5Binding;

import java.util.Objects;

import utils.ToolUtils;

public final class MD5Activity extends BaseActivity {
    /**
     * Set in onCreate; getBinding throws NullPointerException if it is called before that.
     */
    private ActivityMd5Binding binding;

    public final ActivityMd5Binding getBinding() {
        return Objects.requireNonNull(binding);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityMd5Binding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.titleText.setText("生成MD5");
        getBinding().titleBar.backButton.setOnClickListener(view -> onBackClicked(MD5Activity.this, view));
        getBinding().clear.setOnClickListener(view -> onClearClicked(MD5Activity.this, view));
        getBinding().generate.setOnClickListener(view -> onMd5Clicked(MD5Activity.this, view));
    }

    /**
     * Click handlers are static and receive the activity explicitly.
     */
    private static void onBackClicked(MD5Activity activity, View view) {
        activity.finish();
    }

    private static void onClearClicked(MD5Activity activity, View view) {
        // Input and output are cleared together, so no stale result stays beside new text.
        activity.getBinding().input.setText("");
        activity.getBinding().result.setText("");
    }

    private static void onMd5Clicked(MD5Activity activity, View view) {
        // Empty input is passed on as is, since there is no check here.
        String result = ToolUtils.md5(activity.getBinding().input.getText().toString());
        activity.getBinding().result.setText(result);
    }
}
