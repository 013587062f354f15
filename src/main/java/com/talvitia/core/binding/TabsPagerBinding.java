/*
 * Abstract binding base for a tabbed screen: a TabLayout, a ViewPager and the binding of an
 * included header layout. All three are set once in the constructor, which takes the header
 * between the tabs and the pager.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {
  public final TabLayout tabs;

  public final ViewPager pager;

  public final ImageButtonLabelBinding headerBinding;

  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ImageButtonLabelBinding headerBinding, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.headerBinding = headerBinding;
    this.pager = pager;
  }
}
