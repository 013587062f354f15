/*
 * Throwable that only carries a message, passed straight to Throwable.
 */
package com.talvitia.core.mvi;

public final class StoreException extends Throwable {

    public StoreException(String message) {
        super(message);
    }

}
