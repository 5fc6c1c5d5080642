/*
 * Gives typed access to the child views of one speed_activity layout instance, whose root must be
 * a ConstraintLayout. Both inflate overloads only create the view tree and hand it to bind, so
 * bind is the one place where views are looked up, and it can also be called on a tree inflated
 * elsewhere. bind either finds every required child and builds the holder, or throws a
 * NullPointerException naming the first ID it failed to find. No half-filled holder is ever
 * returned. Apart from its final fields, set once at construction, the class keeps no state.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.valmelio.unblockhighspeed.R;

public final class SpeedActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is assigned only from a lookup that bind has already
   * checked for null. Callers can use them without null checks for as long as they hold this
   * binding.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final CircularProgressButton btnStart;

  @NonNull
  public final MaterialCardView cardLegendFast;

  @NonNull
  public final MaterialCardView cardLegendMedium;

  @NonNull
  public final MaterialCardView cardLegendSlow;

  @NonNull
  public final ConstraintLayout clConnecting;

  @NonNull
  public final ConstraintLayout clInProgress;

  @NonNull
  public final ConstraintLayout clInstruction;

  @NonNull
  public final Guideline guidelineH08;

  @NonNull
  public final Guideline guidelineH12;

  @NonNull
  public final Guideline guidelineV20;

  @NonNull
  public final Guideline guidelineV50;

  @NonNull
  public final Guideline guidelineV80;

  @NonNull
  public final TextView lblInstruction1;

  @NonNull
  public final TextView lblInstruction2;

  @NonNull
  public final TextView lblInstruction3;

  @NonNull
  public final TextView lblInstruction4;

  @NonNull
  public final TextView lblSpeedProgressTracker;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rvDnsSpeed;

  @NonNull
  public final TextView tvLegendFast;

  @NonNull
  public final TextView tvLegendMedium;

  @NonNull
  public final TextView tvLegendSlow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance. Every argument has therefore already
   * passed bind's null checks.
   */
  private SpeedActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnInfo, @NonNull CircularProgressButton btnStart,
      @NonNull MaterialCardView cardLegendFast, @NonNull MaterialCardView cardLegendMedium,
      @NonNull MaterialCardView cardLegendSlow, @NonNull ConstraintLayout clConnecting,
      @NonNull ConstraintLayout clInProgress, @NonNull ConstraintLayout clInstruction,
      @NonNull Guideline guidelineH08, @NonNull Guideline guidelineH12,
      @NonNull Guideline guidelineV20, @NonNull Guideline guidelineV50,
      @NonNull Guideline guidelineV80, @NonNull TextView lblInstruction1,
      @NonNull TextView lblInstruction2, @NonNull TextView lblInstruction3,
      @NonNull TextView lblInstruction4, @NonNull TextView lblSpeedProgressTracker,
      @NonNull ProgressBar progressBar2, @NonNull RecyclerView rvDnsSpeed,
      @NonNull TextView tvLegendFast, @NonNull TextView tvLegendMedium,
      @NonNull TextView tvLegendSlow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.btnStart = btnStart;
    this.cardLegendFast = cardLegendFast;
    this.cardLegendMedium = cardLegendMedium;
    this.cardLegendSlow = cardLegendSlow;
    this.clConnecting = clConnecting;
    this.clInProgress = clInProgress;
    this.clInstruction = clInstruction;
    this.guidelineH08 = guidelineH08;
    this.guidelineH12 = guidelineH12;
    this.guidelineV20 = guidelineV20;
    this.guidelineV50 = guidelineV50;
    this.guidelineV80 = guidelineV80;
    this.lblInstruction1 = lblInstruction1;
    this.lblInstruction2 = lblInstruction2;
    this.lblInstruction3 = lblInstruction3;
    this.lblInstruction4 = lblInstruction4;
    this.lblSpeedProgressTracker = lblSpeedProgressTracker;
    this.progressBar2 = progressBar2;
    this.rvDnsSpeed = rvDnsSpeed;
    this.tvLegendFast = tvLegendFast;
    this.tvLegendMedium = tvLegendMedium;
    this.tvLegendSlow = tvLegendSlow;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. This is safe only because bind
   * casts the root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_* attributes then have no parent
   * to build layout params from, so the caller decides where and how the view is added.
   */
  @NonNull
  public static SpeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching is wanted. With true, LayoutInflater returns
    // the parent rather than the inflated view, and bind would then search and cast the wrong
    // view. Passing the parent still lets the inflater build layout params from the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.speed_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is attached before bind runs, so a missing view throws after the view is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static SpeedActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labelled block early is the only way to reach the throw below. Falling through
    // to its end is impossible, because the block finishes with a return. Lookups run in the order
    // listed, so the first missing ID in that order is the one reported, even if several are
    // absent.
    missingId: {
      // id is set before each lookup and left unchanged on failure. After a break it therefore
      // still holds exactly the ID whose lookup returned null, which the error message then names.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_start;
      CircularProgressButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.card_legend_fast;
      MaterialCardView cardLegendFast = ViewBindings.findChildViewById(rootView, id);
      if (cardLegendFast == null) {
        break missingId;
      }

      id = R.id.card_legend_medium;
      MaterialCardView cardLegendMedium = ViewBindings.findChildViewById(rootView, id);
      if (cardLegendMedium == null) {
        break missingId;
      }

      id = R.id.card_legend_slow;
      MaterialCardView cardLegendSlow = ViewBindings.findChildViewById(rootView, id);
      if (cardLegendSlow == null) {
        break missingId;
      }

      id = R.id.cl_connecting;
      ConstraintLayout clConnecting = ViewBindings.findChildViewById(rootView, id);
      if (clConnecting == null) {
        break missingId;
      }

      id = R.id.cl_in_progress;
      ConstraintLayout clInProgress = ViewBindings.findChildViewById(rootView, id);
      if (clInProgress == null) {
        break missingId;
      }

      id = R.id.cl_instruction;
      ConstraintLayout clInstruction = ViewBindings.findChildViewById(rootView, id);
      if (clInstruction == null) {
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

      id = R.id.guideline_v20;
      Guideline guidelineV20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV20 == null) {
        break missingId;
      }

      id = R.id.guideline_v50;
      Guideline guidelineV50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV50 == null) {
        break missingId;
      }

      id = R.id.guideline_v80;
      Guideline guidelineV80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV80 == null) {
        break missingId;
      }

      id = R.id.lbl_instruction_1;
      TextView lblInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (lblInstruction1 == null) {
        break missingId;
      }

      id = R.id.lbl_instruction_2;
      TextView lblInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (lblInstruction2 == null) {
        break missingId;
      }

      id = R.id.lbl_instruction_3;
      TextView lblInstruction3 = ViewBindings.findChildViewById(rootView, id);
      if (lblInstruction3 == null) {
        break missingId;
      }

      id = R.id.lbl_instruction_4;
      TextView lblInstruction4 = ViewBindings.findChildViewById(rootView, id);
      if (lblInstruction4 == null) {
        break missingId;
      }

      id = R.id.lbl_speed_progress_tracker;
      TextView lblSpeedProgressTracker = ViewBindings.findChildViewById(rootView, id);
      if (lblSpeedProgressTracker == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rv_dns_speed;
      RecyclerView rvDnsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvDnsSpeed == null) {
        break missingId;
      }

      id = R.id.tv_legend_fast;
      TextView tvLegendFast = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendFast == null) {
        break missingId;
      }

      id = R.id.tv_legend_medium;
      TextView tvLegendMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendMedium == null) {
        break missingId;
      }

      id = R.id.tv_legend_slow;
      TextView tvLegendSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvLegendSlow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if rootView is not a ConstraintLayout. That
      // can happen when bind is called directly on some other view that happens to hold all of
      // these IDs.
      return new SpeedActivityBinding((ConstraintLayout) rootView, btnBack, btnInfo, btnStart,
          cardLegendFast, cardLegendMedium, cardLegendSlow, clConnecting, clInProgress,
          clInstruction, guidelineH08, guidelineH12, guidelineV20, guidelineV50, guidelineV80,
          lblInstruction1, lblInstruction2, lblInstruction3, lblInstruction4,
          lblSpeedProgressTracker, progressBar2, rvDnsSpeed, tvLegendFast, tvLegendMedium,
          tvLegendSlow, tvTitle);
    }
    // Worked case: if btn_back is found but btn_info is not, id still equals R.id.btn_info at the
    // break. getResourceName turns it into its "package:id/btn_info" form, and the message becomes
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
