/*
 * Holds the state of one text row: a required payload and RvmText, an optional click callback, an
 * optional background color, padding and margin, and a minimum height, keyed by a non-null id that
 * is also handed to StableModel. The getters expose every field except id and payload. hashCode
 * mixes in every field except minHeight. Two models that differ only in minHeight therefore share
 * a hash code but still compare unequal, which keeps hashing consistent with equals.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.uikit.rvm.adapter.item.ModelSentinel;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.RvmText;
import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewModel extends StableModel {
    private final String id;
    /**
     * May be null. Only id, payload and text are required by the constructor.
     */
    private final Function0<Unit> onClick;
    /**
     * Required, yet no getter exposes it. It matters only to equals, hashCode and toString.
     */
    private final ModelSentinel payload;
    private final RvmText text;
    private final Integer backgroundColor;
    private final Spacing padding;
    private final Spacing margin;
    private final int minHeight;

    /**
     * A null payload or text fails here, before any field is assigned. minHeight is the row's
     * minimum height in pixels.
     */
    public TextViewModel(String id, Function0<Unit> onClick, ModelSentinel payload, RvmText text, Integer backgroundColor, Spacing padding, Spacing margin, int minHeight) {
        // super receives id before any of the null checks below run.
        super(id, 2);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.onClick = onClick;
        this.payload = payload;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.margin = margin;
        this.minHeight = minHeight;
    }

    public final int getMinHeight() {
        return this.minHeight;
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final Spacing getMargin() {
        return this.margin;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final Spacing getPadding() {
        return this.padding;
    }

    public final RvmText getText() {
        return this.text;
    }

    /**
     * Compares all eight fields, so a new onClick instance alone makes two otherwise identical
     * models unequal unless its class defines equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextViewModel)) {
            return false;
        }
        TextViewModel textViewModel = (TextViewModel) obj;
        if (!Intrinsics.areEqual(this.id, textViewModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClick, textViewModel.onClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, textViewModel.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, textViewModel.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, textViewModel.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.padding, textViewModel.padding)) {
            return false;
        }
        if (this.minHeight != textViewModel.minHeight) {
            return false;
        }
        return Intrinsics.areEqual(this.margin, textViewModel.margin);
    }

    @Override
    public int hashCode() {
        // payload and text are hashed without a null guard because the constructor rejects null
        // for both. The nullable fields each add 0 when absent.
        int hashCode = this.id.hashCode() * 31;
        Function0<Unit> onClick = this.onClick;
        int i = 0;
        // The three values are combined in order onClick, payload, text, each followed by
        // multiplying by 31.
        int hashCode2 = (((((hashCode + (onClick == null ? 0 : onClick.hashCode())) * 31) + this.payload.hashCode()) * 31) + this.text.hashCode()) * 31;
        Integer num = this.backgroundColor;
        int hashCode3 = (hashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        Spacing spacing = this.padding;
        int hashCode4 = (hashCode3 + (spacing == null ? 0 : spacing.hashCode())) * 31;
        Spacing spacing2 = this.margin;
        if (spacing2 != null) {
            i = spacing2.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        // Prints minHeight last, after margin, even though it is the only field that equals
        // compares after margin.
        StringBuilder sb = new StringBuilder("TextViewModel(id=");
        sb.append(this.id);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", padding=");
        sb.append(this.padding);
        sb.append(", margin=");
        sb.append(this.margin);
        sb.append(", minHeight=");
        sb.append(this.minHeight);
        sb.append(')');
        return sb.toString();
    }
}
