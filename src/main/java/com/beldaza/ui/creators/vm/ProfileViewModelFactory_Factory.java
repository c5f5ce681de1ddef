/*
 * Builds ProfileViewModelFactory for Dagger from three providers: each get call reads the app, the
 * UI scheduler and the interactor from their providers and makes a new factory, so any sharing of
 * one instance depends on the component holding this Factory.
 */
package com.beldaza.ui.creators.vm;

import com.beldaza.App;
import com.beldaza.data.interactors.interfaces.IProfileInteractor;
import dagger.internal.Factory;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ProfileViewModelFactory_Factory implements Factory<ProfileViewModelFactory> {
  private final Provider<App> appProvider;

  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<IProfileInteractor> interactorProvider;

  public ProfileViewModelFactory_Factory(Provider<App> appProvider, Provider<Scheduler> uiSchedulerProvider, Provider<IProfileInteractor> interactorProvider) {
    this.appProvider = appProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileViewModelFactory get() {
    return new ProfileViewModelFactory(appProvider.get(), uiSchedulerProvider.get(), interactorProvider.get());
  }

  /**
   * Static entry a component uses to wrap its providers.
   */
  public static ProfileViewModelFactory_Factory create(Provider<App> appProvider, Provider<Scheduler> uiSchedulerProvider, Provider<IProfileInteractor> interactorProvider) {
    return new ProfileViewModelFactory_Factory(appProvider, uiSchedulerProvider, interactorProvider);
  }
}
