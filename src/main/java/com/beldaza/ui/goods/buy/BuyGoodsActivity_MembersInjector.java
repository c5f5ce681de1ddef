/*
 * Gives BuyGoodsActivity its profile view model factory on Dagger's behalf: each injectMembers
 * call asks the provider anew and passes the result to the static setter.
 */
package com.beldaza.ui.goods.buy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyGoodsActivity_MembersInjector implements MembersInjector<BuyGoodsActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public BuyGoodsActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  /**
   * Static entry that wraps a provider, for a component to call.
   */
  public static MembersInjector<BuyGoodsActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new BuyGoodsActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BuyGoodsActivity instance) {
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(BuyGoodsActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    // Writes the field directly, so BuyGoodsActivity declares it non-private within this package.
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
