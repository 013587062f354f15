/*
 * Persists one gradient-style widget as a Realm object, holding a label, stroke, fill, shadow and
 * glow colours, plus visibility, stroke width and opacity. Only the one-letter accessors touch the
 * fields, and the update and read methods wrap them, so overriding the accessors intercepts every
 * access. Through WidgetColors the stroke colour is primary and the fill colour secondary, the
 * reverse of RealmFill and RealmShape.
 */
package com.talvitia.core.realm.model.widget;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import com.talvitia.core.widget.WidgetColors;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

public class RealmOutline implements RealmModel, WidgetColors {

  private String label;
  private int strokeColor;
  private int fillColor;
  private int shadowColor;
  private int glowColor;
  private boolean visible;
  private float strokeWidth;
  private int opacity;

  public RealmOutline() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Defaults are an empty label, black stroke and fill, white shadow and glow and stroke width
    // 2; visible starts false and opacity 0. They go through the accessors so that an overriding
    // subclass receives them.
    z("");
    x(Color.BLACK);
    y(Color.BLACK);
    w(Color.WHITE);
    v(Color.WHITE);
    t(2f);
  }

  public final void updateVisible(boolean visible) {
    s(visible);
  }

  public final void updateStrokeWidth(float strokeWidth) {
    t(strokeWidth);
  }

  public final void updateOpacity(int opacity) {
    u(opacity);
  }

  public final void updateGlowColor(int color) {
    v(color);
  }

  public final void updateShadowColor(int color) {
    w(color);
  }

  public void updateStrokeColor(int color) {
    x(color);
  }

  public void updateFillColor(int color) {
    y(color);
  }

  public final void updateLabel(String label) {
    Intrinsics.checkNotNullParameter(label, "<set-?>");
    z(label);
  }

  public String a() {
    return label;
  }

  public int b() {
    return fillColor;
  }

  public boolean c() {
    return visible;
  }

  public float d() {
    return strokeWidth;
  }

  public int e() {
    return opacity;
  }

  public int f() {
    return strokeColor;
  }

  public int g() {
    return shadowColor;
  }

  /**
   * Returns strokeColor, not fillColor; toRealmOutline writes the style's primary colour into
   * strokeColor, so the round trip keeps the pair in place.
   */
  @Override
  public int getColorPrimary() {
    return f();
  }

  public int i() {
    return glowColor;
  }

  @Override
  public int getColorSecondary() {
    return b();
  }

  public final boolean readVisible() {
    return c();
  }

  public final float readStrokeWidth() {
    return d();
  }

  public final int readOpacity() {
    return e();
  }

  /**
   * Glow comes from i(), while g() returns the shadow colour.
   */
  public final int readGlowColor() {
    return i();
  }

  public final int readShadowColor() {
    return g();
  }

  public final String readLabel() {
    return a();
  }

    public void s(boolean visible) {
        this.visible = visible;
    }

    public void t(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void u(int opacity) {
        this.opacity = opacity;
    }

    public void v(int glowColor) {
        this.glowColor = glowColor;
    }

    public void w(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void x(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void y(int fillColor) {
        this.fillColor = fillColor;
    }

    public void z(String label) {
        this.label = label;
    }
}
