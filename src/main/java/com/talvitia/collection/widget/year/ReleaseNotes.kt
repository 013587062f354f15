package com.talvitia.collection.widget.year

import android.content.Context
import com.talvitia.core.uikit.components.feedback.ReleaseNote

/**
 * The release notes as Kotlin callers import them.
 */
fun getReleaseNotes(context: Context): List<ReleaseNote> = ReleaseNotes.getReleaseNotes(context)
