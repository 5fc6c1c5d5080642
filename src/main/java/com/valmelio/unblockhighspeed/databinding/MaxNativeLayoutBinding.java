/*
 * Gives typed access to the views of the max_native_layout resource, whose root is a
 * RelativeLayout. The inflate methods create the layout and pass its root to bind, and bind can
 * also be called on a view inflated elsewhere. bind looks up seven child views in a fixed order
 * and throws before construction if any is absent, so a returned binding has no null field.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmelio.unblockhighspeed.R;

public final class MaxNativeLayoutBinding implements ViewBinding {
  /**
   * Same object as maxNativeAdLayout, since bind passes the cast root for both; getRoot returns it
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView maxAdvertiserTextView;

  @NonNull
  public final TextView maxBodyTextView;

  @NonNull
  public final Button maxCtaButton;

  @NonNull
  public final ImageView maxIconImageView;

  @NonNull
  public final FrameLayout maxMediaViewContainer;

  @NonNull
  public final RelativeLayout maxNativeAdLayout;

  @NonNull
  public final LinearLayout maxOptionsView;

  @NonNull
  public final TextView maxTitleTextView;

  private MaxNativeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView maxAdvertiserTextView, @NonNull TextView maxBodyTextView,
      @NonNull Button maxCtaButton, @NonNull ImageView maxIconImageView,
      @NonNull FrameLayout maxMediaViewContainer, @NonNull RelativeLayout maxNativeAdLayout,
      @NonNull LinearLayout maxOptionsView, @NonNull TextView maxTitleTextView) {
    this.rootView = rootView;
    this.maxAdvertiserTextView = maxAdvertiserTextView;
    this.maxBodyTextView = maxBodyTextView;
    this.maxCtaButton = maxCtaButton;
    this.maxIconImageView = maxIconImageView;
    this.maxMediaViewContainer = maxMediaViewContainer;
    this.maxNativeAdLayout = maxNativeAdLayout;
    this.maxOptionsView = maxOptionsView;
    this.maxTitleTextView = maxTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent rather than
    // the inflated view; parent is still passed so root gets layout params from it, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.max_native_layout, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxNativeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the failed view; when
    // several views are missing, the earliest one in this order is reported.
    missingId: {
      id = R.id.max_advertiser_textView;
      TextView maxAdvertiserTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxAdvertiserTextView == null) {
        break missingId;
      }

      id = R.id.max_body_text_view;
      TextView maxBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxBodyTextView == null) {
        break missingId;
      }

      id = R.id.max_cta_button;
      Button maxCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (maxCtaButton == null) {
        break missingId;
      }

      id = R.id.max_icon_image_view;
      ImageView maxIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (maxIconImageView == null) {
        break missingId;
      }

      id = R.id.max_media_view_container;
      FrameLayout maxMediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (maxMediaViewContainer == null) {
        break missingId;
      }

      // Taken from the root rather than looked up by id; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      RelativeLayout maxNativeAdLayout = (RelativeLayout) rootView;

      id = R.id.max_options_view;
      LinearLayout maxOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (maxOptionsView == null) {
        break missingId;
      }

      id = R.id.max_title_text_view;
      TextView maxTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxTitleTextView == null) {
        break missingId;
      }

      return new MaxNativeLayoutBinding((RelativeLayout) rootView, maxAdvertiserTextView,
          maxBodyTextView, maxCtaButton, maxIconImageView, maxMediaViewContainer, maxNativeAdLayout,
          maxOptionsView, maxTitleTextView);
    }
    // If max_body_text_view is absent, the advertiser check passes, id holds
    // R.id.max_body_text_view, and getResourceName turns it into the package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
