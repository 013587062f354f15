package com.talvitia.core.uikit.components.feedback

import com.talvitia.core.R
import com.talvitia.core.bottomsheet.BaseBottomSheet
import com.talvitia.core.bottomsheet.BottomSheetFactoryKt
import com.talvitia.core.uikit.components.controls.RowBuilders
import com.talvitia.core.uikit.rvm.dsl.RvmEnvironment

fun createErrorArgs(): FeedbackArgs = FeedbackSheets.createErrorArgs()

fun createSuggestionArgs(): FeedbackArgs = FeedbackSheets.createSuggestionArgs()

/**
 * The "What's new" sheet: a heading, then the build version and text of each note in the given
 * order. Its items are bound with [context] as owner, like the other feedback sheets.
 */
fun releaseNotesSheet(context: RvmEnvironment, releaseNotes: List<ReleaseNote>): BaseBottomSheet<*> =
    BottomSheetFactoryKt.newInstance("ReleaseNotes", true) { sheet ->
        sheet.setItems(context) { host ->
            RowBuilders.TextHead6(host, "release_notes_title", host.context.getString(R.string.release_notes__title), null)
            releaseNotes.forEachIndexed { index, note ->
                RowBuilders.TextSubtitle2(host, "release_note_${index}_version", note.buildVersion, null)
                RowBuilders.TextBody1(host, "release_note_${index}_text", note.text, null)
            }
        }
    }
