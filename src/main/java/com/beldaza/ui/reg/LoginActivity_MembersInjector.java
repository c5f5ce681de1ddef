/*
 * Sets LoginActivity's profileViewModelFactory for Dagger; injectMembers pulls a value from the
 * provider on each call and passes it to the static setter.
 */
package com.beldaza.ui.reg;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Kept as a provider so the factory is fetched at injection time, not when this injector is
   * built.
   */
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(LoginActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    // Assigns the field directly, which needs it to be non-private and in this package.
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
