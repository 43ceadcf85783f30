/*
 * Shows the idiom layout and lets ButterKnife fill each @BindView field from the ResourceIds id on
 * it. The fields are a text input with its layout, an extended floating button, a linear container
 * and seven text views. No listener or text is set here, so the screen shows whatever the layout
 * holds.
 */
package com.tools.box.tools;

import com.tools.box.R;
import app.policy.ResourceIds;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views that IdiomActivity_ViewBinding fills; the screen has no behaviour of its own.
 */
public class IdiomActivity extends AppCompatActivity {

    /**
     * The annotation takes ResourceIds values instead of R.id, and annotation arguments must be
     * compile-time constants.
     */
    @BindView(ResourceIds.root)
    ViewGroup root;

    @BindView(ResourceIds.toolbar)
    Toolbar toolbar;

    @BindView(ResourceIds.textInputLayout)
    TextInputLayout textInputLayout;

    @BindView(ResourceIds.textInputEditText)
    TextInputEditText textInputEditText;

    @BindView(ResourceIds.fab)
    ExtendedFloatingActionButton fab;

    @BindView(ResourceIds.linear)
    LinearLayout linear;

    @BindView(ResourceIds.textview1)
    TextView textview1;

    @BindView(ResourceIds.textview2)
    TextView textview2;

    @BindView(ResourceIds.textview3)
    TextView textview3;

    @BindView(ResourceIds.textview4)
    TextView textview4;

    @BindView(ResourceIds.textview5)
    TextView textview5;

    @BindView(ResourceIds.textview6)
    TextView textview6;

    @BindView(ResourceIds.textview7)
    TextView textview7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom);

        // Runs after setContentView, so the lookups find the inflated views.
        ButterKnife.bind(this);
    }
}
