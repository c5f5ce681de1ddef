/*
 * Registers RegistrationActivity with dagger.android by tying its class to a dedicated
 * subcomponent builder in the injector map.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.reg.RegistrationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_RegistrationActivityInjector.RegistrationActivitySubcomponent.class)
public abstract class AppActivitiesModule_RegistrationActivityInjector {
  private AppActivitiesModule_RegistrationActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {
    /**
     * Inherited create(activity) seeds the instance and builds.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegistrationActivity> {}
  }
}
