/*
 * Tracks one shown dialog and its message view, along with a weakly held context and a style
 * resource. update(null) dismisses any current dialog and clears both references, so a repeated
 * call finds nothing to dismiss.
 */
package com.talvitia.core.progress;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class DeterminateProgressDialog {
	/**
	 * Held weakly so that this object does not keep the context reachable.
	 */
	private final WeakReference<Context> contextRef;
	private final int styleRes;
	private Dialog dialog;
	private TextView messageView;

	public DeterminateProgressDialog(
			@NonNull WeakReference<Context> context, @StyleRes int styleRes) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.contextRef = context;
		this.styleRes = styleRes;
	}

	/**
	 * Safe to call when no dialog is shown. Both references are cleared even when nothing was
	 * dismissed.
	 */
	private void dismissDialog() {
		Dialog current = this.dialog;
		if (current != null) {
			current.dismiss();
		}

		this.messageView = null;
		this.dialog = null;
	}

	public void update(DeterminateProgressState state) {
		if (state != null) {
			throw null;
		} else {
			this.dismissDialog();
		}
	}

}
