package app.policy;

import android.content.Context;

import app.util.AppInitializer;

public class AppConfig {

    public static final Companion Companion = new Companion();
    private static String privacyUrl = "https://docs.example/agreement/privacy.html";
    private static String userAgreementUrl = "https://docs.example/agreement/user.html";
    /**
     * Null until init or setAppContext runs.
     */
    private static Context appContext;

    public static final class Companion {
        private Companion() {
        }

        public final Context getAppContext() {
            return AppConfig.appContext;
        }

        public final String getPrivacyUrl() {
            return AppConfig.privacyUrl;
        }

        public final String getUserAgreementUrl() {
            return AppConfig.userAgreementUrl;
        }

        /**
         * The context is stored first, so getAppContext already returns it when
         * AppInitializer.init runs.
         */
        public final void init(Context context) {
            setAppContext(context);
            AppInitializer.Companion.init(context);
        }

        public final void setAppContext(Context context) {
            AppConfig.appContext = context;
        }
    }
}
