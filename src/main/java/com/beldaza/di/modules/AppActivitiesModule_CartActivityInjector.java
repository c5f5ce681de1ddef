/*
 * Maps CartActivity to a subcomponent builder in the injector factory map, so each injection of a
 * CartActivity builds its own subcomponent.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.goods.buy.CartActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_CartActivityInjector.CartActivitySubcomponent.class)
public abstract class AppActivitiesModule_CartActivityInjector {
  private AppActivitiesModule_CartActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CartActivitySubcomponent.Builder builder);

  /**
   * Lists no modules or scope; every binding it injects comes from the parent graph, plus the
   * seeded activity.
   */
  @Subcomponent
  public interface CartActivitySubcomponent extends AndroidInjector<CartActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CartActivity> {}
  }
}
