/*
 * Supplies the guide pages to a ViewPager by inflating item_guide for each position and filling
 * its image, header and description from that position's Guide resource IDs. The inflated view
 * itself serves as the page key, so isViewFromObject compares by identity and destroyItem removes
 * that same view.
 */
package com.valmelio.unblockhighspeed.view.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.model.Guide;

import java.util.List;

class UserGuideAdapter extends PagerAdapter {
    Context mContext;
    List<Guide> guides;
    LayoutInflater layoutInflater;

    public UserGuideAdapter(Context context, List<Guide> guides) {
        this.mContext = context;
        this.guides = guides;
    }

    @Override
    public int getCount() {
        // Page count follows the list size, so the pager shows exactly as many pages as there are
        // guides passed in.
        return guides.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is looked up again from the context on every page creation and stored in a
        // field.
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = layoutInflater.inflate(R.layout.item_guide, container, false);

        ImageView imageView = itemView.findViewById(R.id.guide_image);
        TextView headerText = itemView.findViewById(R.id.guide_header_text);
        TextView descText = itemView.findViewById(R.id.guide_desc);

        imageView.setImageResource(guides.get(position).getGuideImageRes());
        headerText.setText(guides.get(position).getHeaderRes());
        descText.setText(guides.get(position).getDescriptionRes());

        // The adapter must attach the view itself, because the pager only receives the returned
        // object as the page key.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the View returned by instantiateItem, so the cast holds and the page is
        // detached from the pager.
        container.removeView((View) object);
    }

}
