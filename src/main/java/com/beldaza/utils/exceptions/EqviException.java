package com.beldaza.utils.exceptions;

/**
 * A failed request as the screens see it: errorStatusCode tells the kind of failure.
 */
public class EqviException extends Exception {
    public static final int ERROR_UNKNOWN = 1;
    public static final int ERROR_NETWORK = 2;
    public static final int ERROR_SERVER = 3;

    private final int errorStatusCode;

    public EqviException(int errorStatusCode, Throwable cause) {
        super(cause);
        this.errorStatusCode = errorStatusCode;
    }

    public int getErrorStatusCode() {
        return errorStatusCode;
    }
}
