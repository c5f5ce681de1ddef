/*
 * Dagger factory for VoiceBotRepositoryImpl, combining a Context, the voice bot text-recognise API
 * and two Schedulers, one bound as I/O and one as computation.
 */
package com.beldaza.data.repositories.implementations;

import android.content.Context;
import com.beldaza.data.source.network.IApiVoiceBotTextRecognise;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class VoiceBotRepositoryImpl_Factory implements Factory<VoiceBotRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<IApiVoiceBotTextRecognise> apiVoiceBotTextRecogniseProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Both schedulers share the type Scheduler, so only the provider each field is bound to tells
   * them apart; swapping the two here or in create would still compile.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  public VoiceBotRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<IApiVoiceBotTextRecognise> apiVoiceBotTextRecogniseProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    this.contextProvider = contextProvider;
    this.apiVoiceBotTextRecogniseProvider = apiVoiceBotTextRecogniseProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  /**
   * Builds a new repository on every call, passing context, API, I/O scheduler and computation
   * scheduler in that order.
   */
  @Override
  public VoiceBotRepositoryImpl get() {
    return new VoiceBotRepositoryImpl(contextProvider.get(), apiVoiceBotTextRecogniseProvider.get(), ioSchedulerProvider.get(), computationSchedulerProvider.get());
  }

  public static VoiceBotRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<IApiVoiceBotTextRecognise> apiVoiceBotTextRecogniseProvider, Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> computationSchedulerProvider) {
    return new VoiceBotRepositoryImpl_Factory(contextProvider, apiVoiceBotTextRecogniseProvider, ioSchedulerProvider, computationSchedulerProvider);
  }
}
