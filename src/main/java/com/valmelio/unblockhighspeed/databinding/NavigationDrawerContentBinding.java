/*
 * Gives typed access to the views of the navigation_drawer_content resource, whose root is a
 * ConstraintLayout. The inflate methods build the layout and pass its root to bind, which looks up
 * fourteen descendants by id: six image buttons, two image views, five guidelines and a text view.
 * Lookups run in a fixed order, and the first one that finds nothing ends bind with an exception.
 * As a result, the private constructor runs only when all fourteen are present, and every public
 * field is non-null.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmelio.unblockhighspeed.R;

public final class NavigationDrawerContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a ConstraintLayout; it is the only view not found
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNavItemInfo;

  @NonNull
  public final ImageButton btnNavItemPro;

  @NonNull
  public final ImageButton btnNavItemSetting;

  @NonNull
  public final ImageButton btnNavItemSpeedtest;

  @NonNull
  public final ImageButton btnNavSocialRate;

  @NonNull
  public final ImageButton btnNavSocialShare;

  @NonNull
  public final ImageView dividerNavItems;

  /**
   * Guidelines are views in the ConstraintLayout hierarchy, so bind finds them by id like any
   * other child and fails if one is removed from the layout.
   */
  @NonNull
  public final Guideline guidelineH15;

  @NonNull
  public final Guideline guidelineH25;

  @NonNull
  public final Guideline guidelineH55;

  @NonNull
  public final Guideline guidelineH85;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final ImageView ivNavLogoHeader;

  @NonNull
  public final TextView lblCopyright;

  /**
   * Argument order must match the call in bind; several parameters share a type, such as the six
   * ImageButtons and five Guidelines, so swapping two would compile and silently bind the wrong
   * views.
   */
  private NavigationDrawerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnNavItemInfo, @NonNull ImageButton btnNavItemPro,
      @NonNull ImageButton btnNavItemSetting, @NonNull ImageButton btnNavItemSpeedtest,
      @NonNull ImageButton btnNavSocialRate, @NonNull ImageButton btnNavSocialShare,
      @NonNull ImageView dividerNavItems, @NonNull Guideline guidelineH15,
      @NonNull Guideline guidelineH25, @NonNull Guideline guidelineH55,
      @NonNull Guideline guidelineH85, @NonNull Guideline guidelineV50,
      @NonNull ImageView ivNavLogoHeader, @NonNull TextView lblCopyright) {
    this.rootView = rootView;
    this.btnNavItemInfo = btnNavItemInfo;
    this.btnNavItemPro = btnNavItemPro;
    this.btnNavItemSetting = btnNavItemSetting;
    this.btnNavItemSpeedtest = btnNavItemSpeedtest;
    this.btnNavSocialRate = btnNavSocialRate;
    this.btnNavSocialShare = btnNavSocialShare;
    this.dividerNavItems = dividerNavItems;
    this.guidelineH15 = guidelineH15;
    this.guidelineH25 = guidelineH25;
    this.guidelineH55 = guidelineH55;
    this.guidelineH85 = guidelineH85;
    this.guidelineV50 = guidelineV50;
    this.ivNavLogoHeader = ivNavLogoHeader;
    this.lblCopyright = lblCopyright;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root rather than parent;
    // parent, when given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.navigation_drawer_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // Every step writes id before its lookup, so breaking out leaves id naming the first missing
    // view in this order; the return inside the block is the only normal exit.
    missingId: {
      id = R.id.btn_nav_item_info;
      // findChildViewById looks among rootView's descendants; the element type comes from the
      // variable, so a view of a different class under this id fails with ClassCastException.
      ImageButton btnNavItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnNavItemInfo == null) {
        break missingId;
      }

      id = R.id.btn_nav_item_pro;
      ImageButton btnNavItemPro = ViewBindings.findChildViewById(rootView, id);
      if (btnNavItemPro == null) {
        break missingId;
      }

      id = R.id.btn_nav_item_setting;
      ImageButton btnNavItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnNavItemSetting == null) {
        break missingId;
      }

      id = R.id.btn_nav_item_speedtest;
      ImageButton btnNavItemSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (btnNavItemSpeedtest == null) {
        break missingId;
      }

      id = R.id.btn_nav_social_rate;
      ImageButton btnNavSocialRate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavSocialRate == null) {
        break missingId;
      }

      id = R.id.btn_nav_social_share;
      ImageButton btnNavSocialShare = ViewBindings.findChildViewById(rootView, id);
      if (btnNavSocialShare == null) {
        break missingId;
      }

      id = R.id.divider_nav_items;
      ImageView dividerNavItems = ViewBindings.findChildViewById(rootView, id);
      if (dividerNavItems == null) {
        break missingId;
      }

      id = R.id.guideline_h15;
      Guideline guidelineH15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH15 == null) {
        break missingId;
      }

      id = R.id.guideline_h25;
      Guideline guidelineH25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH25 == null) {
        break missingId;
      }

      // Example: if guideline_h55 were missing, the six buttons, the divider and two guidelines
      // pass, this lookup returns null, and the break leaves id holding R.id.guideline_h55.
      id = R.id.guideline_h55;
      Guideline guidelineH55 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH55 == null) {
        break missingId;
      }

      id = R.id.guideline_h85;
      Guideline guidelineH85 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH85 == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.iv_nav_logo_header;
      ImageView ivNavLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivNavLogoHeader == null) {
        break missingId;
      }

      id = R.id.lblCopyright;
      TextView lblCopyright = ViewBindings.findChildViewById(rootView, id);
      if (lblCopyright == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after
      // every child lookup succeeded.
      return new NavigationDrawerContentBinding((ConstraintLayout) rootView, btnNavItemInfo,
          btnNavItemPro, btnNavItemSetting, btnNavItemSpeedtest, btnNavSocialRate, btnNavSocialShare,
          dividerNavItems, guidelineH15, guidelineH25, guidelineH55, guidelineH85, guidelineV50,
          ivNavLogoHeader, lblCopyright);
    }
    // getResourceName turns the id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
