/*
 * Fills App's two dispatching-injector fields from providers, so activityInjector() and
 * serviceInjector() have something to return. injectMembers pulls one value from each provider at
 * the moment it runs, and the static helpers set a single field from a value already in hand. The
 * fields carry no access modifier in App, so only code in com.beldaza can write them, which is why
 * this class shares that package.
 */
package com.beldaza;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorActivityProvider;

  private final Provider<DispatchingAndroidInjector<Service>> mDispatchingAndroidInjectorServiceProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorActivityProvider,
      Provider<DispatchingAndroidInjector<Service>> mDispatchingAndroidInjectorServiceProvider) {
    this.mDispatchingAndroidInjectorActivityProvider = mDispatchingAndroidInjectorActivityProvider;
    this.mDispatchingAndroidInjectorServiceProvider = mDispatchingAndroidInjectorServiceProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorActivityProvider,
      Provider<DispatchingAndroidInjector<Service>> mDispatchingAndroidInjectorServiceProvider) {
    return new App_MembersInjector(mDispatchingAndroidInjectorActivityProvider, mDispatchingAndroidInjectorServiceProvider);
  }

  /**
   * Each call asks both providers for a value again; whether that is a new injector or the same
   * one is up to the provider, not this class.
   */
  @Override
  public void injectMembers(App instance) {
    injectMDispatchingAndroidInjectorActivity(instance, mDispatchingAndroidInjectorActivityProvider.get());
    injectMDispatchingAndroidInjectorService(instance, mDispatchingAndroidInjectorServiceProvider.get());
  }

  public static void injectMDispatchingAndroidInjectorActivity(App instance,
      DispatchingAndroidInjector<Activity> mDispatchingAndroidInjectorActivity) {
    instance.mDispatchingAndroidInjectorActivity = mDispatchingAndroidInjectorActivity;
  }

  public static void injectMDispatchingAndroidInjectorService(App instance,
      DispatchingAndroidInjector<Service> mDispatchingAndroidInjectorService) {
    instance.mDispatchingAndroidInjectorService = mDispatchingAndroidInjectorService;
  }
}
