/*
 * Persists one solid-style widget's colour set as a Realm object: a label, fill, stroke and glow
 * colours, visibility, stroke width and opacity. Only the one-letter accessors touch the fields.
 * The public update and read methods just delegate to them, so a subclass that overrides the
 * accessors sees every access. Through WidgetColors, the fill colour is exposed as primary and the
 * stroke colour as secondary, which the mappers rely on for the round trip.
 */
package com.talvitia.core.realm.model.widget;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import com.talvitia.core.widget.WidgetColors;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

public class RealmFill implements RealmModel, WidgetColors {

  private String label;
  private int fillColor;
  private int strokeColor;
  private int glowColor;
  private boolean visible;
  private float strokeWidth;
  private int opacity;

  public RealmFill() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Defaults are an empty label, black fill and stroke, white glow and stroke width 2;
    // visibility stays false and opacity 0 from field defaults. They are set through the accessors
    // so that a subclass overriding them receives these values.
    w("");
    u(Color.BLACK);
    v(Color.BLACK);
    s(Color.WHITE);
    r(2f);
  }

  public final void updateOpacity(int opacity) {
    t(opacity);
  }

  public void updateFillColor(int color) {
    u(color);
  }

  public void updateStrokeColor(int color) {
    v(color);
  }

  public final void updateLabel(String label) {
    Intrinsics.checkNotNullParameter(label, "<set-?>");
    w(label);
  }

  public String a() {
    return label;
  }

  public int b() {
    return strokeColor;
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
    return fillColor;
  }

  public int g() {
    return glowColor;
  }

  /**
   * Primary is the fill colour, matching toRealmFill, which writes the style's primary colour into
   * fillColor.
   */
  @Override
  public int getColorPrimary() {
    return f();
  }

  public final boolean readVisible() {
    return c();
  }

  @Override
  public int getColorSecondary() {
    return b();
  }

  public final float readStrokeWidth() {
    return d();
  }

  public final int readGlowColor() {
    return g();
  }

  public final int readOpacity() {
    return e();
  }

  public final String readLabel() {
    return a();
  }

    public void q(boolean visible) {
        this.visible = visible;
    }

    public void r(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void s(int glowColor) {
        this.glowColor = glowColor;
    }

    public void t(int opacity) {
        this.opacity = opacity;
    }

    public void u(int fillColor) {
        this.fillColor = fillColor;
    }

    public void v(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void w(String label) {
        this.label = label;
    }

    public final void updateVisible(boolean visible) {
        q(visible);
    }

    public final void updateStrokeWidth(float strokeWidth) {
        r(strokeWidth);
    }

    public final void updateGlowColor(int glowColor) {
        s(glowColor);
    }
}
