/*
 * Builds ProfileViewModel instances with the app, the UI scheduler and the profile interactor that
 * Dagger passes to the constructor, and leaves every other view model class to
 * AndroidViewModelFactory.
 */
package com.beldaza.ui.creators.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.beldaza.App;
import com.beldaza.data.interactors.interfaces.IProfileInteractor;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Scheduler;

/**
 * Creates the ProfileViewModel of the account, profile, creator, cart and order screens.
 */
public class ProfileViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private final App app;
    private final Scheduler uiScheduler;
    private final IProfileInteractor interactor;

    @Inject
    public ProfileViewModelFactory(App app, @Named("sui") Scheduler uiScheduler, IProfileInteractor interactor) {
        super(app);
        this.app = app;
        this.uiScheduler = uiScheduler;
        this.interactor = interactor;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also holds for supertypes, so asking for ViewModel itself yields a
        // ProfileViewModel; unrelated classes fall through to the parent, which builds them from
        // their Application constructor.
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(app, uiScheduler, interactor);
        }
        return super.create(modelClass);
    }
}
