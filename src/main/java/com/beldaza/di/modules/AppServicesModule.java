package com.beldaza.di.modules;

import com.beldaza.common.service.MyFirebaseMessagingService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AppServicesModule {

    @ContributesAndroidInjector
    abstract MyFirebaseMessagingService myFirebaseMessagingServiceInjector();
}
