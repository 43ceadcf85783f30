/*
 * Sets the picture-watermark layout and lets ButterKnife fill the annotated fields. The fields are
 * a button, two cards, an image view, a toggle group, a text input with its layout, and three
 * DiscreteSeekBar widgets from an external library. onCreate sets no listeners, so the screen
 * shows the layout as inflated.
 */
package com.tools.box.tools;

import com.tools.box.R;
import app.policy.ResourceIds;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Holds the views that PictureWaterActivity_ViewBinding fills; the screen has no behaviour of its own.
 */
public class PictureWaterActivity extends AppCompatActivity {

    /**
     * The fields are package-private because ButterKnife assigns them directly and cannot reach
     * private fields.
     */
    @BindView(ResourceIds.root)
    ViewGroup root;

    @BindView(ResourceIds.toolbar)
    Toolbar toolbar;

    @BindView(ResourceIds.xztp)
    MaterialButton xztp;

    @BindView(ResourceIds.ys)
    CardView ys;

    @BindView(ResourceIds.ys1)
    CardView ys1;

    @BindView(ResourceIds.img)
    ImageView img;

    @BindView(ResourceIds.toggle)
    MaterialButtonToggleGroup toggle;

    @BindView(ResourceIds.textInputLayout)
    TextInputLayout textInputLayout;

    @BindView(ResourceIds.textInputEditText)
    TextInputEditText textInputEditText;

    @BindView(ResourceIds.seekbar1)
    DiscreteSeekBar seekbar1;

    @BindView(ResourceIds.seekbar2)
    DiscreteSeekBar seekbar2;

    @BindView(ResourceIds.seekbar3)
    DiscreteSeekBar seekbar3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_water);

        // Binding before setContentView would find no views, so this order is required.
        ButterKnife.bind(this);
    }
}
