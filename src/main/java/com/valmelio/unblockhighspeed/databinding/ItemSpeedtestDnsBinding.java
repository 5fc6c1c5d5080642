/*
 * Gives typed access to the item_speedtest_dns row, whose root is a LinearLayout. inflate builds
 * the view tree, and bind fetches a connect text view, a card, and name, speed and tested-address
 * labels by id. bind returns the binding only when all five are found. Otherwise it throws with
 * the resource name of the first one missing.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valmelio.unblockhighspeed.R;

public final class ItemSpeedtestDnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout element may be a TextView or any subclass of it, Button
   * included.
   */
  @NonNull
  public final TextView btnDummyConnect;

  @NonNull
  public final MaterialCardView cardSpeedtestDns;

  @NonNull
  public final TextView tvDnsName;

  @NonNull
  public final TextView tvDnsSpeed;

  @NonNull
  public final TextView tvTestedIp;

  /**
   * Four of the parameters are TextViews, so their order must match the call in bind for each
   * label to land in the right field.
   */
  private ItemSpeedtestDnsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDummyConnect, @NonNull MaterialCardView cardSpeedtestDns,
      @NonNull TextView tvDnsName, @NonNull TextView tvDnsSpeed, @NonNull TextView tvTestedIp) {
    this.rootView = rootView;
    this.btnDummyConnect = btnDummyConnect;
    this.cardSpeedtestDns = cardSpeedtestDns;
    this.tvDnsName = tvDnsName;
    this.tvDnsSpeed = tvDnsSpeed;
    this.tvTestedIp = tvTestedIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedtestDnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeedtestDnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to parent afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_speedtest_dns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedtestDnsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and each stores its id first, so a break reports exactly the
    // missing one. For example, if btn_dummy_connect, card_speedtest_dns and tv_dns_name are found
    // but tv_dns_speed is not, the fourth check breaks with id equal to R.id.tv_dns_speed.
    missingId: {
      id = R.id.btn_dummy_connect;
      TextView btnDummyConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDummyConnect == null) {
        break missingId;
      }

      id = R.id.card_speedtest_dns;
      MaterialCardView cardSpeedtestDns = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeedtestDns == null) {
        break missingId;
      }

      id = R.id.tv_dns_name;
      TextView tvDnsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDnsName == null) {
        break missingId;
      }

      id = R.id.tv_dns_speed;
      TextView tvDnsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDnsSpeed == null) {
        break missingId;
      }

      id = R.id.tv_tested_ip;
      TextView tvTestedIp = ViewBindings.findChildViewById(rootView, id);
      if (tvTestedIp == null) {
        break missingId;
      }

      // All five views were found. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new ItemSpeedtestDnsBinding((LinearLayout) rootView, btnDummyConnect,
          cardSpeedtestDns, tvDnsName, tvDnsSpeed, tvTestedIp);
    }
    // getResourceName gives the id's full package:type/entry name, which becomes the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
