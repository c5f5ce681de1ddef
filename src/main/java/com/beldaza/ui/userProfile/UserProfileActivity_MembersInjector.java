/*
 * Fills UserProfileActivity's two AndroidViewModelFactory fields from Dagger providers.
 * injectMembers takes a value from each provider on every call and passes it to the static inject
 * methods, which only assign the activity fields. Those static methods can also be called directly
 * with a ready factory.
 */
package com.beldaza.ui.userProfile;

import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<AndroidViewModelFactory> profileViewModelFactoryProvider;

  private final Provider<AndroidViewModelFactory> voiceBotViewModelFactoryProvider;

  public UserProfileActivity_MembersInjector(
      Provider<AndroidViewModelFactory> profileViewModelFactoryProvider,
      Provider<AndroidViewModelFactory> voiceBotViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
    this.voiceBotViewModelFactoryProvider = voiceBotViewModelFactoryProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<AndroidViewModelFactory> profileViewModelFactoryProvider,
      Provider<AndroidViewModelFactory> voiceBotViewModelFactoryProvider) {
    return new UserProfileActivity_MembersInjector(profileViewModelFactoryProvider, voiceBotViewModelFactoryProvider);
  }

  /**
   * Calls get on each provider for every injection, so whether two activities share a factory
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(UserProfileActivity instance) {
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
    injectVoiceBotViewModelFactory(instance, voiceBotViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private in the activity.
   */
  public static void injectProfileViewModelFactory(UserProfileActivity instance,
      AndroidViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }

  public static void injectVoiceBotViewModelFactory(UserProfileActivity instance,
      AndroidViewModelFactory voiceBotViewModelFactory) {
    instance.voiceBotViewModelFactory = voiceBotViewModelFactory;
  }
}
