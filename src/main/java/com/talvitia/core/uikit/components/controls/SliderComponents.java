/*
 * Passes every slider argument unchanged to SliderBuilders.addSlider$default, so a call through
 * this name gives the same slider row as a direct call.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import kotlin.jvm.functions.Function1;

/**
 * The slider row of SliderBuilders, under the name the theme editor calls.
 */
public final class SliderComponents {

    /**
     * i and obj are handed on exactly as they come, and SliderBuilders decides how they select
     * defaults.
     */
    public static void addSlider(RvmHost rvmHost, String id, float progress, float secondaryProgress, float maxValue, float lineHeight, Integer secondaryColor, Function1 start, Function1 end, Function1 extra, Function1 onChange, int i, Object obj) {
        SliderBuilders.addSlider$default(rvmHost, id, progress, secondaryProgress, maxValue, lineHeight, secondaryColor, start, end, extra, onChange, i, obj);
    }
}
