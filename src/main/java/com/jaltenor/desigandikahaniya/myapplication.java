/*
 * Configures ConfigManager when the application process starts, setting notification mode and
 * debug on the builder and clearing testDevice on the current instance before start() is called.
 */
package com.jaltenor.desigandikahaniya;

import android.app.Application;

import unnamed.ConfigManager;

public class myapplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ConfigManager.Builder builder = ConfigManager.builder(this);
        ConfigManager.Mode notifyType = ConfigManager.Mode.Notification;
        ConfigManager.current().testDevice = false;
        builder.notifyType = notifyType;
        builder.debug = true;
        builder.start();
    }
}
