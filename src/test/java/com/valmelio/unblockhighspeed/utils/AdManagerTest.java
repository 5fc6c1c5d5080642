/*
 * Drives AdManager through real screens and reads its private fields by reflection to see which
 * ads were set up. Before each test the guide is marked as seen and one local default server is
 * stored. The singleton field is also cleared, so getInstance builds a fresh manager rather than
 * reusing one from an earlier test. A basic user gets the connecting and speed-test interstitials
 * and a native ad loader on the settings screens, and failed loads are rescheduled. After
 * purchasePro the same screens leave all three fields null.
 */
package com.valmelio.unblockhighspeed.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.valmelio.unblockhighspeed.AppTestSupport;
import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.view.dnsconnection.DnsActivity;
import com.valmelio.unblockhighspeed.view.settings.AddEditDnsServerActivity;
import com.valmelio.unblockhighspeed.view.settings.SettingsActivity;
import com.valmelio.unblockhighspeed.view.speed.SpeedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void freshAdManager() throws Exception {
        AppTestSupport.guideSeen();
        AppTestSupport.seedDefaultDns(AppTestSupport.LOCAL_ONE);
        Field instance = AdManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // The null receiver works because sInstance is static; clearing it is what makes the next
        // getInstance call build a new manager.
        instance.set(null, null);
    }

    /**
     * Calls getInstance on every read, so it always looks at the current singleton and creates one
     * if the field was just cleared.
     */
    private static Object adManagerField(String name) throws Exception {
        Field field = AdManager.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(AdManager.getInstance());
    }

    /** Runs the main looper while AppLovin initialises and the ad is requested. */
    private static Object awaitAdManagerField(String name) throws Exception {
        // Polls at most 100 times, each advancing the looper's clock and sleeping 100 ms of real
        // time (about 10 seconds in all). It then returns whatever the field holds, so a null
        // makes the caller's assert fail.
        for (int i = 0; i < 100 && adManagerField(name) == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        return adManagerField(name);
    }

    @Test
    public void basicUserGetsInterstitialsAndNativeAdsAndFailedLoadsAreRetried() throws Exception {
        Robolectric.buildActivity(DnsActivity.class).setup();
        MaxInterstitialAd connectionAd = (MaxInterstitialAd) awaitAdManagerField("connectingAdMax");
        assertEquals("uhs_connecting_interstitial", connectionAd.getAdUnitId());

        // Shown on connect: not loaded yet, so it is shown as soon as it loads.
        AdManager.getInstance().showConnectionAd();
        // Asking to show the ad before it has loaded only sets the auto-show flag.
        assertTrue((Boolean) adManagerField("isAutoShowConnectingAd"));

        // The ad network reports a failed load: the load is tried again after 2, then 4 seconds.
        MaxAdListener listener = (MaxAdListener) adManagerField("maxConnectionAdListener");
        listener.onAdLoadFailed(connectionAd.getAdUnitId(), null);
        assertEquals(1, adManagerField("connectionAdRetryAttempt"));
        // Advancing the clock by 2 seconds runs the reload that the first failure scheduled; the
        // second failure then brings the counter to 2.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        listener.onAdLoadFailed(connectionAd.getAdUnitId(), null);
        assertEquals(2, adManagerField("connectionAdRetryAttempt"));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class).setup().get();
        MaxInterstitialAd speedAd = (MaxInterstitialAd) awaitAdManagerField("speedTestAdMax");
        assertEquals("uhs_speedtest_interstitial", speedAd.getAdUnitId());
        // Starting a speed test before its ad has loaded sets the speed-test auto-show flag, as
        // connecting did for the connection ad.
        speed.findViewById(R.id.btn_start).performClick();
        assertTrue((Boolean) adManagerField("isAutoShowSpeedTestAd"));

        Robolectric.buildActivity(SettingsActivity.class).setup();
        // Only non-null is checked, so after the second screen the field may hold the loader made
        // for either screen.
        assertNotNull(adManagerField("maxNativeAdLoader"));
        Robolectric.buildActivity(AddEditDnsServerActivity.class).setup();
        assertNotNull(adManagerField("maxNativeAdLoader"));
    }

    @Test
    public void proUserGetsNoAds() throws Exception {
        // The purchase is reported before any screen is built, so every screen below starts with
        // the user already pro.
        AppTestSupport.purchasePro();
        Robolectric.buildActivity(DnsActivity.class).setup();
        Robolectric.buildActivity(SpeedActivity.class).setup();
        Robolectric.buildActivity(SettingsActivity.class).setup();
        // One second of looper time lets any delayed ad setup run before the fields are checked to
        // be null.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertNull(adManagerField("connectingAdMax"));
        assertNull(adManagerField("speedTestAdMax"));
        assertNull(adManagerField("maxNativeAdLoader"));
    }
}
