/*
 * Lazily created singleton that loads and shows AppLovin MAX interstitial ads for the connection
 * and speed-test placements, and native ads for two settings screens. Every public load and show
 * call returns early when ConfigurationManager reports a pro user. initializeAdManager has to run
 * first. Until its callback sets isMaxInitialized, loadInterstitialAd re-runs initialization and
 * retries every 100 ms on the main looper. Each interstitial has its own loading flag, retry
 * counter and auto-show flag. A show call either displays a ready ad or sets the auto-show flag so
 * the load callback shows the ad when it arrives. Failed loads retry with capped exponential
 * backoff, and hidden ads reload at once.
 */
package com.valmelio.unblockhighspeed.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.valmelio.unblockhighspeed.R;

import java.util.concurrent.TimeUnit;

public class AdManager {
    private static final String TAG = "AdManager";

    private static AdManager sInstance;

    /**
     * Creates the instance on the first call. It is synchronized so that concurrent first calls
     * cannot build two managers.
     */
    public static synchronized AdManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdManager();

            Log.d(TAG, "GooglePlay flavor: AdManager is being initialized.");
        }
        return sInstance;
    }

    private MaxInterstitialAd connectingAdMax;
    private MaxInterstitialAd speedTestAdMax;
    private MaxNativeAdLoader maxNativeAdLoader;

    /**
     * Holds the most recently loaded native ad for both settings placements, so the next
     * successful load can destroy it before replacing it.
     */
    private MaxAd settingsNativeAdMax;

    /**
     * Each listener is built once and reused, so it keeps the activity from the call that created
     * it.
     */
    private MaxAdListener maxConnectionAdListener;
    private MaxAdListener maxSpeedAdListener;
    /**
     * Reset to 0 when a load succeeds and incremented when a load fails. The backoff delay is
     * computed from this counter.
     */
    private int connectionAdRetryAttempt;
    private int speedAdRetryAttempt;
    /**
     * Set when loadAd is issued and cleared by the callbacks. They stop repeated
     * loadInterstitialAd calls from starting overlapping loads.
     */
    boolean connectionAdLoading = false;
    boolean speedTestAdLoading = false;
    private boolean isMaxInitialized = false;

    /**
     * Hold the last request made before the SDK finished initializing, so tryInterstitialReload
     * can replay it.
     */
    private AppCompatActivity reloadActivity = null;
    private AdPlacement reloadPlacement = null;

    /**
     * Initializes Audience Network with empty data-processing options. It then builds the AppLovin
     * configuration from the SDK key resource, marks user consent as granted and starts the SDK.
     * Only the asynchronous callback sets isMaxInitialized, so loads issued before it fires take
     * the retry path.
     */
    public void initializeAdManager(Application application) {

        AudienceNetworkAds.initialize(application);
        AdSettings.setDataProcessingOptions(new String[]{});

        AppLovinSdkInitializationConfiguration initializationConfiguration = AppLovinSdkInitializationConfiguration.builder(application.getString(R.string.ad__max_sdk_key), application)
                .setMediationProvider("max")
                .build();

        AppLovinPrivacySettings.setHasUserConsent(true, application);
        AppLovinSdk.getInstance(application).initialize(initializationConfiguration, sdkConfiguration -> {
            isMaxInitialized = true;
            Log.i(TAG, "onInitializationFinished: AppLovin Initialized.");
        });

    }

    public enum AdPlacement {CONNECTION, SETTINGS, SETTINGS_ADD_EDIT_DNS, SPEED_TEST}

    /**
     * Set by a show call when no ad is ready and consumed in onAdLoaded, so the ad appears as soon
     * as it finishes loading.
     */
    private boolean isAutoShowConnectingAd = false;
    private boolean isAutoShowSpeedTestAd = false;


    public void loadInterstitialAd(AppCompatActivity context, AdPlacement adPlacement) {

        if (ConfigurationManager.getInstance().isUserPro())
            return;
        // Each retry calls initializeAdManager again and schedules another attempt. This repeats
        // every 100 ms until the SDK callback sets the flag.
        if (!isMaxInitialized) {
            Log.i(TAG, "loadMaxInterstitial: Max not initialized. Reloading");
            reloadActivity = context;
            reloadPlacement = adPlacement;
            initializeAdManager(context.getApplication());
            tryInterstitialReload();
            return;
        }
        if (adPlacement == AdPlacement.CONNECTION) {
            // The ad object is created with the unit id from resources on the first connection
            // request and then reused for all later loads.
            if (connectingAdMax == null) {
                connectingAdMax = new MaxInterstitialAd(context.getString(R.string.ad__max__uhs_connecting_interstitial), context);
            }

            if (maxConnectionAdListener == null) {
                maxConnectionAdListener = new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        connectionAdRetryAttempt = 0;
                        connectionAdLoading = false;
                        // If the activity is not resumed, the flag stays set and the loaded ad
                        // waits for a later showConnectionAd call.
                        if (isAutoShowConnectingAd) {
                            //show immediately if it was requested while loading, provided the activity is in resumed state
                            if (context.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                                connectingAdMax.showAd();
                                isAutoShowConnectingAd = false;
                            }
                        }
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        connectionAdRetryAttempt++;
                        connectionAdLoading = false;
                        // The delay is 2^min(6, attempt) seconds. Attempt 1 waits 2 s, attempt 3
                        // waits 8 s, and attempt 6 or any later one waits the cap of 64 s.
                        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, connectionAdRetryAttempt)));
                        // The no-argument Handler binds to the looper of the thread running this
                        // callback.
                        new Handler().postDelayed(() -> connectingAdMax.loadAd(), delayMillis);
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {
                        // Clears the pending auto-show so that a later load does not pop the ad a
                        // second time.
                        isAutoShowConnectingAd = false;
                    }

                    // Requests a new ad right away, without the backoff used for load failures.
                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        connectionAdLoading = false;
                        connectingAdMax.loadAd();
                    }

                    // Starts the next load as soon as the ad closes, so the following show call
                    // usually finds an ad ready.
                    @Override
                    public void onAdHidden(MaxAd ad) {

                        connectingAdMax.loadAd();
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }
                };
            }
            // Loads only when no load is in flight and no ad is already loaded. The listener is
            // attached before loadAd so this load's callbacks reach it.
            if (!connectionAdLoading && !connectingAdMax.isReady()) {
                connectingAdMax.setListener(maxConnectionAdListener);
                connectingAdMax.loadAd();
                connectionAdLoading = true;
            }
        }
        if (adPlacement == AdPlacement.SPEED_TEST) {
            if (speedTestAdMax == null) {
                speedTestAdMax = new MaxInterstitialAd(context.getString(R.string.ad__max__uhs_speedtest_interstitial), context);
            }

            if (maxSpeedAdListener == null) {
                maxSpeedAdListener = new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        speedAdRetryAttempt = 0;
                        speedTestAdLoading = false;
                        // Unlike the connection listener, this one shows the ad without checking
                        // the activity's lifecycle state.
                        if (isAutoShowSpeedTestAd) {
                            speedTestAdMax.showAd();
                            isAutoShowSpeedTestAd = false;
                        }
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        speedAdRetryAttempt++;
                        speedTestAdLoading = false;
                        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, speedAdRetryAttempt)));
                        new Handler().postDelayed(() -> speedTestAdMax.loadAd(), delayMillis);
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {

                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        speedTestAdLoading = false;
                        speedTestAdMax.loadAd();
                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {

                        speedTestAdMax.loadAd();
                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }
                };
            }
            if (!speedTestAdLoading && !speedTestAdMax.isReady()) {
                speedTestAdMax.setListener(maxSpeedAdListener);
                speedTestAdMax.loadAd();
                speedTestAdLoading = true;
            }
        }
    }

    /**
     * Replays the remembered request after 100 ms on the main looper, whatever thread called it.
     */
    private void tryInterstitialReload() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> loadInterstitialAd(reloadActivity, reloadPlacement), 100);
    }


    /**
     * Shows the ad if it is loaded. Otherwise it arms auto-show and clears the loading flag, so
     * the next loadInterstitialAd call can start a fresh load.
     */
    public void showConnectionAd() {
        if (ConfigurationManager.getInstance().isUserPro())
            return;
        if (connectingAdMax != null && connectingAdMax.isReady()) {
            connectingAdMax.showAd();
        } else {
            isAutoShowConnectingAd = true;
            connectionAdLoading = false;
            Log.e(TAG, "showConnectionAd: ad is not loaded");
        }
    }


    /**
     * Same logic as showConnectionAd, applied to the speed-test ad and its flags.
     */
    public void showSpeedTestAd() {
        if (ConfigurationManager.getInstance().isUserPro())
            return;
        if (speedTestAdMax != null && speedTestAdMax.isReady()) {
            speedTestAdMax.showAd();
        } else {
            isAutoShowSpeedTestAd = true;
            speedTestAdLoading = false;
            Log.e(TAG, "showSpeedTestAd: ad is not loaded");
        }
    }


    /**
     * Each call for one of the two settings placements builds a new loader and ad view and renders
     * into the activity's native_ad_container. Nothing happens when a load fails.
     */
    public void loadNativeAd(Activity activity, AdPlacement adPlacement) {

        if (ConfigurationManager.getInstance().isUserPro())
            return;
        FrameLayout flNativeContainer = activity.findViewById(R.id.native_ad_container);
        // Only the two settings placements assign a loader here. Any other placement uses whatever
        // loader the field already holds.
        if (adPlacement == AdPlacement.SETTINGS) {
            maxNativeAdLoader = new MaxNativeAdLoader(activity.getString(R.string.ad__max__uhs_settings_native), activity);
        } else if (adPlacement == AdPlacement.SETTINGS_ADD_EDIT_DNS) {
            maxNativeAdLoader = new MaxNativeAdLoader(activity.getString(R.string.ad__max__uhs_settings_add_edit_dns), activity);
        }
        // SETTINGS uses the full layout. Every other placement uses the small one, and both bind
        // the same view ids.
        final MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(
                (adPlacement == AdPlacement.SETTINGS) ? R.layout.max_native_layout : R.layout.max_native_layout_small)
                .setTitleTextViewId(R.id.max_title_text_view)
                .setBodyTextViewId(R.id.max_body_text_view)
                .setAdvertiserTextViewId(R.id.max_advertiser_textView)
                .setIconImageViewId(R.id.max_icon_image_view)
                .setMediaContentViewGroupId(R.id.max_media_view_container)
                .setOptionsContentViewGroupId(R.id.max_options_view)
                .setCallToActionButtonId(R.id.max_cta_button)
                .build();
        // The view is built before loading and passed to loadAd, and the loader fills it.
        MaxNativeAdView nativeAdView = new MaxNativeAdView(binder, activity);
        maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {

                // Clean up any pre-existing native ad to prevent memory leaks.
                if (settingsNativeAdMax != null) {
                    maxNativeAdLoader.destroy(settingsNativeAdMax);
                }
                // Save ad for cleanup.
                settingsNativeAdMax = maxAd;
                // Add ad view to view.
                flNativeContainer.removeAllViews();
                flNativeContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {

            }
        });
        maxNativeAdLoader.loadAd(nativeAdView);
    }
}
