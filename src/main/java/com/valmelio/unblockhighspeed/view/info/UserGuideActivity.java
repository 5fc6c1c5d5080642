/*
 * Shows a four-page guide in a ViewPager with a row of dot indicators that marks the current page.
 * The Next button moves forward, and on the last page it records that the first launch is done and
 * closes the activity. While the first-launch flag is set, the back button and its label are
 * hidden and the system back press is ignored. The literal 3 and 4 used throughout assume exactly
 * the four Guide entries added in setupGuidePages.
 */
package com.valmelio.unblockhighspeed.view.info;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.databinding.UserGuideActivityBinding;
import com.valmelio.unblockhighspeed.model.Guide;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;

import java.util.ArrayList;
import java.util.List;

public class UserGuideActivity extends AppCompatActivity {

    UserGuideActivityBinding binding;

    TextView[] mDots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserGuideActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupViews();
        setupListeners();
    }

    private void setupViews() {
        setupGuidePages();

        addDotsIndicator(0);

        // Hidden on first launch so the user has to go through to the last page; the label below
        // copies whatever visibility the button ends up with.
        binding.btnBack.setVisibility(ConfigurationManager.getInstance().isFirstLaunch() ? View.GONE : View.VISIBLE);
        findViewById(R.id.lbl_back).setVisibility(binding.btnBack.getVisibility());
    }

    // Setup pages for user guide
    private void setupGuidePages() {
        // The order of these adds fixes the page positions 0 to 3 that the index checks and the
        // dots rely on.
        List<Guide> guides = new ArrayList<>();
        guides.add(new Guide(R.drawable.guide_snail, R.string.user_guide_activity__guide1_header_text, R.string.user_guide_activity__guide1_desc));
        guides.add(new Guide(R.drawable.guide_speed, R.string.user_guide_activity__guide2_header_text, R.string.user_guide_activity__guide2_desc));
        guides.add(new Guide(R.drawable.guide_wrench, R.string.user_guide_activity__guide3_header_text, R.string.user_guide_activity__guide3_desc));
        guides.add(new Guide(R.drawable.guide_cofee, R.string.user_guide_activity__guide4_header_text, R.string.user_guide_activity__guide4_desc));

        // Setup adapter
        UserGuideAdapter adapter = new UserGuideAdapter(this, guides);
        binding.guideViewPager.setAdapter(adapter);
    }

    private void setupListeners() {
        // Listener when page changes
        ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 3 is the last page, where the button reads done instead of next.
                if (position < 3) binding.btnNext.setText(getString(R.string.user_guide_activity__button__next));
                else binding.btnNext.setText(getString(R.string.user_guide_activity__button__done));
                addDotsIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.guideViewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        // Listener for back button
        binding.btnBack.setOnClickListener(view -> {
            finish();
        });

        // Listener for next button
        binding.btnNext.setOnClickListener(view -> {
            int current = binding.guideViewPager.getCurrentItem();
            // On pages 0 to 2 the pager moves forward one page; on page 3 the first-launch flag is
            // cleared before finishing, which enables back navigation on later visits.
            if (current < 3) {
                binding.guideViewPager.setCurrentItem(current + 1);
            } else {
                // Persist that app was opened before
                ConfigurationManager.getInstance().setIsFirstLaunch(false);
                finish();
            }
        });
    }

    /**
     * Rebuilds all four dots on each call, and removeAllViews keeps them from piling up. position
     * must be 0 to 3; for example, 2 makes the third dot yellow and leaves the rest grey.
     */
    private void addDotsIndicator(int position) {
        mDots = new TextView[4];

        binding.indicatorLayout.removeAllViews();

        for (int i = 0; i < mDots.length; i++) {
            mDots[i] = new TextView(this);
            mDots[i].setText(Html.fromHtml("&#8226"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(getColor(R.color.grey61));

            binding.indicatorLayout.addView(mDots[i]);
        }

        // Always true here because the array is created with four slots.
        if (mDots.length > 0)
            mDots[position].setTextColor(getColor(R.color.yellow));
    }

    @Override
    public void onBackPressed() {
        // Disable back button for first use
        if (!ConfigurationManager.getInstance().isFirstLaunch()) {
            // Default back handling runs only once the first launch has been completed.
            super.onBackPressed();
        }
    }
}
