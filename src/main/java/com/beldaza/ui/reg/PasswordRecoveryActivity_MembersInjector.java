/*
 * Sets the profileViewModelFactory field of a PasswordRecoveryActivity from a Provider that is
 * held from construction. injectMembers asks that Provider for a value and passes it to the static
 * injectProfileViewModelFactory, which can also be called on its own with any factory.
 */
package com.beldaza.ui.reg;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordRecoveryActivity_MembersInjector implements MembersInjector<PasswordRecoveryActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public PasswordRecoveryActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<PasswordRecoveryActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new PasswordRecoveryActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PasswordRecoveryActivity instance) {
    // The Provider is asked again on each call, so two activities may receive different factories
    // if it returns new ones.
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(PasswordRecoveryActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
