/*
 * Turns an inflated view and its layout id into the matching data-binding class for the 25 layouts
 * listed in layoutIds. First the layout id is translated to a case number. Then the view's tag is
 * compared with the single tag string that layout must carry, and only then is the binding
 * constructed. Unknown layouts yield null, while a known layout whose view has no tag, or a
 * different one, raises an exception. The View[] overload never constructs a binding.
 */
package com.talvitia.core;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvitia.core.binding.ButtonFrameBinding;
import com.talvitia.core.binding.ButtonPanelBinding;
import com.talvitia.core.binding.ButtonRowBinding;
import com.talvitia.core.binding.CardItemBinding;
import com.talvitia.core.binding.ColorSeekBarFrameBinding;
import com.talvitia.core.binding.ControllerHostBinding2;
import com.talvitia.core.binding.ControllerHostViewBinding;
import com.talvitia.core.binding.FormLayoutBinding;
import com.talvitia.core.binding.ImageButtonRecyclerBinding;
import com.talvitia.core.binding.ImageButtonsLayoutBinding;
import com.talvitia.core.binding.ImageFrameBinding;
import com.talvitia.core.binding.ImageViewBinding;
import com.talvitia.core.binding.ProgressLayoutBinding;
import com.talvitia.core.binding.RecyclerBinding2;
import com.talvitia.core.binding.RecyclerLayoutBinding;
import com.talvitia.core.binding.RecyclerListLayoutBinding;
import com.talvitia.core.binding.ScreenToolbarLayoutBinding;
import com.talvitia.core.binding.ShapeableImageLayoutBinding;
import com.talvitia.core.binding.SingleViewLayoutBinding;
import com.talvitia.core.binding.SliderLayoutBinding;
import com.talvitia.core.binding.SwitchRowBinding;
import com.talvitia.core.binding.TabsPagerLayoutBinding;
import com.talvitia.core.binding.TextItemBinding;
import com.talvitia.core.binding.TitleSubtitleBinding;
import com.talvitia.core.binding.TwoImageFrameBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves binding classes for this module's layouts; collectDependencies() returns one further mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a case number from 1 to 25 for the switch in getDataBinder. A layout
   * missing from this table gets no binding from this class.
   */
  private static final SparseIntArray layoutIds;

  static {
    // Initial capacity 25 matches the number of entries added below, so the array need not grow.
    layoutIds = new SparseIntArray(25);
    // Each case number must equal the case in getDataBinder that builds that layout's binding. If
    // two layouts shared a number, they would be checked against the same tag.
    layoutIds.put(LayoutIds2.activityControllerHost, 1);
    layoutIds.put(LayoutIds2.themesSettings, 2);
    layoutIds.put(LayoutIds2.themesSettingsCreation, 3);
    layoutIds.put(LayoutIds2.themesSettingsCreationSelector, 4);
    layoutIds.put(LayoutIds2.widgetSetup, 5);
    layoutIds.put(LayoutIds2.feedbackScreen, 6);
    layoutIds.put(LayoutIds2.tooltip, 7);
    layoutIds.put(LayoutIds2.holderButton, 8);
    layoutIds.put(LayoutIds2.holderColorSchemeOption, 9);
    layoutIds.put(LayoutIds2.holderColorSeekBar, 10);
    layoutIds.put(LayoutIds2.holderDivider, 11);
    layoutIds.put(LayoutIds2.holderEmptyState, 12);
    layoutIds.put(LayoutIds2.holderItemButton, 13);
    layoutIds.put(LayoutIds2.holderLoading, 14);
    layoutIds.put(LayoutIds2.holderPicture, 15);
    layoutIds.put(LayoutIds2.holderRadiobutton3, 16);
    layoutIds.put(LayoutIds2.holderSlider, 17);
    layoutIds.put(LayoutIds2.holderSpace, 18);
    layoutIds.put(LayoutIds2.holderSwitch, 19);
    layoutIds.put(LayoutIds2.holderText, 20);
    layoutIds.put(LayoutIds2.holderTip, 21);
    layoutIds.put(LayoutIds2.sheetRecyclerView, 22);
    layoutIds.put(LayoutIds2.viewWidgetSetup, 23);
    layoutIds.put(LayoutIds2.viewQuickThemes, 24);
    layoutIds.put(LayoutIds2.holderRvmCardSeparator, 25);
  }

  /**
   * Creates a new list and a new baseAdapters mapper on every call; the list holds exactly one
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a newly constructed binding on each successful call, never a stored one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so 0 cannot serve as a case number and the
    // test below is > 0. For example, holderSlider yields 17, while an id absent from the table
    // yields 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts may be untagged without
      // error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a RuntimeException, which keeps it apart from the
        // IllegalArgumentException raised for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each expected tag is "layout/" plus the layout name plus "_0". For example,
      // core__uikit__rvm__holder_radiobutton_3 expects
      // "layout/core__uikit__rvm__holder_radiobutton_3_0". The literal's equals is used, so a tag
      // that is not a String never matches and ends in the exception.
      switch(localizedLayoutId) {
        case  1: {
          // In this and every later case the binding class is chosen by case number, not by any
          // likeness of names. The pairing as written decides which class each layout gets.
          if ("layout/core__activity__controller_host_0".equals(tag)) {
            return new ControllerHostViewBinding(component, view);
          }
          // The message names the expected layout and echoes the tag that was received.
          throw new IllegalArgumentException("The tag for core__activity__controller_host is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/core__controller__widget__themes_settings_0".equals(tag)) {
            return new TabsPagerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__controller__widget__themes_settings is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/core__controller__widget__themes_settings__creation_0".equals(tag)) {
            return new RecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__controller__widget__themes_settings__creation is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/core__controller__widget__themes_settings__creation__selector_0".equals(tag)) {
            return new RecyclerListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__controller__widget__themes_settings__creation__selector is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/core__controller__widget_setup_0".equals(tag)) {
            return new ScreenToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__controller__widget_setup is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/core__uikit__component__screen__feedback_0".equals(tag)) {
            return new FormLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__component__screen__feedback is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/core__uikit__component__tooltip_0".equals(tag)) {
            return new ButtonRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__component__tooltip is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/core__uikit__rvm__holder_button_0".equals(tag)) {
            return new ButtonFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_button is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/core__uikit__rvm__holder_color_scheme_option_0".equals(tag)) {
            return new ImageFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_color_scheme_option is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/core__uikit__rvm__holder_color_seek_bar_0".equals(tag)) {
            return new ColorSeekBarFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_color_seek_bar is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/core__uikit__rvm__holder_divider_0".equals(tag)) {
            return new ImageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_divider is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/core__uikit__rvm__holder_empty_state_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_empty_state is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/core__uikit__rvm__holder_item_button_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_item_button is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/core__uikit__rvm__holder_loading_0".equals(tag)) {
            return new ProgressLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_loading is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/core__uikit__rvm__holder_picture_0".equals(tag)) {
            return new ShapeableImageLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_picture is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/core__uikit__rvm__holder_radiobutton_3_0".equals(tag)) {
            return new ImageButtonsLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_radiobutton_3 is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/core__uikit__rvm__holder_slider_0".equals(tag)) {
            return new SliderLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_slider is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/core__uikit__rvm__holder_space_0".equals(tag)) {
            return new SingleViewLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_space is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/core__uikit__rvm__holder_switch_0".equals(tag)) {
            return new SwitchRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_switch is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/core__uikit__rvm__holder_text_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_text is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/core__uikit__rvm__holder_tip_0".equals(tag)) {
            return new ButtonPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__holder_tip is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/core__uikit__rvm__sheet__recycler_view_0".equals(tag)) {
            return new RecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for core__uikit__rvm__sheet__recycler_view is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/core__view__widget_setup_0".equals(tag)) {
            return new ControllerHostBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for core__view__widget_setup is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/core__view__widget_setup__quick_themes_0".equals(tag)) {
            return new ImageButtonRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for core__view__widget_setup__quick_themes is invalid. Received: " + tag);
        }
        case  25: {
          // Only this layout name lacks the core__ prefix shared by the other 24, so its tag is
          // "layout/holder_rvm_card_separator_0".
          if ("layout/holder_rvm_card_separator_0".equals(tag)) {
            return new TwoImageFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for holder_rvm_card_separator is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in layoutIds, because each stored case number from 1 to 25 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view is untagged throws;
      // otherwise the method falls through to null for every layout here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
