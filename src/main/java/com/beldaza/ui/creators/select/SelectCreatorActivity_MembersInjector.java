/*
 * Sets the profile view model factory on a SelectCreatorActivity. The constructor or create keeps
 * a Provider; injectMembers takes a value from it and assigns the activity's
 * profileViewModelFactory field through the static injectProfileViewModelFactory.
 */
package com.beldaza.ui.creators.select;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCreatorActivity_MembersInjector implements MembersInjector<SelectCreatorActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public SelectCreatorActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<SelectCreatorActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new SelectCreatorActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectCreatorActivity instance) {
    // Provider.get runs on every injection, so whether activities share one factory depends on the
    // provider.
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(SelectCreatorActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    // Writes the field directly, so it must stay non-private and visible in this package.
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
