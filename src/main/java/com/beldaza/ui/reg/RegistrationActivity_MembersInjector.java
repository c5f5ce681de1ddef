/*
 * Injects one dependency into a RegistrationActivity. create or the constructor stores a Provider,
 * and each injectMembers call takes one factory from it and writes it straight into the activity's
 * profileViewModelFactory field.
 */
package com.beldaza.ui.reg;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public RegistrationActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new RegistrationActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(RegistrationActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    // A plain field write with no null check, so the field must be visible from this package for
    // this to compile.
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
