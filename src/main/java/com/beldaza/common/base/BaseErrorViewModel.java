package com.beldaza.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.functions.Consumer;

/**
 * A view model that is also the error sink of its subscriptions: an error that reaches subscribe
 * goes to defaultErrorHandling.
 */
public abstract class BaseErrorViewModel extends AndroidViewModel implements Consumer<Throwable> {

    public BaseErrorViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void accept(Throwable throwable) {
        defaultErrorHandling(throwable);
    }

    protected abstract void defaultErrorHandling(Throwable throwable);
}
