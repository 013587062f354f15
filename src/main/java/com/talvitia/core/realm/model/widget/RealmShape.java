/*
 * Persists one transparent-style widget as a Realm object with a label, fill and stroke colours,
 * visibility, stroke width and opacity, but no glow or shadow. As in the other widget models, only
 * the one-letter accessors touch the fields, and the update and read methods delegate to them. The
 * primary colour is the fill and the secondary colour is the stroke.
 */
package com.talvitia.core.realm.model.widget;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import com.talvitia.core.widget.WidgetColors;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;

public class RealmShape implements RealmModel, WidgetColors {

  private String label;
  private int fillColor;
  private int strokeColor;
  private boolean visible;
  private float strokeWidth;
  private int opacity;

  public RealmShape() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    // Defaults are an empty label, black fill and stroke and stroke width 2; visible is false and
    // opacity 0 until set. They are written through the accessors so that an overriding subclass
    // receives them.
    t("");
    r(Color.BLACK);
    s(Color.BLACK);
    p(2f);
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

  public final boolean readVisible() {
    return c();
  }

  @Override
  public int getColorPrimary() {
    return f();
  }

  public final float readStrokeWidth() {
    return d();
  }

  @Override
  public int getColorSecondary() {
    return b();
  }

  public final int readOpacity() {
    return e();
  }

  public final String readLabel() {
    return a();
  }

    public void o(boolean visible) {
        this.visible = visible;
    }

    public void p(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void q(int opacity) {
        this.opacity = opacity;
    }

    public void r(int fillColor) {
        this.fillColor = fillColor;
    }

    public void s(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void t(String label) {
        this.label = label;
    }

    public final void updateVisible(boolean visible) {
        o(visible);
    }

    public final void updateStrokeWidth(float strokeWidth) {
        p(strokeWidth);
    }

    public final void updateOpacity(int opacity) {
        q(opacity);
    }

    public void updateFillColor(int color) {
        r(color);
    }

    public void updateStrokeColor(int color) {
        s(color);
    }

    public final void updateLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        t(label);
    }
}
