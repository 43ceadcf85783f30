/*
 * Shows a view-binding layout as a dialog whose window is sized from the screen. A subclass
 * supplies the binding in createBinding. onCreateView then runs initViews and initListeners in
 * that order and returns the binding's root, so both hooks can already use binding. onStart later
 * applies the two ratios fixed by the constructor to the dialog window.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * The base of the app's dialogs. Width and height are fractions of the screen; 0 means wrap
 * content.
 */
public abstract class BaseFragment<B extends ViewBinding> extends DialogFragment {
    private final float widthRatio;
    private final float heightRatio;
    protected B binding;

    public BaseFragment(float widthRatio, float heightRatio) {
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
    }

    public abstract B createBinding();

    public abstract void initViews();

    public abstract void initListeners();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding();
        initViews();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Example: widthRatio 0.8 on a 1080-pixel-wide screen gives (int) 864.0 = 864 pixels. A
        // ratio of 0 or below falls back to WRAP_CONTENT for that side.
        requireDialog().getWindow().setLayout(
                widthRatio > 0 ? (int) (screenWidth * widthRatio) : ViewGroup.LayoutParams.WRAP_CONTENT,
                heightRatio > 0 ? (int) (screenHeight * heightRatio) : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
