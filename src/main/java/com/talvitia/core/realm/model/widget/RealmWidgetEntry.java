package com.talvitia.core.realm.model.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class RealmWidgetEntry implements RealmModel {

  public static final Companion COMPANION = new Companion(null);
  private static final String ID_FIELD;
  /**
   * This is the primary key. The constructor sets it to an empty string, so assignId has to give
   * each entry its own id before it is stored.
   */
  @PrimaryKey
  private String id;

  private RealmOutline outline;
  private RealmFill fill;
  private RealmShape shape;

  static {
    ID_FIELD = "id";
  }

  public RealmWidgetEntry() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    i("");
  }

  public String a() {
    return id;
  }

  public RealmOutline b() {
    return outline;
  }

  public RealmFill c() {
    return fill;
  }

  public RealmShape d() {
    return shape;
  }

  public final RealmOutline getOutline() {
    return b();
  }

  public final RealmFill getFill() {
    return c();
  }

  public final RealmShape getShape() {
    return d();
  }

  public void h(RealmOutline realmOutline) {
    this.outline = realmOutline;
  }

  public void i(String str) {
    this.id = str;
  }

    public void k(RealmFill realmFill) {
        this.fill = realmFill;
    }

    public void m(RealmShape realmShape) {
        this.shape = realmShape;
    }

  /**
   * Setting one link does not clear the others; toRealmWidgetEntry sets only one per entry.
   */
  public final void assignOutline(RealmOutline realmOutline) {
    h(realmOutline);
  }

  public final void assignId(String id) {
    Intrinsics.checkNotNullParameter(id, "<set-?>");
    i(id);
  }

  public final void assignFill(RealmFill realmFill) {
    k(realmFill);
  }

  public final void assignShape(RealmShape realmShape) {
    m(realmShape);
  }

  public static final class Companion {

    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
