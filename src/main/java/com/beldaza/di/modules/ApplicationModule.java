package com.beldaza.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.beldaza.App;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    @Provides
    @Singleton
    Context provideContext(App app) {
        return app.getApplicationContext();
    }

    /**
     * The same preferences file that Utils reads and writes.
     */
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(App app) {
        return app.getSharedPreferences("com.beldaza_preferences", Context.MODE_PRIVATE);
    }
}
