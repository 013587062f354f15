package com.talvitia.core.bottomsheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomSheetFactoryKt {

    public static final LinearBottomSheet bottomSheet(String analyticName, boolean cancelable, Function1<? super LinearBottomSheet, Unit> block) {
        LinearBottomSheet sheet = new LinearBottomSheet();
        sheet.setAnalyticName(analyticName);
        sheet.setSheetCancelable(cancelable);
        // The block runs after the name and cancel flag are set, so it can still change them; a
        // null block is skipped.
        if (block != null) {
            block.invoke(sheet);
        }
        return sheet;
    }

    // Falls back to a cancelable sheet without a block for the arguments flagged in defaults.
    public static LinearBottomSheet bottomSheetWithDefaults(String analyticName, boolean cancelable, Function1 block, int defaults, Object marker) {
        // For example, defaults = 6 gives a cancelable sheet with no block. Bit 1 is not checked,
        // so analyticName is always passed on as given.
        return bottomSheet(analyticName, (defaults & 2) != 0 ? true : cancelable, (defaults & 4) != 0 ? null : block);
    }

    /*
     * The names the sheet builders call: newInstance is bottomSheet, and newInstance$default (also
     * called as a five-argument newInstance) is bottomSheetWithDefaults.
     */
    public static final LinearBottomSheet newInstance(String analyticName, boolean cancelable, Function1<? super LinearBottomSheet, Unit> block) {
        return bottomSheet(analyticName, cancelable, block);
    }

    public static LinearBottomSheet newInstance$default(String analyticName, boolean cancelable, Function1 block, int defaults, Object marker) {
        return bottomSheetWithDefaults(analyticName, cancelable, block, defaults, marker);
    }

    public static LinearBottomSheet newInstance(String analyticName, boolean cancelable, Function1 block, int defaults, Object marker) {
        return bottomSheetWithDefaults(analyticName, cancelable, block, defaults, marker);
    }
}
