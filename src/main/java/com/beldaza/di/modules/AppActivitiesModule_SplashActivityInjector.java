/*
 * Provides SplashActivity's injector factory to dagger.android via a per-injection subcomponent
 * keyed by the activity class.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.reg.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_SplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class AppActivitiesModule_SplashActivityInjector {
  private AppActivitiesModule_SplashActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  /**
   * An unscoped subcomponent with no modules, drawing only on the parent graph.
   */
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
