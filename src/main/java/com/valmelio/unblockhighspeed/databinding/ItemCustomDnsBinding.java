/*
 * Gives typed access to the item_custom_dns row, whose root is a LinearLayout. inflate builds the
 * view tree, and bind fetches the card, the arrow, the name label and four more labels by id. If
 * any lookup fails, bind throws with the resource name of the first missing id, and the fixed
 * lookup order decides which id that is.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valmelio.unblockhighspeed.R;

public final class ItemCustomDnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardCustomDns;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvDnsName;

  /**
   * Four text labels bound alongside the name label. bind requires all of them, so a layout that
   * drops any one fails when bound, not when the label is first used.
   */
  @NonNull
  public final TextView tvIp41;

  @NonNull
  public final TextView tvIp42;

  @NonNull
  public final TextView tvIp61;

  @NonNull
  public final TextView tvIp62;

  /**
   * Five of these parameters are TextViews, so two swapped in the call inside bind would compile
   * and attach text to the wrong label.
   */
  private ItemCustomDnsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardCustomDns, @NonNull ImageView ivArrowRight,
      @NonNull TextView tvDnsName, @NonNull TextView tvIp41, @NonNull TextView tvIp42,
      @NonNull TextView tvIp61, @NonNull TextView tvIp62) {
    this.rootView = rootView;
    this.cardCustomDns = cardCustomDns;
    this.ivArrowRight = ivArrowRight;
    this.tvDnsName = tvDnsName;
    this.tvIp41 = tvIp41;
    this.tvIp42 = tvIp42;
    this.tvIp61 = tvIp61;
    this.tvIp62 = tvIp62;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomDnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment follows when attachToParent is true,
    // and then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_custom_dns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomDnsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step records its id before the search, so a break reports that id. For example, if
    // tv_ip4_1 is found but tv_ip4_2 is not, the fifth check breaks and the message names
    // tv_ip4_2.
    missingId: {
      id = R.id.card_custom_dns;
      MaterialCardView cardCustomDns = ViewBindings.findChildViewById(rootView, id);
      if (cardCustomDns == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_dns_name;
      TextView tvDnsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDnsName == null) {
        break missingId;
      }

      id = R.id.tv_ip4_1;
      TextView tvIp41 = ViewBindings.findChildViewById(rootView, id);
      if (tvIp41 == null) {
        break missingId;
      }

      id = R.id.tv_ip4_2;
      TextView tvIp42 = ViewBindings.findChildViewById(rootView, id);
      if (tvIp42 == null) {
        break missingId;
      }

      id = R.id.tv_ip6_1;
      TextView tvIp61 = ViewBindings.findChildViewById(rootView, id);
      if (tvIp61 == null) {
        break missingId;
      }

      id = R.id.tv_ip6_2;
      TextView tvIp62 = ViewBindings.findChildViewById(rootView, id);
      if (tvIp62 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemCustomDnsBinding((LinearLayout) rootView, cardCustomDns, ivArrowRight,
          tvDnsName, tvIp41, tvIp42, tvIp61, tvIp62);
    }
    // Converts the recorded id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
