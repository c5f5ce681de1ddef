/*
 * Builds and holds the application's object graph. The builder supplies default modules and checks
 * that an App was given. The constructor then wires providers for schedulers, networking, storage,
 * repositories, interactors and two view-model factories, and most of those providers keep one
 * value per component. Activities and the messaging service are injected through per-class
 * subcomponent builders. These sit in a class-keyed map that inject(App) hands to the App as two
 * dispatching injectors. When a subcomponent's inject method runs, it reads the cached view-model
 * factories from this component's fields, so every screen shares the same factory objects.
 */
package com.beldaza.di.components;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.beldaza.App;
import com.beldaza.App_MembersInjector;
import com.beldaza.common.service.MyFirebaseMessagingService;
import com.beldaza.data.interactors.implementations.ProfileInteractorImpl;
import com.beldaza.data.interactors.implementations.ProfileInteractorImpl_Factory;
import com.beldaza.data.interactors.implementations.VoiceBotInteractorImpl;
import com.beldaza.data.interactors.implementations.VoiceBotInteractorImpl_Factory;
import com.beldaza.data.interactors.interfaces.IProfileInteractor;
import com.beldaza.data.interactors.interfaces.IVoiceBotInteractor;
import com.beldaza.data.repositories.implementations.DatabaseRepository;
import com.beldaza.data.repositories.implementations.DatabaseRepository_Factory;
import com.beldaza.data.repositories.implementations.ProfileRepositoryImpl;
import com.beldaza.data.repositories.implementations.ProfileRepositoryImpl_Factory;
import com.beldaza.data.repositories.implementations.VoiceBotRepositoryImpl;
import com.beldaza.data.repositories.implementations.VoiceBotRepositoryImpl_Factory;
import com.beldaza.data.repositories.interfaces.IProfileRepository;
import com.beldaza.data.repositories.interfaces.ISavingMessagesRepository;
import com.beldaza.data.repositories.interfaces.IVoiceBotRepository;
import com.beldaza.data.source.database.db.EqviDatabase;
import com.beldaza.data.source.network.IApiVoiceBotTextRecognise;
import com.beldaza.di.modules.ApiModule;
import com.beldaza.di.modules.ApiModule_ProvideVoiceBotTextRecogniseInterfaceFactory;
import com.beldaza.di.modules.AppActivitiesModule_AppointmentFormActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_BuyGoodsActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_CartActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_CommentsActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_CreatorProfileActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_CreatorTapeActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_EditUserProfileActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_FlightReservActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_LoginActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_MainActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_PasswordRecoveryActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_RegistrationActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_RestaurantReservActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_SelectCreatorActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_SelectCreatorsFriendsActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_SplashActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_UserProfileActivityInjector;
import com.beldaza.di.modules.AppActivitiesModule_UserProfileNewActivityInjector;
import com.beldaza.di.modules.AppServicesModule_MyFirebaseMessagingServiceInjector;
import com.beldaza.di.modules.ApplicationModule;
import com.beldaza.di.modules.ApplicationModule_ProvideContextFactory;
import com.beldaza.di.modules.ApplicationModule_ProvideSharedPreferencesFactory;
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
import com.beldaza.di.modules.SchedulersModule_ProvideDatabaseSchedulerFactory;
import com.beldaza.di.modules.SchedulersModule_ProvideIoSchedulerFactory;
import com.beldaza.di.modules.SchedulersModule_ProvideUiSchedulerFactory;
import com.beldaza.ui.chat.MainActivity;
import com.beldaza.ui.chat.MainActivity_MembersInjector;
import com.beldaza.ui.chat.vm.VoiceBotViewModelFactory;
import com.beldaza.ui.chat.vm.VoiceBotViewModelFactory_Factory;
import com.beldaza.ui.comments.CommentsActivity;
import com.beldaza.ui.comments.CommentsActivity_MembersInjector;
import com.beldaza.ui.creators.appointment.AppointmentFormActivity;
import com.beldaza.ui.creators.appointment.AppointmentFormActivity_MembersInjector;
import com.beldaza.ui.creators.profile.CreatorProfileActivity;
import com.beldaza.ui.creators.profile.CreatorProfileActivity_MembersInjector;
import com.beldaza.ui.creators.profile.CreatorTapeActivity;
import com.beldaza.ui.creators.profile.CreatorTapeActivity_MembersInjector;
import com.beldaza.ui.creators.select.SelectCreatorActivity;
import com.beldaza.ui.creators.select.SelectCreatorActivity_MembersInjector;
import com.beldaza.ui.creators.select.SelectCreatorsFriendsActivity;
import com.beldaza.ui.creators.select.SelectCreatorsFriendsActivity_MembersInjector;
import com.beldaza.ui.creators.vm.ProfileViewModelFactory;
import com.beldaza.ui.creators.vm.ProfileViewModelFactory_Factory;
import com.beldaza.ui.goods.buy.BuyGoodsActivity;
import com.beldaza.ui.goods.buy.BuyGoodsActivity_MembersInjector;
import com.beldaza.ui.goods.buy.CartActivity;
import com.beldaza.ui.goods.buy.CartActivity_MembersInjector;
import com.beldaza.ui.reg.LoginActivity;
import com.beldaza.ui.reg.LoginActivity_MembersInjector;
import com.beldaza.ui.reg.PasswordRecoveryActivity;
import com.beldaza.ui.reg.PasswordRecoveryActivity_MembersInjector;
import com.beldaza.ui.reg.RegistrationActivity;
import com.beldaza.ui.reg.RegistrationActivity_MembersInjector;
import com.beldaza.ui.reg.SplashActivity;
import com.beldaza.ui.reg.SplashActivity_MembersInjector;
import com.beldaza.ui.reservation.FlightReservActivity;
import com.beldaza.ui.reservation.FlightReservActivity_MembersInjector;
import com.beldaza.ui.reservation.RestaurantReservActivity;
import com.beldaza.ui.reservation.RestaurantReservActivity_MembersInjector;
import com.beldaza.ui.userProfile.EditUserProfileActivity;
import com.beldaza.ui.userProfile.EditUserProfileActivity_MembersInjector;
import com.beldaza.ui.userProfile.UserProfileActivity;
import com.beldaza.ui.userProfile.UserProfileActivity_MembersInjector;
import com.beldaza.ui.userProfile.UserProfileCashbackActivity;
import com.beldaza.ui.userProfile.UserProfileCashbackActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Silences the unchecked warnings from the raw Provider casts in the injector map and in
 * initialize, where a provider of a concrete class is stored as a provider of its interface or of
 * AndroidInjector.Factory. Providers are held as fields so that the nested subcomponent classes
 * can read them after construction.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the App passed to the builder and returns that same reference on every get. It feeds the
   * Context binding, the SharedPreferences binding and both view-model factories.
   */
  private Provider<App> appContextProvider;

  /**
   * Cached Context derived from the App. The OkHttp client, the database and the voice bot
   * repository receive this provider object, so it has to be assigned before them in initialize.
   */
  private Provider<Context> provideContextProvider;

  /**
   * There are four Scheduler providers: UI, IO, database and computation. They share one type and
   * differ only in which module method fills each field, so passing the wrong field to a factory
   * still compiles.
   */
  private Provider<Scheduler> provideUiSchedulerProvider;

  private Provider<OkHttpClient> provideBotRecogniseOkHttpClientProvider;

  /**
   * Not cached: each get calls the module's base URL method again. Its only consumer here is the
   * cached Retrofit provider, which asks for it once per component.
   */
  private Provider<String> provideBaseUrlStringProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * One Retrofit per component, assembled from the OkHttp client, base URL, RxJava2 call adapter
   * factory and Gson converter factory. The voice bot text recognise API is created from it.
   */
  private Provider<Retrofit> provideBotRecogniseRetrofitProvider;

  private Provider<IApiVoiceBotTextRecognise> provideVoiceBotTextRecogniseInterfaceProvider;

  private Provider<Scheduler> provideIoSchedulerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Uncached factory for the concrete repository, which would build a new ProfileRepositoryImpl on
   * every get. Consumers go through the cached interface provider on the next field, which calls
   * this factory at most once.
   */
  private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

  private Provider<IProfileRepository> provideProfileRepositoryProvider;

  private Provider<Scheduler> provideDatabaseSchedulerProvider;

  private Provider<EqviDatabase> provideEqviDatabaseProvider;

  private Provider<DatabaseRepository> databaseRepositoryProvider;

  /**
   * The saving messages interface is bound to DatabaseRepository. Both the profile interactor and
   * the voice bot interactor receive this one cached instance.
   */
  private Provider<ISavingMessagesRepository> provideDatabaseRepositoryProvider;

  private Provider<ProfileInteractorImpl> profileInteractorImplProvider;

  private Provider<IProfileInteractor> provideProfileInteractorProvider;

  private Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

  /**
   * Cached ProfileViewModelFactory, exposed under the AndroidViewModelFactory type. Every activity
   * that takes a profile factory gets this same object from one component.
   */
  private Provider<ViewModelProvider.AndroidViewModelFactory> provideProfileViewModelFactoryProvider;

  private Provider<Scheduler> provideComputationSchedulerProvider;

  private Provider<VoiceBotRepositoryImpl> voiceBotRepositoryImplProvider;

  private Provider<IVoiceBotRepository> provideVoiceBotRepositoryProvider;

  private Provider<VoiceBotInteractorImpl> voiceBotInteractorImplProvider;

  private Provider<IVoiceBotInteractor> provideVoiceBotInteractorProvider;

  private Provider<VoiceBotViewModelFactory> voiceBotViewModelFactoryProvider;

  /**
   * Cached VoiceBotViewModelFactory under the same AndroidViewModelFactory type as the profile
   * one. The two fields cannot be told apart by type, only by name.
   */
  private Provider<ViewModelProvider.AndroidViewModelFactory> provideVoicebotViewModelFactoryProvider;

  /**
   * Each builder provider returns a new builder on every get, so every injection request gets its
   * own subcomponent. These fields are the values of the class-keyed injector map.
   */
  private Provider<AppActivitiesModule_SplashActivityInjector.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_MainActivityInjector.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_SelectCreatorActivityInjector.SelectCreatorActivitySubcomponent.Builder> selectCreatorActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_SelectCreatorsFriendsActivityInjector.SelectCreatorsFriendsActivitySubcomponent.Builder> selectCreatorsFriendsActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_CreatorProfileActivityInjector.CreatorProfileActivitySubcomponent.Builder> creatorProfileActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_CreatorTapeActivityInjector.CreatorTapeActivitySubcomponent.Builder> creatorTapeActivitySubcomponentBuilderProvider;

  /**
   * UserProfileActivity is served by the subcomponent declared in UserProfileNewActivityInjector.
   * The next field pairs UserProfileCashbackActivity with UserProfileActivityInjector, so these
   * pairings do not follow the activity names.
   */
  private Provider<AppActivitiesModule_UserProfileNewActivityInjector.UserProfileActivitySubcomponent.Builder> userProfileActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_UserProfileActivityInjector.UserProfileCashbackActivitySubcomponent.Builder> userProfileCashbackActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_EditUserProfileActivityInjector.EditUserProfileActivitySubcomponent.Builder> editUserProfileActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_RegistrationActivityInjector.RegistrationActivitySubcomponent.Builder> registrationActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_PasswordRecoveryActivityInjector.PasswordRecoveryActivitySubcomponent.Builder> passwordRecoveryActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_BuyGoodsActivityInjector.BuyGoodsActivitySubcomponent.Builder> buyGoodsActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_AppointmentFormActivityInjector.AppointmentFormActivitySubcomponent.Builder> appointmentFormActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_CommentsActivityInjector.CommentsActivitySubcomponent.Builder> commentsActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_CartActivityInjector.CartActivitySubcomponent.Builder> cartActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_RestaurantReservActivityInjector.RestaurantReservActivitySubcomponent.Builder> restaurantReservActivitySubcomponentBuilderProvider;

  private Provider<AppActivitiesModule_FlightReservActivityInjector.FlightReservActivitySubcomponent.Builder> flightReservActivitySubcomponentBuilderProvider;

  /**
   * The only entry for a Service rather than an Activity. It shares the same map as the
   * activities.
   */
  private Provider<AppServicesModule_MyFirebaseMessagingServiceInjector.MyFirebaseMessagingServiceSubcomponent.Builder> myFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * Private, so instances only come from Builder.build, which guarantees every module and the App
   * are non-null before initialize wires them.
   */
  private DaggerAppComponent(SchedulersModule schedulersModuleParam, ApiModule apiModuleParam,
      RetrofitModule retrofitModuleParam, ApplicationModule applicationModuleParam,
      ParseModule parseModuleParam, DatabaseModule databaseModuleParam, App appContextParam) {

    initialize(schedulersModuleParam, apiModuleParam, retrofitModuleParam, applicationModuleParam, parseModuleParam, databaseModuleParam, appContextParam);

  }

  /**
   * Entry point for callers. Set appContext on the returned builder, then call build; any module
   * it was not given is created with its no-argument constructor.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Maps each injectable class to the provider of its subcomponent builder. The raw Provider casts
   * are needed because Java generics do not treat a Provider of a specific subcomponent Builder as
   * a Provider of AndroidInjector.Factory<?>, even though each builder is such a factory. Each
   * call builds a new map, but the values are the shared builder fields, so every map made here
   * leads to the same builders.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    // The size argument only presizes the backing map and is not enforced. It matches the 19 put
    // calls below, so raise it with each new entry.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(SelectCreatorActivity.class, (Provider) selectCreatorActivitySubcomponentBuilderProvider)
        .put(SelectCreatorsFriendsActivity.class, (Provider) selectCreatorsFriendsActivitySubcomponentBuilderProvider)
        .put(CreatorProfileActivity.class, (Provider) creatorProfileActivitySubcomponentBuilderProvider)
        .put(CreatorTapeActivity.class, (Provider) creatorTapeActivitySubcomponentBuilderProvider)
        .put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentBuilderProvider)
        .put(UserProfileCashbackActivity.class, (Provider) userProfileCashbackActivitySubcomponentBuilderProvider)
        .put(EditUserProfileActivity.class, (Provider) editUserProfileActivitySubcomponentBuilderProvider)
        .put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(PasswordRecoveryActivity.class, (Provider) passwordRecoveryActivitySubcomponentBuilderProvider)
        .put(BuyGoodsActivity.class, (Provider) buyGoodsActivitySubcomponentBuilderProvider)
        .put(AppointmentFormActivity.class, (Provider) appointmentFormActivitySubcomponentBuilderProvider)
        .put(CommentsActivity.class, (Provider) commentsActivitySubcomponentBuilderProvider)
        .put(CartActivity.class, (Provider) cartActivitySubcomponentBuilderProvider)
        .put(RestaurantReservActivity.class, (Provider) restaurantReservActivitySubcomponentBuilderProvider)
        .put(FlightReservActivity.class, (Provider) flightReservActivitySubcomponentBuilderProvider)
        .put(MyFirebaseMessagingService.class, (Provider) myFirebaseMessagingServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Dispatching injector for activities. Asked to inject an object, it looks up that object's
   * exact runtime class in the map, gets a fresh builder, seeds it with the object and runs the
   * resulting subcomponent. A subclass of a listed activity does not match, and an unlisted class
   * makes inject throw IllegalArgumentException. The empty second map registers nothing by class
   * name.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Built from the same class-keyed map as the activity injector. With the Service type only the
   * MyFirebaseMessagingService entry applies; the activity entries are present but never matched
   * by a service.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Wires every provider field in dependency order. Each factory's create call captures the
   * provider objects passed to it, so a provider must be assigned before any line that passes it.
   * Nothing is instantiated here: values appear on the first get, and the DoubleCheck wrappers
   * then keep them for the life of this component.
   */
  private void initialize(final SchedulersModule schedulersModuleParam,
      final ApiModule apiModuleParam, final RetrofitModule retrofitModuleParam,
      final ApplicationModule applicationModuleParam, final ParseModule parseModuleParam,final DatabaseModule databaseModuleParam,
      final App appContextParam) {

    // The builder providers only construct a builder and read no other field, so they can come
    // first. The subcomponents they lead to read the view-model factory fields only inside inject,
    // which runs after initialize has finished.
    this.splashActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_SplashActivityInjector.SplashActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_SplashActivityInjector.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_MainActivityInjector.MainActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_MainActivityInjector.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.selectCreatorActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_SelectCreatorActivityInjector.SelectCreatorActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_SelectCreatorActivityInjector.SelectCreatorActivitySubcomponent.Builder get() {
        return new SelectCreatorActivitySubcomponentBuilder();
      }
    };
    this.selectCreatorsFriendsActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_SelectCreatorsFriendsActivityInjector.SelectCreatorsFriendsActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_SelectCreatorsFriendsActivityInjector.SelectCreatorsFriendsActivitySubcomponent.Builder get() {
        return new SelectCreatorsFriendsActivitySubcomponentBuilder();
      }
    };
    this.creatorProfileActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_CreatorProfileActivityInjector.CreatorProfileActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_CreatorProfileActivityInjector.CreatorProfileActivitySubcomponent.Builder get() {
        return new CreatorProfileActivitySubcomponentBuilder();
      }
    };
    this.creatorTapeActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_CreatorTapeActivityInjector.CreatorTapeActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_CreatorTapeActivityInjector.CreatorTapeActivitySubcomponent.Builder get() {
        return new CreatorTapeActivitySubcomponentBuilder();
      }
    };
    this.userProfileActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_UserProfileNewActivityInjector.UserProfileActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_UserProfileNewActivityInjector.UserProfileActivitySubcomponent.Builder get() {
        return new UserProfileActivitySubcomponentBuilder();
      }
    };
    this.userProfileCashbackActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_UserProfileActivityInjector.UserProfileCashbackActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_UserProfileActivityInjector.UserProfileCashbackActivitySubcomponent.Builder get() {
        return new UserProfileCashbackActivitySubcomponentBuilder();
      }
    };
    this.editUserProfileActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_EditUserProfileActivityInjector.EditUserProfileActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_EditUserProfileActivityInjector.EditUserProfileActivitySubcomponent.Builder get() {
        return new EditUserProfileActivitySubcomponentBuilder();
      }
    };
    this.registrationActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_RegistrationActivityInjector.RegistrationActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_RegistrationActivityInjector.RegistrationActivitySubcomponent.Builder get() {
        return new RegistrationActivitySubcomponentBuilder();
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.passwordRecoveryActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_PasswordRecoveryActivityInjector.PasswordRecoveryActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_PasswordRecoveryActivityInjector.PasswordRecoveryActivitySubcomponent.Builder get() {
        return new PasswordRecoveryActivitySubcomponentBuilder();
      }
    };
    this.buyGoodsActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_BuyGoodsActivityInjector.BuyGoodsActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_BuyGoodsActivityInjector.BuyGoodsActivitySubcomponent.Builder get() {
        return new BuyGoodsActivitySubcomponentBuilder();
      }
    };
    this.appointmentFormActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_AppointmentFormActivityInjector.AppointmentFormActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_AppointmentFormActivityInjector.AppointmentFormActivitySubcomponent.Builder get() {
        return new AppointmentFormActivitySubcomponentBuilder();
      }
    };
    this.commentsActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_CommentsActivityInjector.CommentsActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_CommentsActivityInjector.CommentsActivitySubcomponent.Builder get() {
        return new CommentsActivitySubcomponentBuilder();
      }
    };
    this.cartActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_CartActivityInjector.CartActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_CartActivityInjector.CartActivitySubcomponent.Builder get() {
        return new CartActivitySubcomponentBuilder();
      }
    };
    this.restaurantReservActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_RestaurantReservActivityInjector.RestaurantReservActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_RestaurantReservActivityInjector.RestaurantReservActivitySubcomponent.Builder get() {
        return new RestaurantReservActivitySubcomponentBuilder();
      }
    };
    this.flightReservActivitySubcomponentBuilderProvider = new Provider<AppActivitiesModule_FlightReservActivityInjector.FlightReservActivitySubcomponent.Builder>() {
      @Override
      public AppActivitiesModule_FlightReservActivityInjector.FlightReservActivitySubcomponent.Builder get() {
        return new FlightReservActivitySubcomponentBuilder();
      }
    };
    this.myFirebaseMessagingServiceSubcomponentBuilderProvider = new Provider<AppServicesModule_MyFirebaseMessagingServiceInjector.MyFirebaseMessagingServiceSubcomponent.Builder>() {
      @Override
      public AppServicesModule_MyFirebaseMessagingServiceInjector.MyFirebaseMessagingServiceSubcomponent.Builder get() {
        return new MyFirebaseMessagingServiceSubcomponentBuilder();
      }
    };
    // Holds the App reference directly. It needs no caching wrapper because it always hands back
    // the same object.
    this.appContextProvider = InstanceFactory.create(appContextParam);
    // DoubleCheck memoises: the first get calls the module factory under a lock and later gets
    // return the stored scheduler. All consumers therefore share one UI scheduler.
    this.provideUiSchedulerProvider = DoubleCheck.provider(SchedulersModule_ProvideUiSchedulerFactory.create(schedulersModuleParam));
    // Must precede the OkHttp client and database lines, which receive this provider object.
    // Passed while still null, those factories would hold null and fail on their first get.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam, appContextProvider));
    // The client depends only on Context, so it is created when Retrofit is first built, not when
    // the Context is first needed.
    this.provideBotRecogniseOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideBotRecogniseOkHttpClientFactory.create(retrofitModuleParam, provideContextProvider));
    // Left unwrapped, matching its field: a fresh call to the module per get.
    this.provideBaseUrlStringProvider = RetrofitModule_ProvideBaseUrlStringFactory.create(retrofitModuleParam);
    this.provideRxJava2CallAdapterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideRxJava2CallAdapterFactoryFactory.create(retrofitModuleParam));
    // Kept in a local as well as the field so the converter factory on the next line receives
    // exactly this cached wrapper.
    Provider<Gson> provideGsonProvider = DoubleCheck.provider(ParseModule_ProvideGsonFactory.create(parseModuleParam));
    this.provideGsonProvider = provideGsonProvider;
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonConverterFactoryFactory.create(retrofitModuleParam, provideGsonProvider));
    // Retrofit takes four providers, all assigned above. The order of those earlier lines matters
    // only so that none of these references is null here.
    this.provideBotRecogniseRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideBotRecogniseRetrofitFactory.create(retrofitModuleParam, provideBotRecogniseOkHttpClientProvider, provideBaseUrlStringProvider, provideRxJava2CallAdapterFactoryProvider, provideGsonConverterFactoryProvider));
    // The text recognise API is created once from the single Retrofit and is passed to both the
    // profile repository and the voice bot repository.
    this.provideVoiceBotTextRecogniseInterfaceProvider = DoubleCheck.provider(ApiModule_ProvideVoiceBotTextRecogniseInterfaceFactory.create(apiModuleParam, provideBotRecogniseRetrofitProvider));
    this.provideIoSchedulerProvider = DoubleCheck.provider(SchedulersModule_ProvideIoSchedulerFactory.create(schedulersModuleParam));
    // SharedPreferences are built from the App provider directly rather than from the cached
    // Context provider.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSharedPreferencesFactory.create(applicationModuleParam, appContextProvider));
    // Uncached concrete factory over the API, the IO scheduler and SharedPreferences. Two
    // statements below it is wrapped and published under the IProfileRepository type.
    Provider<ProfileRepositoryImpl> profileRepositoryImplProvider = ProfileRepositoryImpl_Factory.create(provideVoiceBotTextRecogniseInterfaceProvider, provideIoSchedulerProvider, provideSharedPreferencesProvider);
    this.profileRepositoryImplProvider = profileRepositoryImplProvider;
    // The raw cast turns a provider of ProfileRepositoryImpl into a provider of the interface. The
    // DoubleCheck wrap makes the interface binding a single instance even though the concrete
    // factory builds a new object per get.
    this.provideProfileRepositoryProvider = DoubleCheck.provider((Provider) profileRepositoryImplProvider);
    // A scheduler separate from the IO one, handed only to the database repository in this graph.
    this.provideDatabaseSchedulerProvider = DoubleCheck.provider(SchedulersModule_ProvideDatabaseSchedulerFactory.create(schedulersModuleParam));
    this.provideEqviDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideEqviDatabaseFactory.create(databaseModuleParam, provideContextProvider));
    // Typed as the factory class rather than as Provider. It is used the same way when passed on.
    DatabaseRepository_Factory databaseRepositoryProvider = DatabaseRepository_Factory.create(provideDatabaseSchedulerProvider, provideEqviDatabaseProvider);
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    // This cached instance goes to both interactors, so profile code and voice bot code work
    // through one DatabaseRepository and the one EqviDatabase behind it.
    this.provideDatabaseRepositoryProvider = DoubleCheck.provider((Provider) databaseRepositoryProvider);
    // The profile interactor combines the cached profile repository with the shared database
    // repository, both already assigned above.
    Provider<ProfileInteractorImpl> profileInteractorImplProvider = ProfileInteractorImpl_Factory.create(provideProfileRepositoryProvider, provideDatabaseRepositoryProvider);
    this.profileInteractorImplProvider = profileInteractorImplProvider;
    this.provideProfileInteractorProvider = DoubleCheck.provider((Provider) profileInteractorImplProvider);
    // Takes the App, the UI scheduler and the cached profile interactor. On a new component, the
    // first SplashActivity injection calls get on the wrapper below, which creates this factory.
    // As each input is asked for, the interactor, profile repository, text recognise API,
    // Retrofit, OkHttp client and Context are each created once and stored by their own wrappers.
    this.profileViewModelFactoryProvider = ProfileViewModelFactory_Factory.create(appContextProvider, provideUiSchedulerProvider, provideProfileInteractorProvider);
    // Caches the factory so that every activity injected from this component receives the same
    // ProfileViewModelFactory object.
    this.provideProfileViewModelFactoryProvider = DoubleCheck.provider((Provider) profileViewModelFactoryProvider);
    // Among the bindings here, only the voice bot repository on the next line uses the computation
    // scheduler.
    this.provideComputationSchedulerProvider = DoubleCheck.provider(SchedulersModule_ProvideComputationSchedulerFactory.create(schedulersModuleParam));
    // The voice bot repository receives the same cached Context, API and IO scheduler providers as
    // the rest of the graph. It therefore shares those instances with the profile repository.
    Provider<VoiceBotRepositoryImpl> voiceBotRepositoryImplProvider = VoiceBotRepositoryImpl_Factory.create(provideContextProvider, provideVoiceBotTextRecogniseInterfaceProvider, provideIoSchedulerProvider, provideComputationSchedulerProvider);
    this.voiceBotRepositoryImplProvider = voiceBotRepositoryImplProvider;
    this.provideVoiceBotRepositoryProvider = DoubleCheck.provider((Provider) voiceBotRepositoryImplProvider);
    // Mirrors the profile interactor: the cached voice bot repository plus the same shared
    // database repository.
    Provider<VoiceBotInteractorImpl> voiceBotInteractorImplProvider = VoiceBotInteractorImpl_Factory.create(provideVoiceBotRepositoryProvider, provideDatabaseRepositoryProvider);
    this.voiceBotInteractorImplProvider = voiceBotInteractorImplProvider;
    this.provideVoiceBotInteractorProvider = DoubleCheck.provider((Provider) voiceBotInteractorImplProvider);
    // Built like the profile factory but over the voice bot interactor. Once any activity has
    // asked for the profile factory, asking for this one reuses the cached API, IO scheduler and
    // database repository and creates only the voice bot repository, interactor and factory.
    this.voiceBotViewModelFactoryProvider = VoiceBotViewModelFactory_Factory.create(appContextProvider, provideUiSchedulerProvider, provideVoiceBotInteractorProvider);
    this.provideVoicebotViewModelFactoryProvider = DoubleCheck.provider((Provider) voiceBotViewModelFactoryProvider);
  }

  /**
   * Fills the App's two dispatching injector fields. Until this runs, the App has no injector for
   * activities or the service.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Each call creates two new DispatchingAndroidInjector objects, each over its own new map. Both
   * point at the same builder providers, so calling inject again replaces the injector objects
   * without changing what they produce.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectMDispatchingAndroidInjectorActivity(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectMDispatchingAndroidInjectorService(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Collects the App and defaults every module. The module fields have no setters here, so the
   * first build creates each module with its no-argument constructor. A second build reuses those
   * module objects and the App but returns a separate component with its own caches, so two
   * components would hold two Retrofit clients and two EqviDatabase objects.
   */
  private static final class Builder implements AppComponent.Builder {
    private SchedulersModule schedulersModule;

    private ApiModule apiModule;

    private RetrofitModule retrofitModule;

    private ApplicationModule applicationModule;

    private ParseModule parseModule;

    private DatabaseModule databaseModule;

    private App appContext;

    /**
     * A null App is rejected at once by the null check rather than surfacing later inside the
     * graph. A second call replaces the stored App.
     */
    @Override
    public Builder appContext(App app) {
      this.appContext = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public AppComponent build() {
      // Each module is created only when its field is still null, so one builder keeps the same
      // module objects across repeated build calls.
      if (schedulersModule == null) {
        this.schedulersModule = new SchedulersModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (parseModule == null) {
        this.parseModule = new ParseModule();
      }
      if(databaseModule==null){
        this.databaseModule=new DatabaseModule();
      }
      // Throws IllegalStateException naming App when appContext was never called. The modules need
      // no such check because the lines above have just filled them.
      Preconditions.checkBuilderRequirement(appContext, App.class);
      return new DaggerAppComponent(schedulersModule, apiModule, retrofitModule, applicationModule, parseModule,databaseModule, appContext);
    }
  }

  /**
   * SplashActivity's builder. The activity must be set through seedInstance before build, and
   * AndroidInjector's create method calls the two in that order.
   */
  private final class SplashActivitySubcomponentBuilder extends AppActivitiesModule_SplashActivityInjector.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity instance) {
      // Null is refused here, so the null check in build only catches a builder on which
      // seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_SplashActivityInjector.SplashActivitySubcomponent build() {
      // Without a seeded instance, build fails with an IllegalStateException carrying the
      // activity's canonical class name.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same seed-then-build contract as the activity builders, for the messaging service. The service
   * dispatching injector reaches it through the shared map entry.
   */
  private final class MyFirebaseMessagingServiceSubcomponentBuilder extends AppServicesModule_MyFirebaseMessagingServiceInjector.MyFirebaseMessagingServiceSubcomponent.Builder {
    private MyFirebaseMessagingService seedInstance;

    @Override
    public void seedInstance(MyFirebaseMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppServicesModule_MyFirebaseMessagingServiceInjector.MyFirebaseMessagingServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new MyFirebaseMessagingServiceSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Each get of the MainActivity builder provider yields a new builder, so a seeded activity is
   * never carried into another injection.
   */
  private final class MainActivitySubcomponentBuilder extends AppActivitiesModule_MainActivityInjector.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_MainActivityInjector.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Leads to a subcomponent that injects only the profile view-model factory.
   */
  private final class SelectCreatorActivitySubcomponentBuilder extends AppActivitiesModule_SelectCreatorActivityInjector.SelectCreatorActivitySubcomponent.Builder {
    private SelectCreatorActivity seedInstance;

    @Override
    public void seedInstance(SelectCreatorActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_SelectCreatorActivityInjector.SelectCreatorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectCreatorActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectCreatorActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same contract as the other builders. Its subcomponent also injects only the profile factory.
   */
  private final class SelectCreatorsFriendsActivitySubcomponentBuilder extends AppActivitiesModule_SelectCreatorsFriendsActivityInjector.SelectCreatorsFriendsActivitySubcomponent.Builder {
    private SelectCreatorsFriendsActivity seedInstance;

    @Override
    public void seedInstance(SelectCreatorsFriendsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_SelectCreatorsFriendsActivityInjector.SelectCreatorsFriendsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectCreatorsFriendsActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectCreatorsFriendsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Leads to one of the subcomponents that inject both view-model factories.
   */
  private final class CreatorProfileActivitySubcomponentBuilder extends AppActivitiesModule_CreatorProfileActivityInjector.CreatorProfileActivitySubcomponent.Builder {
    private CreatorProfileActivity seedInstance;

    @Override
    public void seedInstance(CreatorProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_CreatorProfileActivityInjector.CreatorProfileActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreatorProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new CreatorProfileActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the tape screen. Like the creator profile one, its subcomponent sets both
   * factories.
   */
  private final class CreatorTapeActivitySubcomponentBuilder extends AppActivitiesModule_CreatorTapeActivityInjector.CreatorTapeActivitySubcomponent.Builder {
    private CreatorTapeActivity seedInstance;

    @Override
    public void seedInstance(CreatorTapeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_CreatorTapeActivityInjector.CreatorTapeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CreatorTapeActivity.class.getCanonicalName() + " must be set");
      }
      return new CreatorTapeActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Seeded with UserProfileActivity, although it extends the builder declared in
   * UserProfileNewActivityInjector. Its subcomponent sets both factories.
   */
  private final class UserProfileActivitySubcomponentBuilder extends AppActivitiesModule_UserProfileNewActivityInjector.UserProfileActivitySubcomponent.Builder {
    private UserProfileActivity seedInstance;

    @Override
    public void seedInstance(UserProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_UserProfileNewActivityInjector.UserProfileActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new UserProfileActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Seeded with UserProfileCashbackActivity, although it extends the builder declared in
   * UserProfileActivityInjector. Its subcomponent sets only the profile factory.
   */
  private final class UserProfileCashbackActivitySubcomponentBuilder extends AppActivitiesModule_UserProfileActivityInjector.UserProfileCashbackActivitySubcomponent.Builder {
    private UserProfileCashbackActivity seedInstance;

    @Override
    public void seedInstance(UserProfileCashbackActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_UserProfileActivityInjector.UserProfileCashbackActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserProfileCashbackActivity.class.getCanonicalName() + " must be set");
      }
      return new UserProfileCashbackActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the profile editing screen, whose subcomponent sets only the profile factory.
   */
  private final class EditUserProfileActivitySubcomponentBuilder extends AppActivitiesModule_EditUserProfileActivityInjector.EditUserProfileActivitySubcomponent.Builder {
    private EditUserProfileActivity seedInstance;

    @Override
    public void seedInstance(EditUserProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_EditUserProfileActivityInjector.EditUserProfileActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EditUserProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new EditUserProfileActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Registration builder. It follows the same rule that build fails until an activity has been
   * seeded.
   */
  private final class RegistrationActivitySubcomponentBuilder extends AppActivitiesModule_RegistrationActivityInjector.RegistrationActivitySubcomponent.Builder {
    private RegistrationActivity seedInstance;

    @Override
    public void seedInstance(RegistrationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_RegistrationActivityInjector.RegistrationActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegistrationActivity.class.getCanonicalName() + " must be set");
      }
      return new RegistrationActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Login builder. A second seedInstance call before build simply replaces the stored activity.
   */
  private final class LoginActivitySubcomponentBuilder extends AppActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Password recovery builder, producing a subcomponent that injects the profile factory.
   */
  private final class PasswordRecoveryActivitySubcomponentBuilder extends AppActivitiesModule_PasswordRecoveryActivityInjector.PasswordRecoveryActivitySubcomponent.Builder {
    private PasswordRecoveryActivity seedInstance;

    @Override
    public void seedInstance(PasswordRecoveryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_PasswordRecoveryActivityInjector.PasswordRecoveryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PasswordRecoveryActivity.class.getCanonicalName() + " must be set");
      }
      return new PasswordRecoveryActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the goods purchase screen, whose subcomponent injects the profile factory.
   */
  private final class BuyGoodsActivitySubcomponentBuilder extends AppActivitiesModule_BuyGoodsActivityInjector.BuyGoodsActivitySubcomponent.Builder {
    private BuyGoodsActivity seedInstance;

    @Override
    public void seedInstance(BuyGoodsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_BuyGoodsActivityInjector.BuyGoodsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BuyGoodsActivity.class.getCanonicalName() + " must be set");
      }
      return new BuyGoodsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Appointment form builder. Its subcomponent injects the profile factory alone.
   */
  private final class AppointmentFormActivitySubcomponentBuilder extends AppActivitiesModule_AppointmentFormActivityInjector.AppointmentFormActivitySubcomponent.Builder {
    private AppointmentFormActivity seedInstance;

    @Override
    public void seedInstance(AppointmentFormActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_AppointmentFormActivityInjector.AppointmentFormActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AppointmentFormActivity.class.getCanonicalName() + " must be set");
      }
      return new AppointmentFormActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Comments builder. The exception message in build names CommentsActivity by its canonical name.
   */
  private final class CommentsActivitySubcomponentBuilder extends AppActivitiesModule_CommentsActivityInjector.CommentsActivitySubcomponent.Builder {
    private CommentsActivity seedInstance;

    @Override
    public void seedInstance(CommentsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_CommentsActivityInjector.CommentsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommentsActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentsActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Cart builder, leading to a subcomponent that injects only the profile factory.
   */
  private final class CartActivitySubcomponentBuilder extends AppActivitiesModule_CartActivityInjector.CartActivitySubcomponent.Builder {
    private CartActivity seedInstance;

    @Override
    public void seedInstance(CartActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_CartActivityInjector.CartActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CartActivity.class.getCanonicalName() + " must be set");
      }
      return new CartActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Restaurant reservation builder, producing a profile-factory-only subcomponent.
   */
  private final class RestaurantReservActivitySubcomponentBuilder extends AppActivitiesModule_RestaurantReservActivityInjector.RestaurantReservActivitySubcomponent.Builder {
    private RestaurantReservActivity seedInstance;

    @Override
    public void seedInstance(RestaurantReservActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_RestaurantReservActivityInjector.RestaurantReservActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RestaurantReservActivity.class.getCanonicalName() + " must be set");
      }
      return new RestaurantReservActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Flight reservation builder. Unlike the restaurant one, its subcomponent sets both factories.
   */
  private final class FlightReservActivitySubcomponentBuilder extends AppActivitiesModule_FlightReservActivityInjector.FlightReservActivitySubcomponent.Builder {
    private FlightReservActivity seedInstance;

    @Override
    public void seedInstance(FlightReservActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppActivitiesModule_FlightReservActivityInjector.FlightReservActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FlightReservActivity.class.getCanonicalName() + " must be set");
      }
      return new FlightReservActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent created by its builder for each service injection request made through the App's
   * service injector.
   */
  private final class MyFirebaseMessagingServiceSubcomponentImpl implements AppServicesModule_MyFirebaseMessagingServiceInjector.MyFirebaseMessagingServiceSubcomponent {
    private MyFirebaseMessagingServiceSubcomponentImpl(MyFirebaseMessagingService seedInstance) {

    }

    @Override
    public void inject(MyFirebaseMessagingService arg0) {
    }
  }

  /**
   * A non-static inner class, so inject reads the outer component's cached profile factory field
   * directly. It works on the activity passed to inject.
   */
  private final class SplashActivitySubcomponentImpl implements AppActivitiesModule_SplashActivityInjector.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {

    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Splash receives only the profile factory. On a new component this get creates the factory
      // and the whole profile chain behind it; later gets return the stored object.
      SplashActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The only activity here that is given the voice bot factory without the profile one.
   */
  private final class MainActivitySubcomponentImpl implements AppActivitiesModule_MainActivityInjector.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity seedInstance) {

    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // If MainActivity is the first screen injected, this builds the voice bot chain and the
      // shared database repository but not the profile repository or interactor.
      MainActivity_MembersInjector.injectVoiceBotViewModelFactory(instance, provideVoicebotViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SelectCreatorActivitySubcomponentImpl implements AppActivitiesModule_SelectCreatorActivityInjector.SelectCreatorActivitySubcomponent {
    private SelectCreatorActivitySubcomponentImpl(SelectCreatorActivity seedInstance) {

    }

    @Override
    public void inject(SelectCreatorActivity arg0) {
      injectSelectCreatorActivity(arg0);
    }

    private SelectCreatorActivity injectSelectCreatorActivity(SelectCreatorActivity instance) {
      // The returned factory is the same object Splash and the other profile-only screens receive.
      SelectCreatorActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SelectCreatorsFriendsActivitySubcomponentImpl implements AppActivitiesModule_SelectCreatorsFriendsActivityInjector.SelectCreatorsFriendsActivitySubcomponent {
    private SelectCreatorsFriendsActivitySubcomponentImpl(SelectCreatorsFriendsActivity seedInstance) {

    }

    @Override
    public void inject(SelectCreatorsFriendsActivity arg0) {
      injectSelectCreatorsFriendsActivity(arg0);
    }

    private SelectCreatorsFriendsActivity injectSelectCreatorsFriendsActivity(
        SelectCreatorsFriendsActivity instance) {
      // One get on the cached wrapper per injection: nothing new is created after the first screen
      // has been injected.
      SelectCreatorsFriendsActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CreatorProfileActivitySubcomponentImpl implements AppActivitiesModule_CreatorProfileActivityInjector.CreatorProfileActivitySubcomponent {
    private CreatorProfileActivitySubcomponentImpl(CreatorProfileActivity seedInstance) {

    }

    @Override
    public void inject(CreatorProfileActivity arg0) {
      injectCreatorProfileActivity(arg0);
    }

    private CreatorProfileActivity injectCreatorProfileActivity(CreatorProfileActivity instance) {
      // The profile factory is fetched before the voice bot factory. Both are cached, so the order
      // only decides which chain is built first on a new component; they share the API, IO
      // scheduler and database repository either way.
      CreatorProfileActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      CreatorProfileActivity_MembersInjector.injectVoiceBotViewModelFactory(instance, provideVoicebotViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CreatorTapeActivitySubcomponentImpl implements AppActivitiesModule_CreatorTapeActivityInjector.CreatorTapeActivitySubcomponent {
    private CreatorTapeActivitySubcomponentImpl(CreatorTapeActivity seedInstance) {

    }

    @Override
    public void inject(CreatorTapeActivity arg0) {
      injectCreatorTapeActivity(arg0);
    }

    private CreatorTapeActivity injectCreatorTapeActivity(CreatorTapeActivity instance) {
      // Same pair of factories as the creator profile screen, fetched in the same order.
      CreatorTapeActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      CreatorTapeActivity_MembersInjector.injectVoiceBotViewModelFactory(instance, provideVoicebotViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UserProfileActivitySubcomponentImpl implements AppActivitiesModule_UserProfileNewActivityInjector.UserProfileActivitySubcomponent {
    private UserProfileActivitySubcomponentImpl(UserProfileActivity seedInstance) {

    }

    @Override
    public void inject(UserProfileActivity arg0) {
      injectUserProfileActivity(arg0);
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      // Sets both factories, matching the pairing of this subcomponent with
      // UserProfileNewActivityInjector noted at its field.
      UserProfileActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      UserProfileActivity_MembersInjector.injectVoiceBotViewModelFactory(instance, provideVoicebotViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UserProfileCashbackActivitySubcomponentImpl implements AppActivitiesModule_UserProfileActivityInjector.UserProfileCashbackActivitySubcomponent {
    private UserProfileCashbackActivitySubcomponentImpl(UserProfileCashbackActivity seedInstance) {

    }

    @Override
    public void inject(UserProfileCashbackActivity arg0) {
      injectUserProfileCashbackActivity(arg0);
    }

    private UserProfileCashbackActivity injectUserProfileCashbackActivity(
        UserProfileCashbackActivity instance) {
      // The cashback screen gets the profile factory only, unlike UserProfileActivity.
      UserProfileCashbackActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class EditUserProfileActivitySubcomponentImpl implements AppActivitiesModule_EditUserProfileActivityInjector.EditUserProfileActivitySubcomponent {
    private EditUserProfileActivitySubcomponentImpl(EditUserProfileActivity seedInstance) {

    }

    @Override
    public void inject(EditUserProfileActivity arg0) {
      injectEditUserProfileActivity(arg0);
    }

    private EditUserProfileActivity injectEditUserProfileActivity(EditUserProfileActivity instance) {
      // Only the profile factory; edits go through the same cached profile interactor as every
      // other screen of this component.
      EditUserProfileActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegistrationActivitySubcomponentImpl implements AppActivitiesModule_RegistrationActivityInjector.RegistrationActivitySubcomponent {
    private RegistrationActivitySubcomponentImpl(RegistrationActivity seedInstance) {

    }

    @Override
    public void inject(RegistrationActivity arg0) {
      injectRegistrationActivity(arg0);
    }

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      // Registration uses the profile factory, so it shares the single profile repository and the
      // SharedPreferences behind it.
      RegistrationActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class LoginActivitySubcomponentImpl implements AppActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivity seedInstance) {

    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Login receives the same cached profile factory object as registration.
      LoginActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PasswordRecoveryActivitySubcomponentImpl implements AppActivitiesModule_PasswordRecoveryActivityInjector.PasswordRecoveryActivitySubcomponent {
    private PasswordRecoveryActivitySubcomponentImpl(PasswordRecoveryActivity seedInstance) {

    }

    @Override
    public void inject(PasswordRecoveryActivity arg0) {
      injectPasswordRecoveryActivity(arg0);
    }

    private PasswordRecoveryActivity injectPasswordRecoveryActivity(
        PasswordRecoveryActivity instance) {
      // Same profile factory object as the login and registration screens.
      PasswordRecoveryActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BuyGoodsActivitySubcomponentImpl implements AppActivitiesModule_BuyGoodsActivityInjector.BuyGoodsActivitySubcomponent {
    private BuyGoodsActivitySubcomponentImpl(BuyGoodsActivity seedInstance) {

    }

    @Override
    public void inject(BuyGoodsActivity arg0) {
      injectBuyGoodsActivity(arg0);
    }

    private BuyGoodsActivity injectBuyGoodsActivity(BuyGoodsActivity instance) {
      // Only the profile factory; no voice bot objects are created by injecting this screen.
      BuyGoodsActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AppointmentFormActivitySubcomponentImpl implements AppActivitiesModule_AppointmentFormActivityInjector.AppointmentFormActivitySubcomponent {
    private AppointmentFormActivitySubcomponentImpl(AppointmentFormActivity seedInstance) {

    }

    @Override
    public void inject(AppointmentFormActivity arg0) {
      injectAppointmentFormActivity(arg0);
    }

    private AppointmentFormActivity injectAppointmentFormActivity(AppointmentFormActivity instance) {
      // The appointment form, too, gets only the cached profile factory.
      AppointmentFormActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CommentsActivitySubcomponentImpl implements AppActivitiesModule_CommentsActivityInjector.CommentsActivitySubcomponent {
    private CommentsActivitySubcomponentImpl(CommentsActivity seedInstance) {

    }

    @Override
    public void inject(CommentsActivity arg0) {
      injectCommentsActivity(arg0);
    }

    private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
      // One cached profile factory, shared with every other screen of this component.
      CommentsActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CartActivitySubcomponentImpl implements AppActivitiesModule_CartActivityInjector.CartActivitySubcomponent {
    private CartActivitySubcomponentImpl(CartActivity seedInstance) {

    }

    @Override
    public void inject(CartActivity arg0) {
      injectCartActivity(arg0);
    }

    private CartActivity injectCartActivity(CartActivity instance) {
      // Cart injection fetches the stored profile factory and creates nothing new after the first
      // screen.
      CartActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RestaurantReservActivitySubcomponentImpl implements AppActivitiesModule_RestaurantReservActivityInjector.RestaurantReservActivitySubcomponent {
    private RestaurantReservActivitySubcomponentImpl(RestaurantReservActivity seedInstance) {

    }

    @Override
    public void inject(RestaurantReservActivity arg0) {
      injectRestaurantReservActivity(arg0);
    }

    private RestaurantReservActivity injectRestaurantReservActivity(
        RestaurantReservActivity instance) {
      // The restaurant reservation screen receives the profile factory only.
      RestaurantReservActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FlightReservActivitySubcomponentImpl implements AppActivitiesModule_FlightReservActivityInjector.FlightReservActivitySubcomponent {
    private FlightReservActivitySubcomponentImpl(FlightReservActivity seedInstance) {

    }

    @Override
    public void inject(FlightReservActivity arg0) {
      injectFlightReservActivity(arg0);
    }

    private FlightReservActivity injectFlightReservActivity(FlightReservActivity instance) {
      // The flight screen is one of the screens that take both factories. The voice bot factory
      // fetched on the next line reuses whatever the profile chain has already created.
      FlightReservActivity_MembersInjector.injectProfileViewModelFactory(instance, provideProfileViewModelFactoryProvider.get());
      FlightReservActivity_MembersInjector.injectVoiceBotViewModelFactory(instance, provideVoicebotViewModelFactoryProvider.get());
      return instance;
    }
  }
}
