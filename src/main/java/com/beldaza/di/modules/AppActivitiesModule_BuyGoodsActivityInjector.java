/*
 * Lets dagger.android inject BuyGoodsActivity by mapping its class to the builder of a child
 * subcomponent that injects just that activity.
 */
package com.beldaza.di.modules;

import com.beldaza.ui.goods.buy.BuyGoodsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AppActivitiesModule_BuyGoodsActivityInjector.BuyGoodsActivitySubcomponent.class)
public abstract class AppActivitiesModule_BuyGoodsActivityInjector {
  private AppActivitiesModule_BuyGoodsActivityInjector() {}

  /**
   * The key is the exact class: lookup uses the injected instance's runtime class, so a subclass
   * of BuyGoodsActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(BuyGoodsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BuyGoodsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BuyGoodsActivitySubcomponent extends AndroidInjector<BuyGoodsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BuyGoodsActivity> {}
  }
}
