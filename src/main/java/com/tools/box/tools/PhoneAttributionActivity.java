/*
 * Looks up details for a typed phone number through a web service and shows them in a card that
 * can be copied. The query button checks for empty input, shows a loading dialog and sends a GET
 * request. The response listener closes the dialog, parses the reply as a JSON object and writes
 * six of its fields, one per line, into the result view before revealing the card. The copy card
 * puts the result text on the clipboard.
 */
package com.tools.box.tools;

import com.tools.box.R;
import app.policy.ResourceIds;
import app.policy.ResourceLayouts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import http.HttpRequest;
import http.ResponseListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import utils.LoadingDialog;

import alert.Alerter;
import com.gyf.immersionbar.ImmersionBar;

public class PhoneAttributionActivity extends AppCompatActivity {

    @BindView(ResourceIds.toolbar)
    Toolbar toolbar;

    @BindView(ResourceIds.textInputEditText)
    TextInputEditText textInputEditText;

    @BindView(ResourceIds.textInputLayout)
    TextInputLayout textInputLayout;

    @BindView(ResourceIds.textView)
    AutoCompleteTextView textView;

    @BindView(ResourceIds.fab)
    ExtendedFloatingActionButton fab;

    @BindView(ResourceIds.root)
    ViewGroup root;

    @BindView(ResourceIds.card)
    CardView card;

    @BindView(ResourceIds.copy)
    CardView copy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceLayouts.activityPhoneAttribution);

        // Fills the @BindView fields, so it must follow setContentView.
        ButterKnife.bind(this);

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.status_bar).navigationBarColor(R.color.navigation_bar).autoDarkModeEnable(true).init();
        toolbar.setTitle(getString(R.string.phone_attribution_title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationOnClickListener(this::onNavigateBack);

        textInputEditText = findViewById(ResourceIds.textInputEditText);
        textInputLayout = findViewById(ResourceIds.textInputLayout);
        textView = findViewById(ResourceIds.textView);

        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Typing hides the empty-input error.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        fab.setOnClickListener(this::onQueryClicked);

        copy.setOnClickListener(this::onCopyClicked);
    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }

    private void onQueryClicked(View view) {
        // Blank input only shows the error, and no request is made.
        if (android.text.TextUtils.isEmpty(textInputEditText.getText().toString())) {
            textInputLayout.setError(getString(R.string.empty_phone_error));
            textInputLayout.setErrorEnabled(true);
        } else {
            // Shown here and dismissed in the response listener through the static
            // LoadingDialog.dialog.
            LoadingDialog.show(this);
            // The base endpoint comes from the "tel.api" system property, with a built-in default.
            // The typed text is appended as the tel query parameter.
            HttpRequest.build(this, System.getProperty("tel.api", "https://tenapi.cn/tel/") + "?tel=" + textInputEditText.getText().toString())
                    .addHeader("Charset", "UTF-8")
                    .setResponseListener(new ResponseListener() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onResponse(String s, Exception e) {
                            // The dialog is dismissed before parsing, so it closes even when the
                            // reply can't be used.
                            LoadingDialog.dialog.dismiss();
                            try {
                                // Gson maps the JSON object to a map in which numbers arrive as
                                // Double, so a numeric 5 prints as 5.0.
                                HashMap<String, Object> hashMap = new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                TransitionManager.beginDelayedTransition(root, new AutoTransition());
                                // Each key is looked up as it stands. A missing key prints as
                                // "null" on its line, because string concatenation turns null into
                                // that text.
                                textView.setText(hashMap.get("tel") + "\n" +
                                        hashMap.get("local") + "\n" +
                                        hashMap.get("duan") + "\n" +
                                        hashMap.get("type") + "\n" +
                                        hashMap.get("yys") + "\n" +
                                        hashMap.get("bz"));
                                // Shown only once the text is set: a failed request gives a null map,
                                // which throws above and keeps the card hidden.
                                card.setVisibility(View.VISIBLE);
                            } catch (Exception ignored) {
                            }
                        }
                    }).doGet();
        }
    }

    private void onCopyClicked(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(CLIPBOARD_SERVICE);
        // Copies the lines as shown, or an empty string before any reply.
        ClipData clip = ClipData.newPlainText("clipboard", textView.getText().toString());
        clipboardManager.setPrimaryClip(clip);

        Alerter.create((Activity) view.getContext()).setTitle(R.string.copy_title).setText(R.string.copy_message).setBackgroundColor(getResources().getColor(R.color.alert_background)).show();
    }
}
