/*
 * Pretty-prints text typed as JSON and lets the user copy the result. onCreate binds the views,
 * sets up the toolbar, clears the input error on edits and wires the two buttons. The format
 * button reads the input on the UI thread. A background thread then rewrites it character by
 * character while a progress dialog tracks the index, and posts the finished text back to the UI
 * thread, where the result card is revealed. The copy button puts whatever the result view holds
 * on the clipboard. The formatter only re-indents; it does not check that the input is valid JSON.
 */
package com.tools.box.tools;

import com.tools.box.R;
import app.policy.ResourceIds;
import app.policy.ResourceLayouts;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;
import java.util.Scanner;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import alert.Alerter;
import com.gyf.immersionbar.ImmersionBar;

public class JsonActivity extends AppCompatActivity {

    @BindView(ResourceIds.toolbar)
    Toolbar toolbar;

    @BindView(ResourceIds.textInputEditText)
    TextInputEditText textInputEditText;

    @BindView(ResourceIds.button1)
    MaterialButton button1;

    @BindView(ResourceIds.button2)
    MaterialButton button2;

    @BindView(ResourceIds.textInputLayout)
    TextInputLayout textInputLayout;

    @BindView(ResourceIds.textView)
    AutoCompleteTextView textView;

    @BindView(ResourceIds.root)
    ViewGroup root;

    @BindView(ResourceIds.card)
    CardView card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceLayouts.activityJson);

        // Fills the @BindView fields. It must run after setContentView so the views exist, and
        // before any field is used below.
        ButterKnife.bind(this);

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.status_bar).navigationBarColor(R.color.navigation_bar).autoDarkModeEnable(true).init();
        toolbar.setTitle("Json格式化");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        toolbar.setNavigationOnClickListener(this::onNavigateBack);

        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit hides the error that the empty-input check set.
                textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        button1.setOnClickListener(this::onFormatClicked);

        button2.setOnClickListener(this::onCopyClicked);
    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }


    private void onFormatClicked(View view) {
        // Blank input shows an error on the layout and stops here, so no thread or dialog is
        // started.
        if (TextUtils.isEmpty(textInputEditText.getText().toString())) {
            textInputLayout.setError("请输入Json内容");
            textInputLayout.setErrorEnabled(true);
        } else {
            try {

                char[] str = textInputEditText.getText().toString().toCharArray();
                String lineFeed = System.lineSeparator();
                // These are one-element arrays so the lambda below, which may only capture
                // effectively final locals, can still change the in-string flag and the growing
                // output.
                boolean[] flag = {false};
                String[] text = {""};

                ProgressDialog dialog = new ProgressDialog(this, R.style.ProgressDialogTheme);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);//设置为水平进度条
                dialog.setIndeterminate(false);//关闭不确定模式
                // Progress runs from 0 to the input length, one step per character read.
                dialog.setMax(str.length);//设置总进度条
                dialog.setMessage("正在格式化中...");
                // The dialog can't be cancelled, so it stays up until the result is posted back
                // and it is dismissed there.
                dialog.setCancelable(false);
                dialog.show();

                new Thread(() -> {

                    int space = 0;
                    for (int i = 0; i < str.length; i++) {
                        char c = str[i];
                        dialog.setProgress(i);//更新进度条
                        // A quote toggles the in-string state, and the quote itself is kept.
                        if (c == '"') {
                            text[0] += c;
                            flag[0] = !flag[0];//取反
                            continue;
                        }
                        if (flag[0]) {
                            text[0] += c;
                            // Inside a string every character, whitespace included, is copied as
                            // is. A backslash also copies the next character, so an escaped quote
                            // such as \" does not end the string.
                            if (c == '\\' && i + 1 < str.length) {//忽略转义字符
                                text[0] += str[++i];
                            }
                            continue;
                        }

                        // Outside strings, these characters set the layout. For example,
                        // {"a":1,"b":[2]} becomes six lines. "{" gives a newline and four spaces,
                        // then "a" and ": 1" follow. "," starts a new line at four spaces and "["
                        // a new line at eight. After "2", "]" drops back to four and "}" to zero.
                        switch (c) {
                            case ',': {
                                text[0] += c + lineFeed;
                                // After a comma the next item starts on a new line at the current
                                // depth.
                                text[0] += space > 0 ? String.format("%" + space + "s", "") : "";
                                continue;
                            }
                            case '[':
                            case '{': {
                                text[0] += c + lineFeed;
                                // An opening bracket raises the indent by four. For example, the
                                // second level pads with "%8s", which is eight spaces. After surplus
                                // closers space may still be zero or less, and then no padding is
                                // written.
                                space += 4;
                                text[0] += space > 0 ? String.format("%" + space + "s", "") : "";
                                continue;
                            }
                            case ']':
                            case '}': {
                                // A closer goes on its own line, one level out from its contents.
                                text[0] += lineFeed;
                                space -= 4;
                                text[0] += space > 0 ? String.format("%" + space + "s", "") : "";
                                text[0] += c;
                                continue;
                            }
                            case ':': {
                                text[0] += c + " ";
                                continue;
                            }
                            default: {
                                // Whitespace outside strings is dropped, so the input's own layout
                                // is replaced entirely.
                                if (!Character.isWhitespace(c)) {//去空格
                                    text[0] += c;
                                    if (c == '\\' && i + 1 < str.length) {
                                        text[0] += str[++i];
                                    }
                                }
                            }
                        }
                    }

                    // Views may only be changed on the UI thread, so the result is handed back
                    // there.
                    runOnUiThread(() -> {
                        dialog.dismiss();
                        StringBuilder result = new StringBuilder();
                        try {
                            // "\Z" matches only at the end of input, so the scanner yields the
                            // whole text as a single token. Empty text yields none and leaves the
                            // result empty.
                            Scanner scanner = new Scanner(text[0]).useDelimiter("\\Z");
                            while (scanner.hasNext()) {
                                String next = scanner.next();
                                result.append(next);
                            }
                            // Animates the card appearing inside root.
                            TransitionManager.beginDelayedTransition(root, new AutoTransition());
                            card.setVisibility(View.VISIBLE);
                            textView.setText(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }).start();
            } catch (Exception e) {
            }
        }
    }

    private void onCopyClicked(View view) {
        // Copies the current result text, which is empty until a format has finished.
        ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("clipboard", textView.getText().toString());
        clipboardManager.setPrimaryClip(clip);

        Alerter.create((Activity) view.getContext()).setTitle(R.string.copy_title).setText(R.string.copy_message).setBackgroundColor(getResources().getColor(R.color.alert_background)).show();
    }
}
