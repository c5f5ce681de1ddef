/*
 * Builds the VoiceBotViewModel from the application, a scheduler named "sui" and the voice bot
 * interactor, all received through constructor injection and kept for every create call; any other
 * requested class is handed to the AndroidViewModelFactory behaviour.
 */
package com.beldaza.ui.chat.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.beldaza.App;
import com.beldaza.data.interactors.interfaces.IVoiceBotInteractor;

import javax.inject.Inject;
import javax.inject.Named;

import io.reactivex.Scheduler;

/**
 * Creates the VoiceBotViewModel of the chat and of the screens that show looks.
 */
public class VoiceBotViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    private final App app;
    private final Scheduler uiScheduler;
    private final IVoiceBotInteractor interactor;

    @Inject
    public VoiceBotViewModelFactory(App app, @Named("sui") Scheduler uiScheduler, IVoiceBotInteractor interactor) {
        super(app);
        this.app = app;
        this.uiScheduler = uiScheduler;
        this.interactor = interactor;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches when a supertype of VoiceBotViewModel, such as ViewModel
        // itself, is requested, so such a request also gets a new VoiceBotViewModel.
        if (modelClass.isAssignableFrom(VoiceBotViewModel.class)) {
            return (T) new VoiceBotViewModel(app, uiScheduler, interactor);
        }
        // Classes outside that check fall through to the parent factory, which builds them from
        // the application alone.
        return super.create(modelClass);
    }
}
