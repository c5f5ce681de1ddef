/*
 * Fills AppointmentFormActivity's profileViewModelFactory field with the value of one provider;
 * injectMembers reads that provider afresh on each call and passes the result to the static
 * injectProfileViewModelFactory, which callers can also use to set the field themselves. The field
 * is written by direct access, so it must stay non-private.
 */
package com.beldaza.ui.creators.appointment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentFormActivity_MembersInjector implements MembersInjector<AppointmentFormActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public AppointmentFormActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<AppointmentFormActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new AppointmentFormActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppointmentFormActivity instance) {
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(AppointmentFormActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
