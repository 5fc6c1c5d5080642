/*
 * Gives typed access to the child views of one user_guide_activity layout instance, which must
 * have a ConstraintLayout root. The inflate overloads only create the tree and defer to bind. bind
 * checks each required child in turn, then either returns a holder whose final fields are all
 * non-null or throws a NullPointerException naming the first missing ID.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmelio.unblockhighspeed.R;

public final class UserGuideActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ViewPager guideViewPager;

  @NonNull
  public final Guideline guidelineH08;

  @NonNull
  public final Guideline guidelineH90;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout indicatorLayout;

  private UserGuideActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnNext, @NonNull ViewPager guideViewPager, @NonNull Guideline guidelineH08,
      @NonNull Guideline guidelineH90, @NonNull ImageView imageView,
      @NonNull LinearLayout indicatorLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.guideViewPager = guideViewPager;
    this.guidelineH08 = guidelineH08;
    this.guidelineH90 = guidelineH90;
    this.imageView = imageView;
    this.indicatorLayout = indicatorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately so that root is the inflated view itself, not the parent. bind
    // must search and cast that view. The parent argument still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.user_guide_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true. Attaching happens before bind,
    // so a lookup failure occurs after the view has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id before searching. Any null result breaks out with that ID
    // still stored. Only when all of them succeed does control reach the return at the end of the
    // block.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guideViewPager;
      ViewPager guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.guideline_h08;
      Guideline guidelineH08 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH08 == null) {
        break missingId;
      }

      id = R.id.guideline_h90;
      Guideline guidelineH90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH90 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even when every
      // child lookup succeeded.
      return new UserGuideActivityBinding((ConstraintLayout) rootView, btnBack, btnNext,
          guideViewPager, guidelineH08, guidelineH90, imageView, indicatorLayout);
    }
    // Example: if indicator_layout is absent, the earlier lookups succeed and id ends as
    // R.id.indicator_layout. The message then reads "Missing required view with ID: " followed by
    // its "package:id/indicator_layout" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
