/*
 * Base error for this DSL; every instance passes the same fixed code values to AppException.
 */
package com.talvitia.core.uikit.rvm.dsl;

import androidx.annotation.NonNull;

import com.talvitia.core.domain.errors.AppException;

public class RvmException extends AppException {

    public RvmException(@NonNull String message) {
        super(message, null, "-2", 2, null);
    }

}
