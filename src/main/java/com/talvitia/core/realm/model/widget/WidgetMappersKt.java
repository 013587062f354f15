package com.talvitia.core.realm.model.widget;

import kotlin.jvm.internal.Intrinsics;

import com.talvitia.core.widget.WidgetStyle;

import io.realm.kotlin.RealmModelExtensionsKt;

public final class WidgetMappersKt {
  public static final RealmOutline toRealmOutline(WidgetStyle.GradientStyle style) {
    Intrinsics.checkNotNullParameter(style, "<this>");
    RealmOutline realmOutline = new RealmOutline();
    realmOutline.updateLabel(style.getStyleId());
    realmOutline.updateStrokeColor(style.getColorPrimary());
    realmOutline.updateFillColor(style.getColorSecondary());
    realmOutline.updateShadowColor(style.getBackgroundStartColor());
    realmOutline.updateGlowColor(style.getBackgroundEndColor());
    realmOutline.updateVisible(style.isBorderEnabled());
    realmOutline.updateStrokeWidth(style.getBorderWidthDp());
    // The border colour travels through the opacity field and comes back from readOpacity as the
    // last argument of the rebuilt style.
    realmOutline.updateOpacity(style.getBorderColor());
    return realmOutline;
  }

  public static final RealmWidgetEntry toRealmWidgetEntry(WidgetStyle style) {
    Intrinsics.checkNotNullParameter(style, "<this>");
    RealmWidgetEntry realmWidgetEntry = new RealmWidgetEntry();
    realmWidgetEntry.assignId(style.getId());
    if ((style instanceof WidgetStyle.GradientStyle)) {
      realmWidgetEntry.assignOutline(toRealmOutline((WidgetStyle.GradientStyle) style));
    } else if ((style instanceof WidgetStyle.SolidStyle)) {
      realmWidgetEntry.assignFill(toRealmFill((WidgetStyle.SolidStyle) style));
    } else if ((style instanceof WidgetStyle.TransparentStyle)) {
      realmWidgetEntry.assignShape(toRealmShape((WidgetStyle.TransparentStyle) style));
    }
    return realmWidgetEntry;
  }

  public static final RealmFill toRealmFill(WidgetStyle.SolidStyle style) {
    Intrinsics.checkNotNullParameter(style, "<this>");
    RealmFill realmFill = new RealmFill();
    realmFill.updateLabel(style.getStyleId());
    realmFill.updateFillColor(style.getColorPrimary());
    realmFill.updateStrokeColor(style.getColorSecondary());
    // A solid style has a single background colour, which is kept in the glow slot.
    realmFill.updateGlowColor(style.getBackgroundColor());
    realmFill.updateVisible(style.isBorderEnabled());
    realmFill.updateStrokeWidth(style.getBorderWidthDp());
    realmFill.updateOpacity(style.getBorderColor());
    return realmFill;
  }

  /**
   * No glow, shadow or background colour is stored for a transparent style.
   */
  public static final RealmShape toRealmShape(WidgetStyle.TransparentStyle style) {
    Intrinsics.checkNotNullParameter(style, "<this>");
    RealmShape realmShape = new RealmShape();
    realmShape.updateLabel(style.getStyleId());
    realmShape.updateFillColor(style.getColorPrimary());
    realmShape.updateStrokeColor(style.getColorSecondary());
    realmShape.updateVisible(style.isBorderEnabled());
    realmShape.updateStrokeWidth(style.getBorderWidthDp());
    realmShape.updateOpacity(style.getBorderColor());
    return realmShape;
  }

  public static final WidgetStyle.GradientStyle toDomainOutline(RealmOutline outline) {
    Intrinsics.checkNotNullParameter(outline, "<this>");
    return new WidgetStyle.GradientStyle(outline.readLabel(), outline.getColorPrimary(), outline.getColorSecondary(), outline.readShadowColor(), outline.readGlowColor(), outline.readVisible(), outline.readStrokeWidth(), outline.readOpacity());
  }

  public static final WidgetStyle.SolidStyle toDomainFill(RealmFill fill) {
    Intrinsics.checkNotNullParameter(fill, "<this>");
    return new WidgetStyle.SolidStyle(fill.readLabel(), fill.getColorPrimary(), fill.getColorSecondary(), fill.readGlowColor(), fill.readVisible(), fill.readStrokeWidth(), fill.readOpacity());
  }

  public static final WidgetStyle.TransparentStyle toDomainShape(RealmShape shape) {
    Intrinsics.checkNotNullParameter(shape, "<this>");
    return new WidgetStyle.TransparentStyle(shape.readLabel(), shape.getColorPrimary(), shape.getColorSecondary(), shape.readVisible(), shape.readStrokeWidth(), shape.readOpacity());
  }

  public static final WidgetStyle toDomainWidget(RealmWidgetEntry entry) {
    Intrinsics.checkNotNullParameter(entry, "<this>");
    // Checks the links in the order fill, outline, shape and maps the first non-null one; an entry
    // with no links yields null.
    RealmFill fill = entry.getFill();
    if (fill != null) {
      return toDomainFill(fill);
    }
    WidgetStyle widgetStyle = null;
    RealmOutline outline = entry.getOutline();
    if (outline != null) {
      return toDomainOutline(outline);
    }
    RealmShape realmShape = entry.getShape();
    if (realmShape != null) {
      widgetStyle = toDomainShape(realmShape);
    }
    return widgetStyle;
  }

  public static final void deleteWidgetEntry(RealmWidgetEntry entry) {
    Intrinsics.checkNotNullParameter(entry, "<this>");
    // Linked records are deleted first, because Realm does not cascade deletes and the entry's
    // getters can no longer be read once the entry itself is deleted.
    RealmFill fill = entry.getFill();
    if (fill != null) {
      RealmModelExtensionsKt.deleteFromRealm(fill);
    }
    RealmOutline outline = entry.getOutline();
    if (outline != null) {
      RealmModelExtensionsKt.deleteFromRealm(outline);
    }
    RealmShape shape = entry.getShape();
    if (shape != null) {
      RealmModelExtensionsKt.deleteFromRealm(shape);
    }
    RealmModelExtensionsKt.deleteFromRealm(entry);
  }
}
