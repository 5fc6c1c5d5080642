/*
 * Gives typed access to the views of the info_activity layout. inflate builds the view tree from
 * R.layout.info_activity and passes its root to bind. bind looks up each required child by id and
 * either returns a binding holding all of them or throws, naming the first id it could not find.
 * Callers read the public final fields to reach the back button, the three cards with their icons,
 * titles, subtexts and arrows, the logo, and the name and version labels, and they use getRoot as
 * the screen's view. The binding keeps no state beyond these references, each set once in the
 * constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.valmelio.unblockhighspeed.R;

/**
 * Every field is final and is filled only by the private constructor. Only bind calls that
 * constructor, and only after every lookup has returned non-null, so no field of a built instance
 * is null.
 */
public final class InfoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Guideline children that the ConstraintLayout positions other views against. They are bound
   * like any other child, so removing one from the layout makes bind throw even though a guideline
   * shows no content.
   */
  @NonNull
  public final Guideline guidelineCard1V20;

  @NonNull
  public final Guideline guidelineCard2V20;

  @NonNull
  public final Guideline guidelineCard3V20;

  @NonNull
  public final Guideline guidelineH08;

  @NonNull
  public final Guideline guidelineH12;

  @NonNull
  public final Guideline guidelineH50;

  @NonNull
  public final Guideline guidelineV25;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final Guideline guidelineV75;

  @NonNull
  public final ImageView icAddDns;

  @NonNull
  public final ImageView icLicense;

  @NonNull
  public final ImageView icPrivacy;

  /**
   * Card containers. They are looked up from the same root as every other field, so the views
   * inside a card are reached through their own fields, not through the card.
   */
  @NonNull
  public final MaterialCardView infoCardGuide;

  @NonNull
  public final MaterialCardView infoCardLicense;

  @NonNull
  public final MaterialCardView infoCardPrivacy;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivArrowRight2;

  @NonNull
  public final ImageView ivArrowRight3;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCard1Subtext;

  @NonNull
  public final TextView tvCard1Title;

  @NonNull
  public final TextView tvCard2Subtext;

  @NonNull
  public final TextView tvCard2Title;

  @NonNull
  public final TextView tvCard3Subtext;

  @NonNull
  public final TextView tvCard3Title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances exist only through bind, which checks that every argument is
   * non-null. Many parameters share a type, such as nine Guidelines and nine TextViews, so
   * swapping two in the call inside bind would compile and silently bind the wrong view.
   */
  private InfoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Guideline guidelineCard1V20, @NonNull Guideline guidelineCard2V20,
      @NonNull Guideline guidelineCard3V20, @NonNull Guideline guidelineH08,
      @NonNull Guideline guidelineH12, @NonNull Guideline guidelineH50,
      @NonNull Guideline guidelineV25, @NonNull Guideline guidelineV50,
      @NonNull Guideline guidelineV75, @NonNull ImageView icAddDns, @NonNull ImageView icLicense,
      @NonNull ImageView icPrivacy, @NonNull MaterialCardView infoCardGuide,
      @NonNull MaterialCardView infoCardLicense, @NonNull MaterialCardView infoCardPrivacy,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivArrowRight2,
      @NonNull ImageView ivArrowRight3, @NonNull ImageView ivLogo, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvCard1Subtext,
      @NonNull TextView tvCard1Title, @NonNull TextView tvCard2Subtext,
      @NonNull TextView tvCard2Title, @NonNull TextView tvCard3Subtext,
      @NonNull TextView tvCard3Title, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.guidelineCard1V20 = guidelineCard1V20;
    this.guidelineCard2V20 = guidelineCard2V20;
    this.guidelineCard3V20 = guidelineCard3V20;
    this.guidelineH08 = guidelineH08;
    this.guidelineH12 = guidelineH12;
    this.guidelineH50 = guidelineH50;
    this.guidelineV25 = guidelineV25;
    this.guidelineV50 = guidelineV50;
    this.guidelineV75 = guidelineV75;
    this.icAddDns = icAddDns;
    this.icLicense = icLicense;
    this.icPrivacy = icPrivacy;
    this.infoCardGuide = infoCardGuide;
    this.infoCardLicense = infoCardLicense;
    this.infoCardPrivacy = infoCardPrivacy;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRight2 = ivArrowRight2;
    this.ivArrowRight3 = ivArrowRight3;
    this.ivLogo = ivLogo;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvCard1Subtext = tvCard1Subtext;
    this.tvCard1Title = tvCard1Title;
    this.tvCard2Subtext = tvCard2Subtext;
    this.tvCard2Title = tvCard2Title;
    this.tvCard3Subtext = tvCard3Subtext;
    this.tvCard3Title = tvCard3Title;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind. It is the view to set as content or add to
    // a container.
    return rootView;
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout_ attributes on the XML root then become no layout
    // params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // the parent's type while leaving attachment to the next step.
    View root = inflater.inflate(R.layout.info_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment. If a lookup fails, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static InfoActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block. Each step stores its id in id before searching, so a break leaves id holding
    // exactly the missing one. Reaching the end of the block returns, and only a break falls
    // through to the throw below. For example, if btn_back is found but guideline_card_1_v20 is
    // not, the second check breaks with id equal to R.id.guideline_card_1_v20.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns null when no view with this id is found. Its result is cast to
      // the declared type, so a view of the wrong class fails here with ClassCastException, not as
      // a missing id.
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

      id = R.id.guideline_card_3_v20;
      Guideline guidelineCard3V20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCard3V20 == null) {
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

      id = R.id.guideline_h50;
      Guideline guidelineH50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH50 == null) {
        break missingId;
      }

      id = R.id.guideline_v25;
      Guideline guidelineV25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV25 == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.guideline_v75;
      Guideline guidelineV75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV75 == null) {
        break missingId;
      }

      id = R.id.ic_add_dns;
      ImageView icAddDns = ViewBindings.findChildViewById(rootView, id);
      if (icAddDns == null) {
        break missingId;
      }

      id = R.id.ic_license;
      ImageView icLicense = ViewBindings.findChildViewById(rootView, id);
      if (icLicense == null) {
        break missingId;
      }

      id = R.id.ic_privacy;
      ImageView icPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (icPrivacy == null) {
        break missingId;
      }

      id = R.id.info_card_guide;
      MaterialCardView infoCardGuide = ViewBindings.findChildViewById(rootView, id);
      if (infoCardGuide == null) {
        break missingId;
      }

      id = R.id.info_card_license;
      MaterialCardView infoCardLicense = ViewBindings.findChildViewById(rootView, id);
      if (infoCardLicense == null) {
        break missingId;
      }

      id = R.id.info_card_privacy;
      MaterialCardView infoCardPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (infoCardPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_2;
      ImageView ivArrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_3;
      ImageView ivArrowRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight3 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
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

      id = R.id.tv_card_3_subtext;
      TextView tvCard3Subtext = ViewBindings.findChildViewById(rootView, id);
      if (tvCard3Subtext == null) {
        break missingId;
      }

      id = R.id.tv_card_3_title;
      TextView tvCard3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvCard3Title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirty lookups have succeeded. Argument order here must match the constructor's
      // parameter order.
      return new InfoActivityBinding((ConstraintLayout) rootView, btnBack, guidelineCard1V20,
          guidelineCard2V20, guidelineCard3V20, guidelineH08, guidelineH12, guidelineH50,
          guidelineV25, guidelineV50, guidelineV75, icAddDns, icLicense, icPrivacy, infoCardGuide,
          infoCardLicense, infoCardPrivacy, ivArrowRight, ivArrowRight2, ivArrowRight3, ivLogo,
          tvAppName, tvAppVersion, tvCard1Subtext, tvCard1Title, tvCard2Subtext, tvCard2Title,
          tvCard3Subtext, tvCard3Title, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, package:type/entry. If only the
    // last lookup fails, the message therefore ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure ends bind with NullPointerException, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
