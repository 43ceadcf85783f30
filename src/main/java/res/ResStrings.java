package res;

import com.tools.box.R;

public final class ResStrings {
    public static final int levelTitle = R.string.level_title;
    public static final int copyTitle = R.string.copy_title;
    public static final int copyMessage = R.string.copy_message;
    public static final int emptyPhoneError = R.string.empty_phone_error;
    public static final int phoneAttributionTitle = R.string.phone_attribution_title;
}
