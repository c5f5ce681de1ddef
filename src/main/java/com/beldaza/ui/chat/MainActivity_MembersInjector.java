/*
 * Fills MainActivity's voiceBotViewModelFactory field. injectMembers asks the held Provider for a
 * factory each time it runs and passes it to the static injectVoiceBotViewModelFactory, which
 * writes the field directly.
 */
package com.beldaza.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider) {
    this.voiceBotViewModelFactoryProvider = voiceBotViewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> voiceBotViewModelFactoryProvider) {
    return new MainActivity_MembersInjector(voiceBotViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Provider.get runs on every injection, so whether two activities share one factory depends
    // only on the provider given to the constructor.
    injectVoiceBotViewModelFactory(instance, voiceBotViewModelFactoryProvider.get());
  }

  public static void injectVoiceBotViewModelFactory(MainActivity instance,
      ViewModelProvider.AndroidViewModelFactory voiceBotViewModelFactory) {
    instance.voiceBotViewModelFactory = voiceBotViewModelFactory;
  }
}
