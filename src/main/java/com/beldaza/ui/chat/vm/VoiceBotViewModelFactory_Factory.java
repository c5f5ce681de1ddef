/*
 * Holds three providers and, on each get call, reads one value from each and passes them to a new
 * VoiceBotViewModelFactory, so every call builds a fresh factory object; create is a static
 * shorthand for the constructor.
 */
package com.beldaza.ui.chat.vm;

import com.beldaza.App;
import com.beldaza.data.interactors.interfaces.IVoiceBotInteractor;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class VoiceBotViewModelFactory_Factory implements Factory<VoiceBotViewModelFactory> {
  private final Provider<App> appProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<IVoiceBotInteractor> interactorProvider;

  public VoiceBotViewModelFactory_Factory(Provider<App> appProvider, Provider<Scheduler> uiSchedulerProvider, Provider<IVoiceBotInteractor> interactorProvider) {
    this.appProvider = appProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VoiceBotViewModelFactory get() {
    // Providers are read at call time, not when this object is built, so each get uses whatever
    // the providers return at that moment.
    return new VoiceBotViewModelFactory(appProvider.get(), uiSchedulerProvider.get(), interactorProvider.get());
  }

  public static VoiceBotViewModelFactory_Factory create(Provider<App> appProvider, Provider<Scheduler> uiSchedulerProvider, Provider<IVoiceBotInteractor> interactorProvider) {
    return new VoiceBotViewModelFactory_Factory(appProvider, uiSchedulerProvider, interactorProvider);
  }
}
