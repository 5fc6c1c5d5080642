/*
 * A checked exception, so callers must catch or declare it. Its four constructors pass message and
 * cause straight to Exception.
 */
package com.valmelio.unblockhighspeed.utils;

/**
 * This class stands for "UnblockHighspeed App Exception".
 */
public class UhsException extends Exception {

    public UhsException() {
        super();
    }

    public UhsException(String message) {
        super(message);
    }

    public UhsException(Throwable cause) {
        super(cause);
    }

    public UhsException(String message, Throwable cause) {
        super(message, cause);
    }
}
