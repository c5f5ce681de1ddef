/*
 * Turns the shared Retrofit into the client for IApiVoiceBotTextRecognise.
 */
package com.beldaza.di.modules;

import com.beldaza.data.source.network.IApiVoiceBotTextRecognise;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

@Module
public class ApiModule {

    @Provides
    @Singleton
    IApiVoiceBotTextRecognise provideVoiceBotTextRecogniseInterface(Retrofit retrofit) {
        return retrofit.create(IApiVoiceBotTextRecognise.class);
    }
}
