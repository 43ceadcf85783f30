package com.tools.box.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import base.BaseActivity;

import databinding.ActivityPhoneBinding;

import h6.n;

import j9.g_2;

import java.util.Locale;

import utils.ToolUtils;

/**
 * Shows the region and carrier for a typed number. The country code is always 86.
 */
public final class PhoneActivity extends BaseActivity {
    private ActivityPhoneBinding binding;

    public final ActivityPhoneBinding getBinding() {
        ActivityPhoneBinding binding = this.binding;
        g_2.b(binding);
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityPhoneBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.back.setOnClickListener(view -> onBackClicked(PhoneActivity.this, view));
        getBinding().titleBar.title.setText("手机号码查询");
        getBinding().query.setOnClickListener(view -> onQueryClicked(PhoneActivity.this, view));
    }


    private static final void onBackClicked(PhoneActivity this$0, View view) {
        g_2.d(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Empty input only shows a short toast. Otherwise both labels are filled with a fixed Chinese
     * prefix.
     */
    private static final void onQueryClicked(PhoneActivity this$0, View view) {
        g_2.d(this$0, "this$0");
        if (TextUtils.isEmpty(this$0.getBinding().input.getText())) {
            Toast.makeText(this$0, "请输入手机号", 0).show();
        } else {
            this$0.getBinding().location.setText(g_2.i("归属地：", this$0.getLocation(this$0.getBinding().input.getText().toString())));
            this$0.getBinding().carrier.setText(g_2.i("运营商：", ToolUtils.getCarrier(this$0, this$0.getBinding().input.getText().toString(), 86)));
        }
    }

    /**
     * The input must be plain digits with an optional sign. Long.parseLong throws
     * NumberFormatException on spaces, dashes or an empty string, and that exception is not caught
     * here.
     */
    private final String getLocation(String pn) {
        n phoneNumber = new n();
        i6.a_2 geoCoder = i6.a_2.d();
        long number = Long.parseLong(pn);
        // Country code and national number are set separately. The description is requested in
        // Chinese.
        phoneNumber.p(86);
        phoneNumber.t(number);
        String location = geoCoder.b(phoneNumber, Locale.CHINESE);
        g_2.c(location, "geoCoder.getDescriptionF…umber(pn, Locale.CHINESE)");
        return location;
    }
}
