/*
 * A single-method callback interface that receives the Theme that was selected.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.widget.Theme;

public interface ThemeListener {
    void onThemeSelected(Theme theme);
}
