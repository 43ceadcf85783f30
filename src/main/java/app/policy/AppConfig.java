/*
 * Holds app-wide static values: the two agreement page addresses and the application context. init
 * stores the context first and then passes the same context to AppInitializer.init. getAppContext
 * returns null until init or setAppContext has run.
 */
package app.policy;

import android.content.Context;

import app.util.AppInitializer;

public class AppConfig {

    private static String privacyUrl = "https://docs.example/agreement/privacy.html";
    private static String userAgreementUrl = "https://docs.example/agreement/user.html";
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static String getPrivacyUrl() {
        return privacyUrl;
    }

    public static String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public static void init(Context context) {
        setAppContext(context);
        AppInitializer.init(context);
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }
}
