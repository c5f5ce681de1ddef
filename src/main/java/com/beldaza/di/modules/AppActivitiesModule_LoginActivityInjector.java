/*
 * Binds a LoginActivity subcomponent builder into the injector factory map so that activity can
 * receive members injection.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.reg.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_LoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class AppActivitiesModule_LoginActivityInjector {
  /**
   * Module of abstract bindings only; it cannot be instantiated.
   */
  private AppActivitiesModule_LoginActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    /**
     * Dagger implements this builder; each create(activity) call yields a new subcomponent for
     * that instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
