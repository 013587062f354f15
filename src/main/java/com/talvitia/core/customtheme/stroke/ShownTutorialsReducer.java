/*
 * Function that returns a copy of the editor state whose shownTutorials is the list given at
 * construction. The list reference is handed to copy directly, and the remaining arguments are
 * placeholders kept from the current state.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShownTutorialsReducer extends Lambda<ThemeEditorState> implements Function1<ThemeEditorState, ThemeEditorState> {
    private final List<String> shownTutorials;

    ShownTutorialsReducer(List<String> shownTutorials) {
        super(1);
        this.shownTutorials = shownTutorials;
    }

    @Override
    public final ThemeEditorState invoke(ThemeEditorState cur) {
        // mask 31 only replaces shownTutorials
        return ThemeEditorState.copy(cur, false, null, null, false, null, shownTutorials, 31, null);
    }
}
