/*
 * RvmException whose message starts with the model id; for example id "logo" and message "Icon
 * bitmap or src is required" give "Model id 'logo'. Icon bitmap or src is required".
 */
package com.talvitia.core.uikit.rvm.dsl;

import androidx.annotation.NonNull;

public final class InvalidModelException extends RvmException {

    public InvalidModelException(@NonNull String id, @NonNull String message) {
        super(describe(id, message));
    }

    @NonNull
    private static String describe(@NonNull String id, @NonNull String message) {
        return "Model id '" + id + "'. " + message;
    }
}
