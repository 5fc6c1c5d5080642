/*
 * Wraps the item_dns_list layout, whose root is itself a single TextView. The binding therefore
 * holds only that view, and bind performs no child lookups.
 */
package com.valmelio.unblockhighspeed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmelio.unblockhighspeed.R;

public final class ItemDnsListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemDnsListBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDnsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDnsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the single TextView, and attaches it to parent when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dns_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDnsListBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no lookups to fail. A non-null view that
    // is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDnsListBinding((TextView) rootView);
  }
}
