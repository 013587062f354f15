package com.talvitia.core.realm.model.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.talvitia.core.widget.Theme;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class RealmWidgetTheme implements RealmModel {
    public static final Companion COMPANION = new Companion(null);
    private static final String ID_FIELD;
    private static final String PALETTE_FIELD ;
    private static final String USED_COUNTER_FIELD;
    @PrimaryKey
    private String id;

    private String palette;
    private RealmWidgetEntry entry;
    /**
     * usageCount is filled from the domain theme's version and handed back as the last constructor
     * argument when the domain theme is rebuilt.
     */
    private int usageCount;
    /**
     * custom is true only for themes mapped from Theme.UnsupportedTheme.
     */
    private boolean custom;

    static {
        ID_FIELD = "id";
        PALETTE_FIELD = "entry";
        USED_COUNTER_FIELD = "usedCounter";
    }

    public RealmWidgetTheme() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        p("");
    }

    public static final String idField() {
        return ID_FIELD;
    }

    public static final String paletteField() {
        return PALETTE_FIELD;
    }

    public String a() {
        return id;
    }

    public String b() {
        return palette;
    }

    public RealmWidgetEntry c() {
        return entry;
    }

    public boolean d() {
        return custom;
    }

    public int e() {
        return usageCount;
    }

    public final String readId() {
        return a();
    }

    public final boolean readCustom() {
        return d();
    }

    public final RealmWidgetEntry readEntry() {
        return c();
    }

    public final int readUsageCount() {
        return e();
    }

    /**
     * Turns the stored name back into the enum with valueOf; null yields null, and a name that
     * matches no constant throws IllegalArgumentException. Example: after setPaletteType(v), this
     * returns v.
     */
    public final Theme.ColorTheme.ColorVariant getPaletteType() {
        String paletteName = b();
        return paletteName == null ? null : Theme.ColorTheme.ColorVariant.valueOf(paletteName);
    }

    /**
     * Stores the enum's name() rather than the enum, since the field is a String; passing null
     * clears it.
     */
    public final void setPaletteType(Theme.ColorTheme.ColorVariant paletteType) {
        s(paletteType == null ? null : paletteType.name());
    }

    public void p(String str) {
        this.id = str;
    }

    public void q(boolean customTheme) {
        this.custom = customTheme;
    }

    public void r(RealmWidgetEntry widgetEntry) {
        this.entry = widgetEntry;
    }

    public void s(String palette) {
        this.palette = palette;
    }

    public void t(int usageCount) {
        this.usageCount = usageCount;
    }

    public final void updateId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        p(id);
    }

    public final void updateCustom(boolean z) {
        q(z);
    }

    public final void updateEntry(RealmWidgetEntry realmWidgetEntry) {
        r(realmWidgetEntry);
    }

    public final void updateUsageCount(int i) {
        t(i);
    }

    /**
     * Exposes the id and palette field names as strings, "id" and "entry".
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getIdField() {
            return RealmWidgetTheme.idField();
        }

        public final String getPaletteField() {
            return RealmWidgetTheme.paletteField();
        }
    }
}
