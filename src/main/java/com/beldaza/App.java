package com.beldaza;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.beldaza.common.Utils;

/**
 * The application. It keeps the app context and the shared Utils (the app's preferences) for the
 * classes that have no context of their own. utils is a field as well as a getter so that Kotlin
 * callers can read it as App.utils.
 */
public class App extends Application {
    private static App instance;
    public static Utils utils;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        utils = new Utils();
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Utils getUtils() {
        return utils;
    }

    /**
     * Removes the app's notifications from the status bar.
     */
    public static void cancelNotifications() {
        NotificationManager manager =
                (NotificationManager) getAppContext().getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) manager.cancelAll();
    }
}
