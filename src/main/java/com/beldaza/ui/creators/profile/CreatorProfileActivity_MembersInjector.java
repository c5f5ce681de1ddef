/*
 * Fills in the two view-model factory fields of a CreatorProfileActivity through Dagger's
 * MembersInjector. The injector holds one Provider for each factory. On each injectMembers call it
 * asks both providers for a value and writes the values straight into the activity's fields. The
 * static inject methods can also be called alone to set a single field, and create is a static
 * shortcut for the constructor. The injector keeps no state beyond the two providers.
 */
package com.beldaza.ui.creators.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatorProfileActivity_MembersInjector implements MembersInjector<CreatorProfileActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  private final Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider;

  public CreatorProfileActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider,
      Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
    this.voiceBotViewModelFactoryProvider = voiceBotViewModelFactoryProvider;
  }

  public static MembersInjector<CreatorProfileActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider,
      Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider) {
    return new CreatorProfileActivity_MembersInjector(profileViewModelFactoryProvider, voiceBotViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatorProfileActivity instance) {
    // get is called on every injection, so whether two activities share one factory depends on how
    // the provider is scoped.
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
    injectVoiceBotViewModelFactory(instance, voiceBotViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(CreatorProfileActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    // A direct field write, so the activity field must not be private.
    instance.profileViewModelFactory = profileViewModelFactory;
  }

  public static void injectVoiceBotViewModelFactory(CreatorProfileActivity instance,
      ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory) {
    instance.voiceBotViewModelFactory = voiceBotViewModelFactory;
  }
}
