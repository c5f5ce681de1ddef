/*
 * Hands SelectCreatorsFriendsActivity its profile view model factory for Dagger: injectMembers
 * takes a value from the provider on every call and passes it to the static setter.
 */
package com.beldaza.ui.creators.select;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCreatorsFriendsActivity_MembersInjector implements MembersInjector<SelectCreatorsFriendsActivity> {
  /**
   * The provider is kept, not its value, so each injection gets what it returns at that moment.
   */
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public SelectCreatorsFriendsActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<SelectCreatorsFriendsActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new SelectCreatorsFriendsActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectCreatorsFriendsActivity instance) {
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(SelectCreatorsFriendsActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    // A direct write, possible because the field is not private and this class shares the
    // activity's package.
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
