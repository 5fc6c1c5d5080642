/*
 * Checks the user guide pager and the info screen. The first test runs without marking the guide
 * seen, so the guide opens in first-launch mode. There it has no back button and ignores the back
 * key. Stepping through the four pages turns Next into Done, which clears the first-launch flag
 * and finishes, after which a new guide shows Back. The second test checks the version text, that
 * the guide card opens the guide, and that each legal card opens a dialog whose WebView loads its
 * asset page.
 */
package com.valmelio.unblockhighspeed.view.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.valmelio.unblockhighspeed.AppTestSupport;
import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InfoAndGuideTest {

    @Test
    public void firstLaunchGuideHasFourPagesAndDoneStoresThatItWasSeen() {
        UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        // On first launch the back button is hidden.
        assertEquals(View.GONE, guide.binding.btnBack.getVisibility());
        LinearLayout dots = guide.binding.indicatorLayout;
        // One indicator dot per page, so four dots means four pages.
        assertEquals(4, dots.getChildCount());

        guide.onBackPressed();
        // Back is ignored on first launch, so the guide stays open.
        assertFalse(guide.isFinishing());

        Button next = guide.binding.btnNext;
        // Three clicks move from page 0 to pages 1, 2 and 3, ending on the last page.
        for (int page = 1; page < 4; page++) {
            next.performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(page, guide.binding.guideViewPager.getCurrentItem());
        }
        assertEquals("Done", next.getText().toString());
        // Reaching the last page alone does not clear the flag; only clicking Done does.
        assertTrue(ConfigurationManager.getInstance().isFirstLaunch());
        next.performClick();
        assertFalse(ConfigurationManager.getInstance().isFirstLaunch());
        assertTrue(guide.isFinishing());

        UserGuideActivity again = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        // Once the flag is cleared, the guide opens with its back button shown.
        assertEquals(View.VISIBLE, again.binding.btnBack.getVisibility());
    }

    @Test
    public void infoShowsTheVersionOpensTheGuideAndTheLicenseAndPrivacyPages() {
        AppTestSupport.guideSeen();
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertEquals("Version 1.0.11-GooglePlay-Release", info.binding.tvAppVersion.getText().toString());

        info.binding.infoCardGuide.performClick();
        assertEquals(UserGuideActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        info.binding.infoCardLicense.performClick();
        assertEquals("file:///android_asset/license.html", shownPage());
        info.binding.infoCardPrivacy.performClick();
        assertEquals("file:///android_asset/privacy.html", shownPage());
    }

    private static String shownPage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the card's click left a dialog showing.
        assertTrue(dialog.isShowing());
        WebView page = findWebView(dialog.getWindow().getDecorView());
        // Dismissing the dialog keeps it from lingering; the next card's click must open its own.
        dialog.dismiss();
        return shadowOf(page).getLastLoadedUrl();
    }

    /**
     * Depth-first search for the first WebView under the view. If there is none it returns null,
     * and shadowOf(page) then fails.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
