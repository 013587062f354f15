package com.talvitia.core.errors

import android.content.Context
import com.talvitia.core.R

/**
 * The message shown to the user for an error.
 */
class ErrorMessage(val text: String)

/**
 * Turns a caught error into the message of the error dialog. No error carries a text meant for
 * the user, so each one reads as the unknown-error message.
 */
object ErrorMessageResolver {

    @JvmField
    val instance: ErrorMessageResolver = this

    fun resolve(context: Context, error: Throwable): ErrorMessage =
        ErrorMessage(context.getString(R.string.error__message_unknown))
}
