/*
 * Declares no members. It only types IndeterminateProgressDialog.update's argument.
 */
package com.talvitia.core.progress;

public final class IndeterminateProgressState {

}
