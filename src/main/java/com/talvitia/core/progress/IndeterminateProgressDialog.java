/*
 * Tracks at most one shown dialog, along with a weakly held context and a style resource.
 * update(null) dismisses any current dialog and clears the reference, so repeated calls do nothing
 * further.
 */
package com.talvitia.core.progress;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class IndeterminateProgressDialog {
	private final WeakReference<Context> contextRef;
	private final int styleRes;
	private Dialog dialog;

	public IndeterminateProgressDialog(
			@NonNull WeakReference<Context> context, @StyleRes int styleRes) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.contextRef = context;
		this.styleRes = styleRes;
	}

	/**
	 * The null check lets this run when no dialog has been shown. The field is cleared either way.
	 */
	private void dismissDialog() {
		Dialog current = this.dialog;
		if (current != null) {
			current.dismiss();
		}

		this.dialog = null;
	}

	public void update(IndeterminateProgressState state) {
		if (state != null) {
			throw null;
		} else {
			this.dismissDialog();
		}
	}

}
