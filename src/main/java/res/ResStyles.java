package res;

import com.tools.box.R;

public final class ResStyles {
    public static final int progressDialogTheme = R.style.ProgressDialogTheme;
}
