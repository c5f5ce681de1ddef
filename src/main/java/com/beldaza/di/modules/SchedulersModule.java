package com.beldaza.di.modules;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * "sui" is the UI thread, "sio" network and disk work, "sc" computation and "sd" the one thread
 * the database is written from.
 */
@Module
public class SchedulersModule {

    @Provides
    @Singleton
    @Named("sui")
    Scheduler provideUiScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Singleton
    @Named("sio")
    Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    @Provides
    @Singleton
    @Named("sc")
    Scheduler provideComputationScheduler() {
        return Schedulers.computation();
    }

    @Provides
    @Singleton
    @Named("sd")
    Scheduler provideDatabaseScheduler() {
        return Schedulers.single();
    }
}
