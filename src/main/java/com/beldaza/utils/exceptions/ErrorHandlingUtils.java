package com.beldaza.utils.exceptions;

import java.io.File;
import java.io.IOException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.HttpException;

/**
 * Turns a failed request into an EqviException: no connection is a network error, an HTTP error
 * answer a server error, anything else unknown. Used with onErrorResumeNext.
 */
public class ErrorHandlingUtils {

    public static EqviException toEqviException(Throwable throwable) {
        if (throwable instanceof EqviException) return (EqviException) throwable;
        if (throwable instanceof IOException)
            return new EqviException(EqviException.ERROR_NETWORK, throwable);
        if (throwable instanceof HttpException)
            return new EqviException(EqviException.ERROR_SERVER, throwable);
        return new EqviException(EqviException.ERROR_UNKNOWN, throwable);
    }

    public static <T> Single<T> defaultHandleSingle(Throwable throwable) {
        return Single.error(toEqviException(throwable));
    }

    public static Completable defaultHandleCompletable(Throwable throwable) {
        return Completable.error(toEqviException(throwable));
    }

    public static Observable<File> defaultHandleObservable(Throwable throwable) {
        return Observable.error(toEqviException(throwable));
    }
}
