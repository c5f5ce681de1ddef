/*
 * Sets CommentsActivity's profileViewModelFactory field from a provider. injectMembers reads the
 * provider on each call, and the static injectProfileViewModelFactory lets a caller set the field
 * directly. The field is assigned by direct access, so it must stay non-private.
 */
package com.beldaza.ui.comments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider;

  public CommentsActivity_MembersInjector(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    this.profileViewModelFactoryProvider = profileViewModelFactoryProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<ViewModelProvider.AndroidViewModelFactory> profileViewModelFactoryProvider) {
    return new CommentsActivity_MembersInjector(profileViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // The provider is read here, not in the constructor, so each injected activity gets what it
    // returns at that time.
    injectProfileViewModelFactory(instance, profileViewModelFactoryProvider.get());
  }

  public static void injectProfileViewModelFactory(CommentsActivity instance,
      ViewModelProvider.AndroidViewModelFactory profileViewModelFactory) {
    instance.profileViewModelFactory = profileViewModelFactory;
  }
}
