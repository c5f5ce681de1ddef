/*
 * Dagger factory for ProfileRepositoryImpl, wiring in the server API, a Scheduler bound as the I/O
 * one and the SharedPreferences store, each through its own provider.
 */
package com.beldaza.data.repositories.implementations;

import android.content.SharedPreferences;
import com.beldaza.data.source.network.IApiVoiceBotTextRecognise;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<IApiVoiceBotTextRecognise> serverApiProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<SharedPreferences> sharedPrefProvider;

  public ProfileRepositoryImpl_Factory(Provider<IApiVoiceBotTextRecognise> serverApiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<SharedPreferences> sharedPrefProvider) {
    this.serverApiProvider = serverApiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * A new ProfileRepositoryImpl on every call; arguments go in constructor order (API, scheduler,
   * preferences), and each provider is asked afresh, so the repository gets whatever instance that
   * provider hands out at that moment.
   */
  @Override
  public ProfileRepositoryImpl get() {
    return new ProfileRepositoryImpl(serverApiProvider.get(), ioSchedulerProvider.get(), sharedPrefProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<IApiVoiceBotTextRecognise> serverApiProvider, Provider<Scheduler> ioSchedulerProvider, Provider<SharedPreferences> sharedPrefProvider) {
    return new ProfileRepositoryImpl_Factory(serverApiProvider, ioSchedulerProvider, sharedPrefProvider);
  }
}
