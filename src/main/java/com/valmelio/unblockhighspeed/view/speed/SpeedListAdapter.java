/*
 * Renders speed-test results as cards, one per Dns, colouring each by its rank in the list and by
 * whether a time was measured. Rows are bound from mDnsSpeedList, which update() replaces
 * wholesale before redrawing every row. Each card's connect button reports its row position to the
 * OnDnsItemClickListener passed in at construction.
 */
package com.valmelio.unblockhighspeed.view.speed;

import android.annotation.SuppressLint;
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

// Speed test list adapter
public class SpeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final OnDnsItemClickListener mListener;
    private List<Dns> mDnsSpeedList;
    /**
     * Read once at construction, so a change in pro status shows only after a new adapter is
     * built.
     */
    private final boolean isUserPro;

    public SpeedListAdapter(Context context, List<Dns> dnsSpeedList, OnDnsItemClickListener listener) {
        mContext = context;
        mDnsSpeedList = dnsSpeedList;
        mListener = listener;
        isUserPro = ConfigurationManager.getInstance().isUserPro();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_speedtest_dns, parent, false);
        return new DnsViewHolder(itemView, mListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only DnsViewHolder rows.
        bind((DnsViewHolder) holder, position);
    }

    @SuppressLint("DefaultLocale")
    private void bind(DnsViewHolder holder, int position) {
        Dns dns = mDnsSpeedList.get(position);

        holder.lblDnsName.setText(dns.getDnsName());

        // Mirrors the address choice in the view model's test loop, so the label shows the address
        // that was pinged. For example, a pro entry with an IPv6 address and an empty IPv4 one
        // shows IPv6 even when IPv6 is not preferred.
        if (isUserPro) { // Show either IPv6 addr or IPv4 addr
            if (!dns.getIp6Dns1().isEmpty() && (ConfigurationManager.getInstance().isIp6Preferred() || dns.getIp4Dns1().isEmpty())) {
                holder.lblTestedIp.setText(mContext.getString(R.string.uhs_speed_card_label_tested_ip, dns.getIp6Dns1()));
            } else {
                holder.lblTestedIp.setText(mContext.getString(R.string.uhs_speed_card_label_tested_ip, dns.getIp4Dns1()));
            }
        } else { // Show IPv4 addr for basic version
            holder.lblTestedIp.setText(mContext.getString(R.string.uhs_speed_card_label_tested_ip, dns.getIp4Dns1()));
        }
        // Set speed status message and color
        if (dns.getSpeedTimeInMilliSec() != Integer.MAX_VALUE) {
            holder.lblDnsSpeed.setText(mContext.getString(R.string.uhs_speed_test_label_speed_time, (int) dns.getSpeedTimeInMilliSec()));
            holder.btnConnect.setVisibility(View.VISIBLE);
            // Colour follows position, not the time itself. With a list sorted fastest first,
            // positions 0 to 2 are green, 3 to 5 yellow and 6 onward red, so position 4 is yellow
            // whatever its milliseconds.
            if (position < 3) {
                holder.lblDnsSpeed.setTextColor(mContext.getColor(android.R.color.holo_green_light));
                holder.btnConnect.setBackgroundTintList(mContext.getColorStateList(android.R.color.holo_green_light));
                holder.cardSpeedDns.setCardBackgroundColor(mContext.getColor(android.R.color.holo_green_light));
            } else if (position < 6) {
                holder.lblDnsSpeed.setTextColor(mContext.getColor(R.color.yellow));
                holder.btnConnect.setBackgroundTintList(mContext.getColorStateList(R.color.yellow));
                holder.cardSpeedDns.setCardBackgroundColor(mContext.getColor(R.color.yellow));
            } else {
                holder.lblDnsSpeed.setTextColor(mContext.getColor(android.R.color.holo_red_light));
                holder.btnConnect.setBackgroundTintList(mContext.getColorStateList(android.R.color.holo_red_light));
                holder.cardSpeedDns.setCardBackgroundColor(mContext.getColor(android.R.color.holo_red_light));
            }
        } else { // If dns not available
            holder.lblDnsSpeed.setText(mContext.getString(R.string.uhs_speed_test_label_speed_time_failed));
            holder.btnConnect.setVisibility(View.INVISIBLE);
            holder.lblDnsSpeed.setTextColor(mContext.getColor(R.color.grey61));
            holder.cardSpeedDns.setCardBackgroundColor(mContext.getColor(R.color.grey61));
        }
    }

    @Override
    public int getItemCount() {
        return mDnsSpeedList.size();
    }

    public void update(List<Dns> newDnsSpeedList) {
        mDnsSpeedList = newDnsSpeedList;
        // Rebinds every row, since the new list can differ in length and order from the old one.
        notifyDataSetChanged();
    }

    public interface OnDnsItemClickListener {
        void onDnsItemClicked(int position);
    }

    static class DnsViewHolder extends RecyclerView.ViewHolder {

        TextView lblDnsName;
        TextView lblTestedIp;
        TextView lblDnsSpeed;
        TextView btnConnect;
        MaterialCardView cardSpeedDns;

        public DnsViewHolder(@NonNull View itemView, OnDnsItemClickListener listener) {
            super(itemView);
            lblDnsName = itemView.findViewById(R.id.tv_dns_name);
            lblTestedIp = itemView.findViewById(R.id.tv_tested_ip);
            lblDnsSpeed = itemView.findViewById(R.id.tv_dns_speed);
            btnConnect = itemView.findViewById(R.id.btn_dummy_connect);
            cardSpeedDns = itemView.findViewById(R.id.card_speedtest_dns);

            // The position is read at click time rather than when the holder is created, because
            // holders are reused for different rows.
            btnConnect.setOnClickListener(v -> listener.onDnsItemClicked(getBindingAdapterPosition()));
        }
    }
}
