package com.tools.box;

import android.app.Application;

import app.policy.AppConfig;
import app.util.AppInitializer;

/**
 * Gives AppConfig its context; runs the start-up work at once if the agreement was accepted
 * in an earlier start.
 */
public class ToolsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.setAppContext(this);
        if (AppInitializer.isAgreed(this)) {
            AppConfig.init(this);
        }
    }
}
