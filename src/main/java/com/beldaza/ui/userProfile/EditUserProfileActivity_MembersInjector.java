/*
 * Puts a ViewModelProvider.AndroidViewModelFactory into the profileViewModelFactory field of an
 * EditUserProfileActivity. The Provider is kept from construction. injectMembers asks it for a
 * factory and hands that to the static injectProfileViewModelFactory, which can also be called on
 * its own to set the field on a given activity.
 */
package com.beldaza.ui.userProfile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserProfileActivity_MembersInjector implements MembersInjector<EditUserProfileActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public EditUserProfileActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<EditUserProfileActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new EditUserProfileActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditUserProfileActivity instance) {
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(EditUserProfileActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    // This is a plain field write, so the field has to be reachable from this package.
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
