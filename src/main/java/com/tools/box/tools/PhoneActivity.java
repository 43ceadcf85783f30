package com.tools.box.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.base.BaseActivity;

import databinding.ActivityPhoneBinding;

import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import utils.ToolUtils;

/**
 * Shows the region and carrier for a typed number. The country code is always 86.
 */
public final class PhoneActivity extends BaseActivity {
    private ActivityPhoneBinding binding;

    public final ActivityPhoneBinding getBinding() {
        ActivityPhoneBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityPhoneBinding.inflate(getLayoutInflater());
        setContentView(getBinding().getRoot());
        getBinding().titleBar.backButton.setOnClickListener(view -> onBackClicked(PhoneActivity.this, view));
        getBinding().titleBar.titleText.setText("手机号码查询");
        getBinding().query.setOnClickListener(view -> onQueryClicked(PhoneActivity.this, view));
    }


    private static final void onBackClicked(PhoneActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Empty input only shows a short toast, and so does input that isn't a plain number. Otherwise
     * both labels are filled with a fixed Chinese prefix.
     */
    private static final void onQueryClicked(PhoneActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (TextUtils.isEmpty(this$0.getBinding().input.getText())) {
            Toast.makeText(this$0, "请输入手机号", 0).show();
        } else try {
            this$0.getBinding().location.setText(Intrinsics.stringPlus("归属地：", this$0.getLocation(this$0.getBinding().input.getText().toString())));
            this$0.getBinding().carrier.setText(Intrinsics.stringPlus("运营商：", ToolUtils.getCarrier(this$0, this$0.getBinding().input.getText().toString(), 86)));
        } catch (NumberFormatException e) {
            Toast.makeText(this$0, "请输入正确的手机号", 0).show();
        }
    }

    /**
     * The input must be plain digits with an optional sign. Long.parseLong throws
     * NumberFormatException on spaces, dashes, too many digits or an empty string, and the query
     * click catches it.
     */
    private final String getLocation(String pn) {
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
        PhoneNumberOfflineGeocoder geoCoder = PhoneNumberOfflineGeocoder.getInstance();
        long number = Long.parseLong(pn);
        // Country code and national number are set separately. The description is requested in
        // Chinese.
        phoneNumber.setCountryCode(86);
        phoneNumber.setNationalNumber(number);
        String location = geoCoder.getDescriptionForNumber(phoneNumber, Locale.CHINESE);
        Intrinsics.checkNotNullExpressionValue(location, "geoCoder.getDescriptionF…umber(pn, Locale.CHINESE)");
        return location;
    }
}
