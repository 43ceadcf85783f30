package res;

import com.tools.box.R;

public final class ResColors {
    public static final int statusBarColor = R.color.status_bar;
    public static final int navigationBarColor = R.color.navigation_bar;
    public static final int alertBackground = R.color.alert_background;
}
