package com.beldaza.di.modules;

import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ParseModule {

    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }
}
