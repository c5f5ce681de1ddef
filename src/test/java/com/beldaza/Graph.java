/*
 * Wires the profile and voice-bot interactors by hand from the app's generated Dagger factories,
 * so tests get the production Retrofit, Gson, Room and scheduler setup without the app component.
 * Every dependency is handed over as a provider lambda and resolved once, with get(), in the
 * constructor. A single database repository backs both interactors and is exposed as savedChat, so
 * a test can read back what the interactors stored.
 */
package com.beldaza;

import android.content.Context;

import com.beldaza.data.interactors.implementations.ProfileInteractorImpl_Factory;
import com.beldaza.data.interactors.implementations.VoiceBotInteractorImpl_Factory;
import com.beldaza.data.interactors.interfaces.IProfileInteractor;
import com.beldaza.data.interactors.interfaces.IVoiceBotInteractor;
import com.beldaza.data.repositories.implementations.DatabaseRepository_Factory;
import com.beldaza.data.repositories.implementations.ProfileRepositoryImpl_Factory;
import com.beldaza.data.repositories.implementations.VoiceBotRepositoryImpl_Factory;
import com.beldaza.data.repositories.interfaces.IProfileRepository;
import com.beldaza.data.repositories.interfaces.ISavingMessagesRepository;
import com.beldaza.data.repositories.interfaces.IVoiceBotRepository;
import com.beldaza.data.source.network.IApiVoiceBotTextRecognise;
import com.beldaza.di.modules.ApiModule;
import com.beldaza.di.modules.ApiModule_ProvideVoiceBotTextRecogniseInterfaceFactory;
import com.beldaza.di.modules.DatabaseModule;
import com.beldaza.di.modules.DatabaseModule_ProvideEqviDatabaseFactory;
import com.beldaza.di.modules.ParseModule;
import com.beldaza.di.modules.ParseModule_ProvideGsonFactory;
import com.beldaza.di.modules.RetrofitModule;
import com.beldaza.di.modules.RetrofitModule_ProvideBaseUrlStringFactory;
import com.beldaza.di.modules.RetrofitModule_ProvideBotRecogniseOkHttpClientFactory;
import com.beldaza.di.modules.RetrofitModule_ProvideBotRecogniseRetrofitFactory;
import com.beldaza.di.modules.RetrofitModule_ProvideGsonConverterFactoryFactory;
import com.beldaza.di.modules.RetrofitModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.beldaza.di.modules.SchedulersModule;
import com.beldaza.di.modules.SchedulersModule_ProvideComputationSchedulerFactory;
import com.beldaza.di.modules.SchedulersModule_ProvideIoSchedulerFactory;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.schedulers.Schedulers;

/**
 * The interactors built with the app's own modules and factories, as DaggerAppComponent joins
 * them, for tests that run below the screens.
 */
public final class Graph {
    public final IProfileInteractor profileInteractor;
    public final IVoiceBotInteractor voiceBotInteractor;
    public final ISavingMessagesRepository savedChat;

    public Graph() {
        // The Robolectric application serves as the Context for the HTTP client, the database and
        // the voice-bot repository.
        Context context = RuntimeEnvironment.getApplication();
        RetrofitModule retrofit = new RetrofitModule();
        // One Retrofit API is assembled from the module's OkHttp client, base URL, RxJava2 call
        // adapter and Gson converter, and both repositories share it.
        IApiVoiceBotTextRecognise api = ApiModule_ProvideVoiceBotTextRecogniseInterfaceFactory.create(new ApiModule(),
                RetrofitModule_ProvideBotRecogniseRetrofitFactory.create(retrofit,
                        RetrofitModule_ProvideBotRecogniseOkHttpClientFactory.create(retrofit, () -> context),
                        RetrofitModule_ProvideBaseUrlStringFactory.create(retrofit),
                        RetrofitModule_ProvideRxJava2CallAdapterFactoryFactory.create(retrofit),
                        RetrofitModule_ProvideGsonConverterFactoryFactory.create(retrofit,
                                ParseModule_ProvideGsonFactory.create(new ParseModule())))).get();
        SchedulersModule schedulers = new SchedulersModule();
        // The database repository runs on the trampoline scheduler, so its reads and writes finish
        // on the calling thread before a blocking call returns.
        ISavingMessagesRepository saving = savedChat = DatabaseRepository_Factory.create(Schedulers::trampoline,
                DatabaseModule_ProvideEqviDatabaseFactory.create(new DatabaseModule(), () -> context)).get();
        IProfileRepository profileRepository = ProfileRepositoryImpl_Factory.create(() -> api,
                SchedulersModule_ProvideIoSchedulerFactory.create(schedulers), () -> null).get();
        // The network repositories keep the module's I/O and computation schedulers, so their work
        // leaves the test thread and tests wait for it with blockingGet.
        IVoiceBotRepository voiceBotRepository = VoiceBotRepositoryImpl_Factory.create(() -> context, () -> api,
                SchedulersModule_ProvideIoSchedulerFactory.create(schedulers),
                SchedulersModule_ProvideComputationSchedulerFactory.create(schedulers)).get();
        // Both interactors get the same saving repository, so messages stored through one can be
        // seen through the other and through savedChat.
        profileInteractor = ProfileInteractorImpl_Factory.create(() -> profileRepository, () -> saving).get();
        voiceBotInteractor = VoiceBotInteractorImpl_Factory.create(() -> voiceBotRepository, () -> saving).get();
    }
}
