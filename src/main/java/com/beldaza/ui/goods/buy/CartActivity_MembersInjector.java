/*
 * Fills CartActivity's profileViewModelFactory for Dagger; injectMembers reads the provider each
 * time it runs and hands the value to the static setter.
 */
package com.beldaza.ui.goods.buy;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public CartActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor; the static form is what a component uses.
   */
  public static MembersInjector<CartActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new CartActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(CartActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    // Plain field assignment: the field is visible from this package, and a second injection
    // overwrites the first value.
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
