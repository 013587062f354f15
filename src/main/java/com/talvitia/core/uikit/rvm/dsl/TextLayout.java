/*
 * Declares text cell accessors on top of BoxLayout and converts any implementation into an
 * RvmText. TextLayoutResolver reads each property once through the interface, applies a default
 * for a missing font weight, and drops margins equal to Spacing zero before calling the RvmText
 * constructor.
 */
package com.talvitia.core.uikit.rvm.dsl;

import androidx.annotation.NonNull;

import com.talvitia.core.uikit.rvm.style.RvmText;
import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.jvm.internal.Intrinsics;

public interface TextLayout extends BoxLayout {

    int getTextColor();

    int getGravity();

    boolean isSingleLine();

    @NonNull
    String getText();

    Integer getLetterSpacing();

    void setSingleLine(boolean singleLine);

    void setTextColor(int textColor);

    void setText(@NonNull String text);

    void setMinLines(Integer minLines);

    void setTextSize(Integer textSize);

    Integer getFontWeight();

    float getLineSpacing();

    Integer getMinLines();

    Integer getMaxLines();

    void setLetterSpacing(Integer letterSpacing);

    final class TextLayoutResolver {

        public static RvmText resolveTextLayout(TextLayout layout) {
            Intrinsics.checkNotNullParameter(layout, "this");
            String text = layout.getText();
            int textColor = layout.getTextColor();
            Integer maxLines = layout.getMaxLines();
            Integer minLines = layout.getMinLines();
            Integer letterSpacing = layout.getLetterSpacing();
            Integer fontWeightValue = layout.getFontWeight();
            // A null font weight becomes Integer.MAX_VALUE so that RvmText always gets an int. For
            // example, an unset weight arrives as 2147483647, while 500 passes through unchanged.
            int fontWeight = fontWeightValue != null ? fontWeightValue : Integer.MAX_VALUE;
            int gravity = layout.getGravity();
            boolean singleLine = layout.isSingleLine();
            float lineSpacing = layout.getLineSpacing();
            // Zero margins are passed on as null.
            Spacing margins = MarginsKt.resolveMargins(layout);
            Spacing resolvedMargins = margins;
            if (Intrinsics.areEqual(resolvedMargins, Spacing.Companion.getZero())) {
                resolvedMargins = null;
            }

            margins = resolvedMargins;
            // The argument order follows the RvmText constructor: gravity comes before letter
            // spacing, even though letter spacing is read first above.
            return new RvmText(text, textColor, maxLines, minLines, fontWeight, gravity, letterSpacing, singleLine, lineSpacing, margins);
        }

    }
}
