package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The start-up work that waits for the privacy agreement. Running it records the acceptance.
 */
public final class AppInitializer {
    private static final String AGREED_KEY = "agreed";

    public static void init(Context context) {
        prefs(context).edit().putBoolean(AGREED_KEY, true).apply();
    }

    /**
     * True once init has run, in this or an earlier start.
     */
    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean(AGREED_KEY, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }
}
