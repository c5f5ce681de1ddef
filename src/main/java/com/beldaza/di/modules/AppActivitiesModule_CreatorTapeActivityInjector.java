/*
 * Supplies the injector factory for CreatorTapeActivity, so it can be field-injected through a
 * subcomponent of the app graph.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.creators.profile.CreatorTapeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_CreatorTapeActivityInjector.CreatorTapeActivitySubcomponent.class)
public abstract class AppActivitiesModule_CreatorTapeActivityInjector {
  private AppActivitiesModule_CreatorTapeActivityInjector() {}

  /**
   * Binding the Builder as AndroidInjector.Factory<?> works because AndroidInjector.Builder
   * implements that factory interface.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatorTapeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatorTapeActivitySubcomponent.Builder builder);

  /**
   * Unscoped, with no modules of its own; a new one is built for each injection.
   */
  @Subcomponent
  public interface CreatorTapeActivitySubcomponent extends AndroidInjector<CreatorTapeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreatorTapeActivity> {}
  }
}
