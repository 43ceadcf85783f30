package com.tools.box.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.base.BaseActivity;

import databinding.ActivityPhoneBinding;

import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;

import java.util.Locale;
import java.util.Objects;

import utils.ToolUtils;

/**
 * Shows the region and carrier for a typed number. The country code is always 86.
 */
public final class PhoneActivity extends BaseActivity {
    private ActivityPhoneBinding binding;

    public final ActivityPhoneBinding getBinding() {
        return Objects.requireNonNull(binding);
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


    private static void onBackClicked(PhoneActivity activity, View view) {
        activity.finish();
    }

    /**
     * Empty input only shows a short toast, and so does input that isn't a plain number. Otherwise
     * both labels are filled with a fixed Chinese prefix.
     */
    private static void onQueryClicked(PhoneActivity activity, View view) {
        if (TextUtils.isEmpty(activity.getBinding().input.getText())) {
            Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else try {
            activity.getBinding().location.setText("归属地：" + activity.getLocation(activity.getBinding().input.getText().toString()));
            activity.getBinding().carrier.setText("运营商：" + ToolUtils.getCarrier(activity, activity.getBinding().input.getText().toString(), 86));
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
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
        return geoCoder.getDescriptionForNumber(phoneNumber, Locale.CHINESE);
    }
}
