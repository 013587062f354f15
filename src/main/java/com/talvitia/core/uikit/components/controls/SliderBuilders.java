/*
 * Adds a slider row to an RvmHost under the key id + "_slider". The entry point receives values,
 * an optional colour, optional icon and extra callbacks, and a required change handler. It wraps
 * them in a local configurer that the host invokes with a SliderSettingViewModel. The configurer
 * sets the values, attaches the icon callbacks through SliderStartIconConfig and
 * SliderEndIconConfig, sets fixed size and enabled settings, and runs extra last.
 * addSlider$default substitutes defaults chosen by a bitmask before calling addSlider.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.uikit.rvm.dsl.IconModel;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.viewmodel2.SliderSettingViewModel;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SliderBuilders {
    public static final void addSlider(
            RvmHost rvmHost,
            String id,
            float progress,
            float secondaryProgress,
            float maxValue,
            float lineHeight,
            Integer secondaryColor,
            Function1<? super IconModel, Unit> start,
            Function1<? super IconModel, Unit> end,
            Function1<? super SliderSettingViewModel, Unit> extra,
            Function1<? super Float, Unit> onChange) {
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        // onChange is required here, unlike the click handlers of the item button, so a null
        // handler fails at this check rather than later.
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        class SliderConfigurer extends Lambda implements Function1 {
            public SliderConfigurer() {
                super(1);
            }

            public final void configure(SliderSettingViewModel slider) {
                Intrinsics.checkNotNullParameter(slider, "$this$slider");
                // The change handler is stored as given; this method does not check or clamp
                // progress against maxValue.
                slider.setOnValueChanged(onChange);
                slider.setSecondaryProgress(secondaryProgress);
                slider.setMaxValue(maxValue);
                slider.setStrokeWidth(lineHeight);
                slider.setProgress(progress);
                // The nullable secondaryColor is passed to setTextColor as is, so a null colour
                // reaches the view model unchanged.
                slider.setTextColor(secondaryColor);
                // Each icon callback is wrapped only when present. A null start or end adds no
                // leading or trailing content.
                if (start != null) {
                    slider.configureLeadingContent(new SliderStartIconConfig(start));
                }
                if (end != null) {
                    slider.configureTrailingContent(new SliderEndIconConfig(end));
                }
                slider.setEnabled(false);
                slider.setHeight(Dimens.dp(12));
                slider.setWidth(Dimens.dp(20));
                // extra runs after every other setter, so it can override the values set above,
                // including the enabled flag and the size.
                Function1<? super SliderSettingViewModel, Unit> extraConfig = extra;
                if (extraConfig != null) {
                    extraConfig.invoke(slider);
                }
            }

            @Override
            public Object invoke(Object slider) {
                configure((SliderSettingViewModel) slider);
                return Unit.INSTANCE;
            }
        }

        // For example, id "volume" gives the key "volume_slider".
        rvmHost.addSlider(Intrinsics.stringPlus(id, "_slider"), new SliderConfigurer());
    }

    public static void addSlider$default(
            RvmHost rvmHost,
            String id,
            float progress,
            float secondaryProgress,
            float maxValue,
            float lineHeight,
            Integer secondaryColor,
            Function1 start,
            Function1 end,
            Function1 extra,
            Function1 onChange,
            int i,
            Object obj) {
        // Set bits in i pick defaults: 4 gives secondaryProgress 0, 8 gives maxValue 100, 16 gives
        // lineHeight 0, and 32 through 256 null out secondaryColor, start, end and extra. For
        // example, i = 8 keeps every other argument and caps the slider at 100. progress and
        // onChange have no default.
        float secondaryProgress2 = (i & 4) != 0 ? 0.0f : secondaryProgress;
        float maxValue2 = (i & 8) != 0 ? 100.0f : maxValue;
        float lineHeight2 = (i & 16) != 0 ? 0.0f : lineHeight;
        Integer secondaryColor2 = (i & 32) != 0 ? null : secondaryColor;
        Function1 start2 = (i & 64) != 0 ? null : start;
        Function1 end2 = (i & 128) != 0 ? null : end;
        Function1 extra2 = (i & 256) != 0 ? null : extra;
        addSlider(rvmHost, id, progress, secondaryProgress2, maxValue2, lineHeight2, secondaryColor2, start2, end2,
                extra2, onChange);
    }
}
