package com.talvitia.core.uikit.rvm.items.text;

import androidx.annotation.Nullable;

/**
 * The settings of a text row that a screen may change after the row's typography is applied.
 */
public interface TextItem {

    void setBackgroundColor(@Nullable Integer value);

    void setPaddingTop(@Nullable Integer value);
}
