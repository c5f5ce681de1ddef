package com.beldaza;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.beldaza.common.Utils;
import com.beldaza.di.components.DaggerAppComponent;

import java.util.Locale;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

/**
 * The application and the root of the Dagger graph: it serves activities and the messaging service
 * their injectors. It also keeps the app context and the shared Utils (the app's preferences) for
 * the classes that have no context of their own. utils is a field as well as a getter so that
 * Kotlin callers can read it as App.utils.
 */
public class App extends Application implements HasActivityInjector, HasServiceInjector {
    private static App instance;
    public static Utils utils;

    @Inject
    DispatchingAndroidInjector<Activity> mDispatchingAndroidInjectorActivity;
    @Inject
    DispatchingAndroidInjector<Service> mDispatchingAndroidInjectorService;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        utils = new Utils();
        DaggerAppComponent.builder().appContext(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mDispatchingAndroidInjectorActivity;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return mDispatchingAndroidInjectorService;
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

    /**
     * The language of the device, whatever language the app shows.
     */
    public static String getDefaultSystemLanguage() {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    /**
     * Shows the screen in the language the user chose ("app_language"), or the device's. Screens
     * call it from their constructors, before they have resources of their own, and then it sets
     * the application's.
     */
    public static void setLocale(String screen, Activity activity) {
        String language = utils.getStringValue("app_language");
        if (TextUtils.isEmpty(language)) language = getDefaultSystemLanguage();
        Log.i("MyLogs", screen + ": setLocale(): " + language);
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = activity.getBaseContext() == null ? getAppContext().getResources() : activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
