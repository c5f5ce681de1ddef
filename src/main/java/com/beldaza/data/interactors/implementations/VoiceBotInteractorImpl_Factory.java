/*
 * Dagger factory that builds a VoiceBotInteractorImpl from a voice bot repository and a
 * saved-messages repository, each drawn from its own provider. It holds only the providers, so it
 * keeps no instance between calls.
 */
package com.beldaza.data.interactors.implementations;

import com.beldaza.data.repositories.interfaces.ISavingMessagesRepository;
import com.beldaza.data.repositories.interfaces.IVoiceBotRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoiceBotInteractorImpl_Factory implements Factory<VoiceBotInteractorImpl> {
  private final Provider<IVoiceBotRepository> iVoiceBotRepositoryProvider;

  private final Provider<ISavingMessagesRepository> savingMessagesRepositoryProvider;

  public VoiceBotInteractorImpl_Factory(Provider<IVoiceBotRepository> iVoiceBotRepositoryProvider, Provider<ISavingMessagesRepository> savingMessagesRepositoryProvider) {
    this.iVoiceBotRepositoryProvider = iVoiceBotRepositoryProvider;
    this.savingMessagesRepositoryProvider = savingMessagesRepositoryProvider;
  }

  /**
   * Every call constructs a new VoiceBotInteractorImpl and asks both providers again; the voice
   * bot repository goes first, matching the constructor.
   */
  @Override
  public VoiceBotInteractorImpl get() {
    return new VoiceBotInteractorImpl(iVoiceBotRepositoryProvider.get(), savingMessagesRepositoryProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is built until get().
   */
  public static VoiceBotInteractorImpl_Factory create(Provider<IVoiceBotRepository> iVoiceBotRepositoryProvider, Provider<ISavingMessagesRepository> savingMessagesRepositoryProvider) {
    return new VoiceBotInteractorImpl_Factory(iVoiceBotRepositoryProvider, savingMessagesRepositoryProvider);
  }
}
