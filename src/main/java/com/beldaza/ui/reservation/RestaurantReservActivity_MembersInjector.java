/*
 * Puts a ViewModelProvider.AndroidViewModelFactory into the profileViewModelFactory field of a
 * RestaurantReservActivity. injectMembers takes a factory from the Provider kept since
 * construction and passes it to the static injectProfileViewModelFactory, which writes the field
 * directly. create only wraps the constructor.
 */
package com.beldaza.ui.reservation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantReservActivity_MembersInjector implements MembersInjector<RestaurantReservActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public RestaurantReservActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<RestaurantReservActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new RestaurantReservActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RestaurantReservActivity instance) {
    // The provider is asked anew on each call, not once when the injector is built.
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(RestaurantReservActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
