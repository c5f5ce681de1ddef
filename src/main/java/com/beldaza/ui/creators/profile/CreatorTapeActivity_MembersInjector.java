/*
 * Fills in the two view-model factory fields of a CreatorTapeActivity through Dagger's
 * MembersInjector. Each injectMembers call fetches a fresh value from each of the two providers
 * and assigns it directly to the matching activity field. The static inject methods set one field
 * each and can be used alone, and create wraps the constructor. Apart from its two providers, the
 * injector holds nothing.
 */
package com.beldaza.ui.creators.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatorTapeActivity_MembersInjector implements MembersInjector<CreatorTapeActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  private final Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider;

  public CreatorTapeActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider,
      Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
    this.voiceBotViewModelFactoryProvider = voiceBotViewModelFactoryProvider;
  }

  public static MembersInjector<CreatorTapeActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider,
      Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider) {
    return new CreatorTapeActivity_MembersInjector(profileViewModelFactoryProvider, voiceBotViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreatorTapeActivity instance) {
    // Both providers are queried on every call; whether the same factory is shared comes from the
    // provider's scope, not from this class.
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
    injectVoiceBotViewModelFactory(instance, voiceBotViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(CreatorTapeActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    // Assigned directly, so the activity field must be reachable from this package.
    instance.profileViewModelFactory = profileViewModelFactory;
  }

  public static void injectVoiceBotViewModelFactory(CreatorTapeActivity instance,
      ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory) {
    instance.voiceBotViewModelFactory = voiceBotViewModelFactory;
  }
}
