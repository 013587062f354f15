/*
 * Adds styled text rows to an RvmHost. There are five public entry points, one for each typography
 * style (body1, body2, head6, subtitle2, subtitle3), and each registers a local configurer under a
 * key built from the caller's id and the style name. When the host invokes a configurer with a
 * TextSettingViewModel, it sets the text and width through the shared applyText, then the style's
 * theme colour, then the caller's optional extra callback. The TextX methods are pass-throughs to
 * the matching typography method, so both names produce the same row and key.
 */
package com.talvitia.core.uikit.components.controls;

import com.talvitia.core.provider.ThemeHolder;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;
import com.talvitia.core.uikit.rvm.viewmodel2.TextSettingViewModel;
import com.talvitia.core.utils.Dimens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowBuilders {
    /**
     * This helper sets only the text and the width and leaves colour to each caller, which is why
     * all five configurers call it before setting their own colour.
     */
    private static final void applyText(TextSettingViewModel $this$apply, String text) {
        $this$apply.setText(text);
        $this$apply.setWidth(Dimens.dp(20));
    }

    public static final void typographyBody1(RvmHost rvmHost, String id, String text,
            Function1<? super TextSettingViewModel, Unit> extra) {
        // The receiver, id and text must be non-null, and checkNotNullParameter throws otherwise.
        // extra may be null.
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        // Each typography method declares its own local configurer. The five differ only in the
        // theme colour they pick and in the key suffix.
        class TextConfigurer extends Lambda implements Function1 {
            public TextConfigurer() {
                super(1);
            }

            public final void configure(TextSettingViewModel it) {
                Intrinsics.checkNotNullParameter(it, "$this$text");
                // The private helper is reached through access$applyText because the local class
                // calls it from outside the method body that declares it.
                RowBuilders.access$applyText(it, text);
                it.setTextColor(ThemeHolder.getTheme().typography().body1());
                // extra is applied last, so it can replace the text, the width or the colour set
                // just above.
                Function1<? super TextSettingViewModel, Unit> extraConfig = extra;
                if (extraConfig != null) {
                    extraConfig.invoke(it);
                }
            }

            @Override
            public Object invoke(Object it) {
                configure((TextSettingViewModel) it);
                return Unit.INSTANCE;
            }
        }

        // The id is wrapped in braces before the suffix. For example, id "name" gives the key
        // "{name}_typography_body1", unlike the other builders here, which append the suffix
        // directly.
        rvmHost.addText("{" + id + "}_typography_body1", new TextConfigurer());
    }

    public static final void typographyBody2(RvmHost rvmHost, String id, String text,
            Function1<? super TextSettingViewModel, Unit> extra) {
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        class TextConfigurer extends Lambda implements Function1 {
            public TextConfigurer() {
                super(1);
            }

            public final void configure(TextSettingViewModel it) {
                Intrinsics.checkNotNullParameter(it, "$this$text");
                RowBuilders.access$applyText(it, text);
                // body2 is the only difference from typographyBody1 apart from the key suffix.
                it.setTextColor(ThemeHolder.getTheme().typography().body2());
                Function1<? super TextSettingViewModel, Unit> extraConfig = extra;
                if (extraConfig != null) {
                    extraConfig.invoke(it);
                }
            }

            @Override
            public Object invoke(Object it) {
                configure((TextSettingViewModel) it);
                return Unit.INSTANCE;
            }
        }

        // For example, id "hint" gives "{hint}_typography_body2". A body1 row and a body2 row with
        // the same id get different keys.
        rvmHost.addText("{" + id + "}_typography_body2", new TextConfigurer());
    }

    public static final void typographyHead6(RvmHost rvmHost, String id, String text,
            Function1<? super TextSettingViewModel, Unit> extra) {
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        class TextConfigurer extends Lambda implements Function1 {
            public TextConfigurer() {
                super(1);
            }

            public final void configure(TextSettingViewModel it) {
                Intrinsics.checkNotNullParameter(it, "$this$text");
                RowBuilders.access$applyText(it, text);
                // Colour comes from the theme's head6 style, read when configure runs.
                it.setTextColor(ThemeHolder.getTheme().typography().head6());
                Function1<? super TextSettingViewModel, Unit> extraConfig = extra;
                if (extraConfig != null) {
                    extraConfig.invoke(it);
                }
            }

            @Override
            public Object invoke(Object it) {
                configure((TextSettingViewModel) it);
                return Unit.INSTANCE;
            }
        }

        // For example, id "header" gives "{header}_typography_head6".
        rvmHost.addText("{" + id + "}_typography_head6", new TextConfigurer());
    }

    public static final void typographySubtitle2(RvmHost rvmHost, String id, String text,
            Function1<? super TextSettingViewModel, Unit> extra) {
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        class TextConfigurer extends Lambda implements Function1 {
            public TextConfigurer() {
                super(1);
            }

            public final void configure(TextSettingViewModel it) {
                Intrinsics.checkNotNullParameter(it, "$this$text");
                RowBuilders.access$applyText(it, text);
                // Uses the theme's subtitle2 colour, which is the same style ActionItem's title
                // and the switch title use.
                it.setTextColor(ThemeHolder.getTheme().typography().subtitle2());
                Function1<? super TextSettingViewModel, Unit> extraConfig = extra;
                if (extraConfig != null) {
                    extraConfig.invoke(it);
                }
            }

            @Override
            public Object invoke(Object it) {
                configure((TextSettingViewModel) it);
                return Unit.INSTANCE;
            }
        }

        // For example, id "label" gives "{label}_typography_subtitle2".
        rvmHost.addText("{" + id + "}_typography_subtitle2", new TextConfigurer());
    }

    public static final void typographySubtitle3(RvmHost rvmHost, String id, String text,
            Function1<? super TextSettingViewModel, Unit> extra) {
        Intrinsics.checkNotNullParameter(rvmHost, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(text, "text");
        class TextConfigurer extends Lambda implements Function1 {
            public TextConfigurer() {
                super(1);
            }

            public final void configure(TextSettingViewModel it) {
                Intrinsics.checkNotNullParameter(it, "$this$text");
                RowBuilders.access$applyText(it, text);
                // Uses the theme's subtitle3 colour.
                it.setTextColor(ThemeHolder.getTheme().typography().subtitle3());
                Function1<? super TextSettingViewModel, Unit> extraConfig = extra;
                if (extraConfig != null) {
                    extraConfig.invoke(it);
                }
            }

            @Override
            public Object invoke(Object it) {
                configure((TextSettingViewModel) it);
                return Unit.INSTANCE;
            }
        }

        // For example, id "note" gives "{note}_typography_subtitle3".
        rvmHost.addText("{" + id + "}_typography_subtitle3", new TextConfigurer());
    }

    // Accessor through which the text configurers reach the private applyText
    public static final void access$applyText(TextSettingViewModel $this$apply, String text) {
        applyText($this$apply, text);
    }

    /**
     * TextBody1 through TextSubtitle3 add no behaviour of their own. Each one calls the typography
     * method of the same style with the same arguments, so they produce identical keys.
     */
    public static final void TextBody1(RvmHost rvmHost, String id, String text,
            Function1<? super TextSettingViewModel, Unit> extra) {
        typographyBody1(rvmHost, id, text, extra);
    }

    public static final void TextBody2(RvmHost rvmHost, String id, String text,
            Function1<? super TextSettingViewModel, Unit> extra) {
        typographyBody2(rvmHost, id, text, extra);
    }

    public static final void TextHead6(RvmHost rvmHost, String id, String text,
            Function1<? super TextSettingViewModel, Unit> extra) {
        typographyHead6(rvmHost, id, text, extra);
    }

    public static final void TextSubtitle2(RvmHost rvmHost, String id, String text,
            Function1<? super TextSettingViewModel, Unit> extra) {
        typographySubtitle2(rvmHost, id, text, extra);
    }

    public static final void TextSubtitle3(RvmHost rvmHost, String id, String text,
            Function1<? super TextSettingViewModel, Unit> extra) {
        typographySubtitle3(rvmHost, id, text, extra);
    }
}
