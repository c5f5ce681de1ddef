/*
 * Dagger factory that builds a ProfileInteractorImpl from a profile repository and a
 * saved-messages repository, each drawn from its own provider. It holds only the providers, so it
 * keeps no instance between calls.
 */
package com.beldaza.data.interactors.implementations;

import com.beldaza.data.repositories.interfaces.IProfileRepository;
import com.beldaza.data.repositories.interfaces.ISavingMessagesRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileInteractorImpl_Factory implements Factory<ProfileInteractorImpl> {
  private final Provider<IProfileRepository> profileRepositoryProvider;

  private final Provider<ISavingMessagesRepository> savingMessagesRepositoryProvider;

  public ProfileInteractorImpl_Factory(Provider<IProfileRepository> profileRepositoryProvider, Provider<ISavingMessagesRepository> savingMessagesRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.savingMessagesRepositoryProvider = savingMessagesRepositoryProvider;
  }

  /**
   * Every call constructs a new ProfileInteractorImpl and asks both providers again; the profile
   * repository goes first, matching the constructor.
   */
  @Override
  public ProfileInteractorImpl get() {
    return new ProfileInteractorImpl(profileRepositoryProvider.get(), savingMessagesRepositoryProvider.get());
  }

  public static ProfileInteractorImpl_Factory create(Provider<IProfileRepository> profileRepositoryProvider, Provider<ISavingMessagesRepository> savingMessagesRepositoryProvider) {
    return new ProfileInteractorImpl_Factory(profileRepositoryProvider, savingMessagesRepositoryProvider);
  }
}
