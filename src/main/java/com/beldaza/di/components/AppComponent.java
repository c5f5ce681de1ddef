/*
 * Root Dagger component, scoped @Singleton, so each @Singleton binding from its modules is created
 * once per component instance and then reused. The builder takes the App instance and binds it, so
 * any binding in the graph can depend on App. AndroidInjectionModule gathers the class-keyed
 * injector factories that the activity and service modules contribute.
 */
package com.beldaza.di.components;

import com.beldaza.App;
import com.beldaza.di.modules.ApiModule;
import com.beldaza.di.modules.AppActivitiesModule;
import com.beldaza.di.modules.AppServicesModule;
import com.beldaza.di.modules.ApplicationModule;
import com.beldaza.di.modules.DatabaseModule;
import com.beldaza.di.modules.ParseModule;
import com.beldaza.di.modules.RetrofitModule;
import com.beldaza.di.modules.SchedulersModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

@Singleton
@Component(modules = {AndroidInjectionModule.class, AppActivitiesModule.class, AppServicesModule.class,
        ApplicationModule.class, SchedulersModule.class, RetrofitModule.class, ApiModule.class,
        ParseModule.class, DatabaseModule.class})
public interface AppComponent {

    // Fills App's @Inject members from this graph; those members are unset until this call
    // returns.
    void inject(App app);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder appContext(App app);

        AppComponent build();
    }
}
