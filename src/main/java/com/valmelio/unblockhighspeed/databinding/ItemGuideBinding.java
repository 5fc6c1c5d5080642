/*
 * Gives typed access to the item_guide layout: a ConstraintLayout holding a description label, a
 * header label, an image and six guidelines. inflate builds the tree and passes it to bind. bind
 * fetches each child by id in a fixed order and returns the binding only if all nine are found.
 * Otherwise it throws with the resource name of the first one missing.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmelio.unblockhighspeed.R;

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three content views come first. The six guideline fields after them serve only to position
   * views, yet bind requires them just as strictly.
   */
  @NonNull
  public final TextView guideDesc;

  @NonNull
  public final TextView guideHeaderText;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final Guideline guidelineH12;

  @NonNull
  public final Guideline guidelineH30;

  @NonNull
  public final Guideline guidelineV10;

  @NonNull
  public final Guideline guidelineV25;

  @NonNull
  public final Guideline guidelineV75;

  @NonNull
  public final Guideline guidelineV90;

  /**
   * Six Guideline parameters sit in a row. Their order here must match the call in bind, or the
   * fields would point at the wrong guidelines without any compile error.
   */
  private ItemGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guideDesc,
      @NonNull TextView guideHeaderText, @NonNull ImageView guideImage,
      @NonNull Guideline guidelineH12, @NonNull Guideline guidelineH30,
      @NonNull Guideline guidelineV10, @NonNull Guideline guidelineV25,
      @NonNull Guideline guidelineV75, @NonNull Guideline guidelineV90) {
    this.rootView = rootView;
    this.guideDesc = guideDesc;
    this.guideHeaderText = guideHeaderText;
    this.guideImage = guideImage;
    this.guidelineH12 = guidelineH12;
    this.guidelineH30 = guidelineH30;
    this.guidelineV10 = guidelineV10;
    this.guidelineV25 = guidelineV25;
    this.guidelineV75 = guidelineV75;
    this.guidelineV90 = guidelineV90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build layout params, then adds the view to parent only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before searching, so a break leaves id on the missing view. For
    // example, if guide_desc, guide_header_text, guide_image and guideline_h12 are found but
    // guideline_h30 is not, id holds R.id.guideline_h30 and the message names it.
    missingId: {
      id = R.id.guide_desc;
      // A view found under this id but of another class fails with ClassCastException, not with
      // the missing-view message.
      TextView guideDesc = ViewBindings.findChildViewById(rootView, id);
      if (guideDesc == null) {
        break missingId;
      }

      id = R.id.guide_header_text;
      TextView guideHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (guideHeaderText == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.guideline_h12;
      Guideline guidelineH12 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH12 == null) {
        break missingId;
      }

      id = R.id.guideline_h30;
      Guideline guidelineH30 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH30 == null) {
        break missingId;
      }

      id = R.id.guideline_v10;
      Guideline guidelineV10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV10 == null) {
        break missingId;
      }

      id = R.id.guideline_v25;
      Guideline guidelineV25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV25 == null) {
        break missingId;
      }

      id = R.id.guideline_v75;
      Guideline guidelineV75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV75 == null) {
        break missingId;
      }

      id = R.id.guideline_v90;
      Guideline guidelineV90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV90 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires a ConstraintLayout root.
      return new ItemGuideBinding((ConstraintLayout) rootView, guideDesc, guideHeaderText,
          guideImage, guidelineH12, guidelineH30, guidelineV10, guidelineV25, guidelineV75,
          guidelineV90);
    }
    // Turns the recorded id into its full resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
