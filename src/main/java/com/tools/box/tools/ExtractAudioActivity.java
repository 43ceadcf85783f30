/*
 * Sets the extract-audio layout, then lets ButterKnife fill each @BindView field with the view
 * whose ResourceIds id it names. No listeners or text are set, so the screen shows the layout as
 * inflated.
 */
package com.tools.box.tools;

import com.tools.box.R;
import app.policy.ResourceIds;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views that ExtractAudioActivity_ViewBinding fills; the screen has no behaviour of its own.
 */
public class ExtractAudioActivity extends AppCompatActivity {

    @BindView(ResourceIds.root)
    ViewGroup root;

    @BindView(ResourceIds.toolbar)
    Toolbar toolbar;

    @BindView(ResourceIds.button1)
    MaterialButton button1;

    @BindView(ResourceIds.button2)
    MaterialButton button2;

    @BindView(ResourceIds.card)
    CardView card;

    @BindView(ResourceIds.lj)
    TextView lj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extract_audio);

        // Must follow setContentView, because the binding looks the ids up in the views that call
        // inflated.
        ButterKnife.bind(this);
    }
}
