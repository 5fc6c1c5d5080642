/*
 * Draws each custom DNS entry as a card showing its name and its non-empty addresses, and reports
 * taps to a listener as a row position. The list is held by reference and replaced through update,
 * which redraws every row. The pro flag is read once, in the constructor. For non-pro users the
 * IPv6 lines are always hidden, whatever the entry holds.
 */
package com.valmelio.unblockhighspeed.view.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;

import java.util.List;

public class CustomDnsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Context mContext;
  private List<Dns> mCustomDnsList;
  private final OnDnsItemClickListener mListener;

  /**
   * Fixed for the adapter's lifetime; a change in pro status shows only once a new adapter is
   * created.
   */
  private final boolean isUserPro;

  public CustomDnsListAdapter(
      Context context, List<Dns> customDnsList, OnDnsItemClickListener listener) {
    mContext = context;
    mCustomDnsList = customDnsList;
    this.mListener = listener;

    isUserPro = ConfigurationManager.getInstance().isUserPro();
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      @NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_custom_dns, parent, false);
    return new DnsViewHolder(view, mListener);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // Only one view type is ever created, so every holder here is a DnsViewHolder.
    bind((DnsViewHolder) holder, position);
  }

  private void bind(@NonNull DnsViewHolder holder, int position) {
    final Dns dns = mCustomDnsList.get(position);

    holder.lblDnsName.setText(dns.getDnsName());
    // Visibility is set on every bind, both ways, because a recycled row keeps the state of the
    // entry it showed before. An empty address hides its line.
    holder.lblIp4_1.setVisibility(dns.getIp4Dns1().isEmpty() ? View.GONE : View.VISIBLE);
    holder.lblIp4_2.setVisibility(dns.getIp4Dns2().isEmpty() ? View.GONE : View.VISIBLE);
    holder.lblIp4_1.setText(dns.getIp4Dns1());
    holder.lblIp4_2.setText(dns.getIp4Dns2());

    if (isUserPro) {
      holder.lblIp6_1.setVisibility(dns.getIp6Dns1().isEmpty() ? View.GONE : View.VISIBLE);
      holder.lblIp6_2.setVisibility(dns.getIp6Dns2().isEmpty() ? View.GONE : View.VISIBLE);
      holder.lblIp6_1.setText(dns.getIp6Dns1());
      holder.lblIp6_2.setText(dns.getIp6Dns2());
    } else {
      // Text is left unset on this path, but the lines are gone, so stale text from a recycled row
      // never shows.
      holder.lblIp6_1.setVisibility(View.GONE);
      holder.lblIp6_2.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return mCustomDnsList.size();
  }

  public void update(List<Dns> customDnsList) {
    // Stored as given, without copying here, so changes made to that list later appear on the next
    // bind.
    this.mCustomDnsList = customDnsList;
    notifyDataSetChanged();
  }

  public interface OnDnsItemClickListener {
    void onDnsItemClicked(int position);
  }

  static class DnsViewHolder extends RecyclerView.ViewHolder {
    TextView lblDnsName;
    TextView lblIp4_1;
    TextView lblIp4_2;
    TextView lblIp6_1;
    TextView lblIp6_2;
    MaterialCardView cardDns;

    public DnsViewHolder(@NonNull View itemView, OnDnsItemClickListener listener) {
      super(itemView);

      lblDnsName = itemView.findViewById(R.id.tv_dns_name);
      lblIp4_1 = itemView.findViewById(R.id.tv_ip4_1);
      lblIp4_2 = itemView.findViewById(R.id.tv_ip4_2);
      lblIp6_1 = itemView.findViewById(R.id.tv_ip6_1);
      lblIp6_2 = itemView.findViewById(R.id.tv_ip6_2);
      cardDns = itemView.findViewById(R.id.card_custom_dns);

      // The position is read when the card is tapped, not when the holder is built, so it follows
      // the row through rebinding.
      cardDns.setOnClickListener(view -> listener.onDnsItemClicked(getBindingAdapterPosition()));
    }
  }
}
