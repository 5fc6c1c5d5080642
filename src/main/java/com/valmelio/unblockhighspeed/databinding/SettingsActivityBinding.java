/*
 * Gives typed access to the views of the settings_activity resource, rooted at a ConstraintLayout.
 * The inflate methods create the layout and hand its root to bind, and bind can also wrap a view
 * inflated elsewhere. bind resolves twenty descendants by id in a fixed order, among them card,
 * switch, guideline, image, text and frame views, and throws on the first one absent. Only when
 * all twenty are found does it cast the root and call the private constructor, so no public field
 * is ever null.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelio.unblockhighspeed.R;

public final class SettingsActivityBinding implements ViewBinding {
  /**
   * The one view not resolved by id; bind casts rootView to ConstraintLayout and getRoot returns
   * it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Guideline guidelineCard1V20;

  @NonNull
  public final Guideline guidelineCard2V20;

  @NonNull
  public final Guideline guidelineH08;

  @NonNull
  public final Guideline guidelineH12;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final ImageView icAddDns;

  @NonNull
  public final ImageView icIpConfigSwitching;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * bind requires a FrameLayout under native_ad_container; removing it from the layout makes every
   * bind call throw.
   */
  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout rlProShade;

  /**
   * Typed as MaterialCardView, so the layout must use that class or a subclass at settings_card_1;
   * any other view there makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView settingsCard1;

  @NonNull
  public final MaterialCardView settingsCard2;

  /**
   * Likewise must be a SwitchMaterial in the layout; a framework Switch under sw_ip_version would
   * fail the cast in bind.
   */
  @NonNull
  public final SwitchMaterial swIpVersion;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCard1Subtext;

  @NonNull
  public final TextView tvCard1Title;

  @NonNull
  public final TextView tvCard2Subtext;

  @NonNull
  public final TextView tvCard2Title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the call at the end of bind; many parameters share a type, such as
   * five Guidelines and six TextViews, so a swapped pair would compile and bind the wrong views.
   */
  private SettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Guideline guidelineCard1V20,
      @NonNull Guideline guidelineCard2V20, @NonNull Guideline guidelineH08,
      @NonNull Guideline guidelineH12, @NonNull Guideline guidelineV50,
      @NonNull ImageView icAddDns, @NonNull ImageView icIpConfigSwitching,
      @NonNull ImageView ivArrowRight, @NonNull FrameLayout nativeAdContainer,
      @NonNull RelativeLayout rlProShade, @NonNull MaterialCardView settingsCard1,
      @NonNull MaterialCardView settingsCard2, @NonNull SwitchMaterial swIpVersion,
      @NonNull TextView textView2, @NonNull TextView tvCard1Subtext, @NonNull TextView tvCard1Title,
      @NonNull TextView tvCard2Subtext, @NonNull TextView tvCard2Title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.guidelineCard1V20 = guidelineCard1V20;
    this.guidelineCard2V20 = guidelineCard2V20;
    this.guidelineH08 = guidelineH08;
    this.guidelineH12 = guidelineH12;
    this.guidelineV50 = guidelineV50;
    this.icAddDns = icAddDns;
    this.icIpConfigSwitching = icIpConfigSwitching;
    this.ivArrowRight = ivArrowRight;
    this.nativeAdContainer = nativeAdContainer;
    this.rlProShade = rlProShade;
    this.settingsCard1 = settingsCard1;
    this.settingsCard2 = settingsCard2;
    this.swIpVersion = swIpVersion;
    this.textView2 = textView2;
    this.tvCard1Subtext = tvCard1Subtext;
    this.tvCard1Title = tvCard1Title;
    this.tvCard2Subtext = tvCard2Subtext;
    this.tvCard2Title = tvCard2Title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attachment it would return parent instead of the
    // new root; parent is passed only for layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // The label scopes the success path: each id is stored before its lookup, and the first null
    // lookup jumps past the return to the error code after the block.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches under rootView, and its generic result is cast to the
      // variable's type at assignment, so a wrong view class throws ClassCastException rather than
      // returning null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.guideline_card_1_v20;
      Guideline guidelineCard1V20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCard1V20 == null) {
        break missingId;
      }

      id = R.id.guideline_card_2_v20;
      Guideline guidelineCard2V20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCard2V20 == null) {
        break missingId;
      }

      id = R.id.guideline_h08;
      Guideline guidelineH08 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH08 == null) {
        break missingId;
      }

      id = R.id.guideline_h12;
      Guideline guidelineH12 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH12 == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.ic_add_dns;
      ImageView icAddDns = ViewBindings.findChildViewById(rootView, id);
      if (icAddDns == null) {
        break missingId;
      }

      id = R.id.ic_ip_config_switching;
      ImageView icIpConfigSwitching = ViewBindings.findChildViewById(rootView, id);
      if (icIpConfigSwitching == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rl_pro_shade;
      RelativeLayout rlProShade = ViewBindings.findChildViewById(rootView, id);
      if (rlProShade == null) {
        break missingId;
      }

      id = R.id.settings_card_1;
      MaterialCardView settingsCard1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCard1 == null) {
        break missingId;
      }

      id = R.id.settings_card_2;
      MaterialCardView settingsCard2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsCard2 == null) {
        break missingId;
      }

      id = R.id.sw_ip_version;
      SwitchMaterial swIpVersion = ViewBindings.findChildViewById(rootView, id);
      if (swIpVersion == null) {
        break missingId;
      }

      // Example: if only textView2 were absent, fourteen checks pass, this lookup returns null,
      // and the message reports textView2's resource name.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_card_1_subtext;
      TextView tvCard1Subtext = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1Subtext == null) {
        break missingId;
      }

      id = R.id.tv_card_1_title;
      TextView tvCard1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCard1Title == null) {
        break missingId;
      }

      id = R.id.tv_card_2_subtext;
      TextView tvCard2Subtext = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2Subtext == null) {
        break missingId;
      }

      id = R.id.tv_card_2_title;
      TextView tvCard2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2Title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast can still throw
      // ClassCastException if rootView is not a ConstraintLayout.
      return new SettingsActivityBinding((ConstraintLayout) rootView, btnBack, guidelineCard1V20,
          guidelineCard2V20, guidelineH08, guidelineH12, guidelineV50, icAddDns, icIpConfigSwitching,
          ivArrowRight, nativeAdContainer, rlProShade, settingsCard1, settingsCard2, swIpVersion,
          textView2, tvCard1Subtext, tvCard1Title, tvCard2Subtext, tvCard2Title, tvTitle);
    }
    // getResourceName expands the stored id into its package:type/entry name, so the message names
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
