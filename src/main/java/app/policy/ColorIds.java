package app.policy;

import com.tools.box.R;

public final class ColorIds {
    public static final int textColor = R.color.text;
    public static final int linkColor = R.color.link;
}
