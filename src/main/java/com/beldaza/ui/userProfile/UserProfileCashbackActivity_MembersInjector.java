/*
 * Sets the profileViewModelFactory field of a UserProfileCashbackActivity, whose onCreate uses
 * that factory to build its ProfileViewModel. injectMembers takes the factory from the Provider
 * given to the constructor or to create, then writes it through the static
 * injectProfileViewModelFactory.
 */
package com.beldaza.ui.userProfile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileCashbackActivity_MembersInjector implements MembersInjector<UserProfileCashbackActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public UserProfileCashbackActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<UserProfileCashbackActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new UserProfileCashbackActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserProfileCashbackActivity instance) {
    // get() runs on every call, so two activities may receive different factories if the provider
    // makes new ones.
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(UserProfileCashbackActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
