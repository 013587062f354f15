/*
 * Holds the immutable state of one slider row: a change callback, optional start and end icons,
 * the current value with its from/to range and step, a floating-label flag, and an optional
 * background color, padding and margin, all keyed by a non-null id that is also handed to
 * StableModel. The getters only read the fields. equals, hashCode and toString each cover all
 * twelve fields, so two models built from equal arguments compare equal and hash alike. Nothing
 * here checks that value lies between from and to, or that step is positive.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.RvmIcon;
import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SliderViewModel extends StableModel {
    private final String id;
    /**
     * Callback that receives the new slider value. It may be null, because only id is
     * null-checked. equals compares it, so a new function object on each build makes otherwise
     * identical models unequal unless its class defines equals.
     */
    private final Function1<Float, Unit> onChange;
    private final RvmIcon startIcon;
    private final RvmIcon endIcon;
    private final float value;
    private final float from;
    private final float to;
    private final float step;
    private final boolean enableValueFloatingLabel;
    private final Integer backgroundColor;
    private final Spacing padding;
    private final Spacing margin;

    public SliderViewModel(String id, Function1<? super Float, Unit> onChange, RvmIcon startIcon, RvmIcon endIcon, float value, float from, float to, float step, boolean enableValueFloatingLabel, Integer backgroundColor, Spacing padding, Spacing margin) {
        // super receives id before the null check below runs. Every reference field other than id
        // may be null, and equals and hashCode both handle that.
        super(id, 9);
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        // The cast only narrows the declared parameter type from ? super Float to Float. The same
        // function object is stored.
        this.onChange = (Function1<Float, Unit>) onChange;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.value = value;
        this.from = from;
        this.to = to;
        this.step = step;
        this.enableValueFloatingLabel = enableValueFloatingLabel;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.margin = margin;
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final boolean getEnableValueFloatingLabel() {
        return this.enableValueFloatingLabel;
    }

    public final RvmIcon getEndIcon() {
        return this.endIcon;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderViewModel)) {
            return false;
        }
        SliderViewModel sliderViewModel = (SliderViewModel) obj;
        if (!Intrinsics.areEqual(this.id, sliderViewModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onChange, sliderViewModel.onChange)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startIcon, sliderViewModel.startIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endIcon, sliderViewModel.endIcon)) {
            return false;
        }
        // Boxing sends these four comparisons through Float.equals, which counts two NaN values as
        // equal and 0.0f and -0.0f as different, unlike ==.
        if (!Intrinsics.areEqual(Float.valueOf(this.value), Float.valueOf(sliderViewModel.value))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.from), Float.valueOf(sliderViewModel.from))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.to), Float.valueOf(sliderViewModel.to))) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.step), Float.valueOf(sliderViewModel.step))) {
            return false;
        }
        if (this.enableValueFloatingLabel != sliderViewModel.enableValueFloatingLabel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, sliderViewModel.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.padding, sliderViewModel.padding)) {
            return false;
        }
        return Intrinsics.areEqual(this.margin, sliderViewModel.margin);
    }

    public final float getFrom() {
        return this.from;
    }

    public final Spacing getMargin() {
        return this.margin;
    }

    public final Function1<Float, Unit> getOnChange() {
        return this.onChange;
    }

    @Override
    public int hashCode() {
        // Folds every field in declaration order with the usual multiply-by-31 step, and each null
        // reference adds 0. For example, an id hash h with a null onChange gives (h*31+0)*31
        // before startIcon is added.
        int hashCode = this.id.hashCode() * 31;
        Function1<Float, Unit> onChange = this.onChange;
        int i = 0;
        int hashCode2 = (hashCode + (onChange == null ? 0 : onChange.hashCode())) * 31;
        RvmIcon rvmIcon = this.startIcon;
        int hashCode3 = (hashCode2 + (rvmIcon == null ? 0 : rvmIcon.hashCode())) * 31;
        RvmIcon rvmIcon2 = this.endIcon;
        // Float.hashCode is based on the float's bit pattern, which matches the Float.equals rule
        // used in equals, so NaN values hash alike and 0.0f and -0.0f do not.
        int hashCode4 = (((((((((hashCode3 + (rvmIcon2 == null ? 0 : rvmIcon2.hashCode())) * 31) + Float.hashCode(this.value)) * 31) + Float.hashCode(this.from)) * 31) + Float.hashCode(this.to)) * 31) + Float.hashCode(this.step)) * 31;
        boolean floatingLabel = this.enableValueFloatingLabel;
        // The flag adds 1 when true and 0 when false.
        int i2 = floatingLabel ? 1 : 0;
        int i3 = (hashCode4 + i2) * 31;
        Integer num = this.backgroundColor;
        int hashCode5 = (i3 + (num == null ? 0 : num.hashCode())) * 31;
        Spacing spacing = this.padding;
        int hashCode6 = (hashCode5 + (spacing == null ? 0 : spacing.hashCode())) * 31;
        Spacing spacing2 = this.margin;
        if (spacing2 != null) {
            i = spacing2.hashCode();
        }
        return hashCode6 + i;
    }

    public final Spacing getPadding() {
        return this.padding;
    }

    public final RvmIcon getStartIcon() {
        return this.startIcon;
    }

    public final float getStep() {
        return this.step;
    }

    public final float getTo() {
        return this.to;
    }

    public final float getValue() {
        return this.value;
    }

    public String toString() {
        // Lists every field in declaration order, and null fields print as "null".
        StringBuilder sb = new StringBuilder("SliderViewModel(id=");
        sb.append(this.id);
        sb.append(", onChange=");
        sb.append(this.onChange);
        sb.append(", startIcon=");
        sb.append(this.startIcon);
        sb.append(", endIcon=");
        sb.append(this.endIcon);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", step=");
        sb.append(this.step);
        sb.append(", enableValueFloatingLabel=");
        sb.append(this.enableValueFloatingLabel);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", padding=");
        sb.append(this.padding);
        sb.append(", margin=");
        sb.append(this.margin);
        sb.append(')');
        return sb.toString();
    }
}
