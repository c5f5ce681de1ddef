/*
 * Fills the two factory fields of a FlightReservActivity from two separate Providers.
 * injectMembers sets the profile factory first and the voice bot factory second, fetching each
 * anew on every call. The two Providers share one type, so passing them to create or the
 * constructor in swapped order would compile and give each field the other's factory.
 */
package com.beldaza.ui.reservation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightReservActivity_MembersInjector implements MembersInjector<FlightReservActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  private final Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider;

  public FlightReservActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider,
      Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
    this.voiceBotViewModelFactoryProvider = voiceBotViewModelFactoryProvider;
  }

  public static MembersInjector<FlightReservActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider,
      Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider) {
    return new FlightReservActivity_MembersInjector(profileViewModelFactoryProvider, voiceBotViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FlightReservActivity instance) {
    // Both fields must be set before onCreate builds its view models, since each ViewModelProvider
    // there uses one of them.
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
    injectVoiceBotViewModelFactory(instance, voiceBotViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(FlightReservActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }

  /**
   * Counterpart of the profile setter for the voiceBotViewModelFactory field, with the same direct
   * field write.
   */
  public static void injectVoiceBotViewModelFactory(FlightReservActivity instance,
      ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory) {
    instance.voiceBotViewModelFactory = voiceBotViewModelFactory;
  }
}
