/*
 * Provides the dagger.android injector for MainActivity through a child subcomponent keyed by its
 * class.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.chat.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_MainActivityInjector.MainActivitySubcomponent.class)
public abstract class AppActivitiesModule_MainActivityInjector {
  private AppActivitiesModule_MainActivityInjector() {}

  /**
   * Lookup is by the injected object's exact runtime class, so only MainActivity itself, not a
   * subclass, matches this key.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  /**
   * No modules or scope of its own.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
