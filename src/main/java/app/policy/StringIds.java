package app.policy;

import com.tools.box.R;

public final class StringIds {
    public static final int appNameId = R.string.app_name;
}
