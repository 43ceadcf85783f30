package p4;

import com.tools.box.R;

public final class LoadingStyles {
    public static final int dialogStyle = R.style.LoadingDialog;
}
