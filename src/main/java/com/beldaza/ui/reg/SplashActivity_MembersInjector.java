/*
 * Writes the profileViewModelFactory of a SplashActivity. The Provider passed to create is kept,
 * and injectMembers fetches one factory per call and stores it through
 * injectProfileViewModelFactory.
 */
package com.beldaza.ui.reg;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public SplashActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Only this one field is injected, and calling it twice overwrites the earlier value.
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  /**
   * Static, so it can set the field without an injector instance.
   */
  public static void injectProfileViewModelFactory(SplashActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
