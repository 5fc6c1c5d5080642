/*
 * Binds the add-DNS-server screen layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up each required child by id and fails fast,
 * naming the first one missing. A returned binding holds the root ConstraintLayout and four
 * non-null child views.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valmelio.unblockhighspeed.R;

public final class AddDnsServerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FloatingActionButton fabAddDns;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final RecyclerView rvCustomDns;

  private AddDnsServerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FloatingActionButton fabAddDns,
      @NonNull TextView lblEmpty, @NonNull RecyclerView rvCustomDns) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fabAddDns = fabAddDns;
    this.lblEmpty = lblEmpty;
    this.rvCustomDns = rvCustomDns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDnsServerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDnsServerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand below, so bind gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.add_dns_server_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDnsServerActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fab_add_dns;
      FloatingActionButton fabAddDns = ViewBindings.findChildViewById(rootView, id);
      if (fabAddDns == null) {
        break missingId;
      }

      id = R.id.lbl_empty;
      TextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpty == null) {
        break missingId;
      }

      id = R.id.rv_custom_dns;
      RecyclerView rvCustomDns = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomDns == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AddDnsServerActivityBinding((ConstraintLayout) rootView, btnBack, fabAddDns,
          lblEmpty, rvCustomDns);
    }
    // id still holds the id whose lookup failed, so if only the list is absent, the message names
    // rv_custom_dns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
