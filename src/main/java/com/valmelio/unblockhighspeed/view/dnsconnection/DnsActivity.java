/*
 * Drives the main DNS connection screen: it shows the DNS servers supplied by DnsViewModel,
 * mirrors the view model's connecting, switching, disconnecting and connected flags in the power
 * button, status text and animations, and asks for VPN and notification permissions when needed.
 * The power button only calls the view model; the view model then raises LiveData flags that feed
 * handleUiConnectionStatus, which records the last shown state in currentUiStatus. The
 * isAnimationPaused flag and the thunder animation's repeat callback work together, so the
 * disconnected look is applied at the end of a loop rather than at once. At start-up it asks
 * whether DnsConnectionService is running and, if so, binds to it to read the connected DNS. The
 * binding is released in onDestroy. It also hosts the side drawer, ad and subscription prompts,
 * and the share, rate and navigation handlers.
 */
package com.valmelio.unblockhighspeed.view.dnsconnection;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.safedk.android.utils.Logger;
import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.databinding.DnsActivityBinding;
import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.utils.AdManager;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;
import com.valmelio.unblockhighspeed.utils.ConnectionState;
import com.valmelio.unblockhighspeed.utils.DnsConnectionService;
import com.valmelio.unblockhighspeed.utils.RatingManager;
import com.valmelio.unblockhighspeed.utils.SubscriptionError;
import com.valmelio.unblockhighspeed.utils.SubscriptionManager;
import com.valmelio.unblockhighspeed.view.info.InfoActivity;
import com.valmelio.unblockhighspeed.view.info.UserGuideActivity;
import com.valmelio.unblockhighspeed.view.settings.SettingsActivity;
import com.valmelio.unblockhighspeed.view.speed.SpeedActivity;
import com.valmelio.unblockhighspeed.view.subscription.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

public class DnsActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, LifecycleObserver {
    /**
     * Target content scale when the drawer is fully open; at 1 the slide handler never shrinks the
     * content and only shifts it sideways.
     */
    final static float END_SCALE = 1;
    private static final String TAG = "DnsActivity";
    /**
     * Server names in the same order as the view model's DNS list, so a dropdown position can be
     * matched to a Dns by name; replaced each time the list is observed.
     */
    List<String> dnsServerNameList = new ArrayList<>();
    DnsViewModel mViewModel;
    /**
     * Last Dns passed to updateDnsDropdownSelection.
     */
    Dns mSelectedDns;

    //TODO Change bool to enum
    boolean isAnimationPaused = true;
    /**
     * Guards the subscription error observer: the Google Play purchase-state dialog appears only
     * while this is true, and showing it resets it to false.
     */
    boolean isSubscriptionCheckErrorShown = false;
    /**
     * Last state applied by handleUiConnectionStatus; connect() reads it to decide whether to show
     * an ad. Starts as UNKNOWN, which counts as not disconnected there.
     */
    ConnectionState currentUiStatus = ConnectionState.UNKNOWN;

    /**
     * View binding for the layout; every view access in this class goes through it, so it must be
     * inflated before setupViews runs.
     */
    DnsActivityBinding binding;

    /**
     * Activity result launchers must be registered during onCreate, before the activity is
     * started, so both are created there and reused later.
     */
    private ActivityResultLauncher<Intent> vpnPermissionActivityLauncher = null;
    private ActivityResultLauncher<String> notificationPermissionActivityLauncher = null;
    /**
     * The one connection currently bound to DnsConnectionService, or null; kept so it can be
     * unbound before a rebind and in onDestroy.
     */
    private ServiceConnection boundServiceConnection = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate first: setContentView and setupViews below both need the binding.
        binding = DnsActivityBinding.inflate(getLayoutInflater());

        // Start user guide on the first launch only
        if (ConfigurationManager.getInstance().isFirstLaunch()) {
            safedkStartActivity(this, new Intent(this, UserGuideActivity.class));
        }

        setContentView(binding.getRoot());

        // Let the layout extend beyond the screen bounds
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Scoped to this activity, so the same view model survives configuration changes.
        mViewModel = new ViewModelProvider(this).get(DnsViewModel.class);

        // setupViews runs before the launchers exist, but LiveData only delivers values once the
        // activity is at least STARTED, so the VPN permission observer cannot reach a null
        // launcher.
        setupViews();
        AdManager.getInstance().loadInterstitialAd(this, AdManager.AdPlacement.CONNECTION);


        // When the VPN consent screen is refused, isAnimationPaused is set so the next animation
        // repeat returns the UI to disconnected.
        vpnPermissionActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        mViewModel.connectVpnService();
                    } else {
                        isAnimationPaused = true;
                        Toast.makeText(this, getString(R.string.uhs_common_no_permission), Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // Only a refusal is reported; a granted permission needs no action.
        notificationPermissionActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (!isGranted) {
                        // TODO - Add toggle
                        Snackbar.make(
                                        binding.contentView,
                                        "Notification Disabled",
                                        Snackbar.LENGTH_SHORT)
                                .show();
                    }
                }
        );

        checkNotificationPermission();

        // retrieve connection status initially
        checkServiceStatus(true);
    }

    private void checkNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                // TODO FEATURE - Add reminder option
                notificationPermissionActivityLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }


    private void setupViews() {
        // Pro users get a distinct background on the drawer's pro item; the same check runs again
        // when the subscription state is reloaded.
        if (ConfigurationManager.getInstance().isUserPro()) {
            binding.navViewContent.btnNavItemPro.setBackgroundResource(R.drawable.btn_nav_item_pro_feature);
        }

        setupListeners();
        navigationDrawer();
        setupBgAnimation();
    }

    private void setupListeners() {
        // Special error handling
        SubscriptionManager.getInstance().getSubscriptionError().observe(this, (subscriptionError) -> {
            // Errors are ignored unless the flag allows a dialog, so one error cannot stack
            // several dialogs.
            if (!isSubscriptionCheckErrorShown) return;

            if (subscriptionError == SubscriptionError.PURCHASE_STATE_ERROR_GP) {
                // Not cancelable, so the user must press OK, which clears the stored error in
                // SubscriptionManager.
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle("Notice")
                        .setMessage(subscriptionError.getErrorMessage() +
                                getString(R.string.dns_activity__subscription_error_dialog_message))
                        .setPositiveButton(android.R.string.ok, (dialog1, which) -> SubscriptionManager.getInstance()
                                .resetSubscriptionError())
                        .setCancelable(false)
                        .create();

                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.black));

                isSubscriptionCheckErrorShown = false;
            }
        });

        // After a subscription change the interstitial is reloaded and the pro styling reapplied,
        // since both depend on whether the user is pro.
        SubscriptionManager.getInstance().getReloadUserStateRequired().observe(this, (reloadUserStateRequired) -> {
            if (reloadUserStateRequired) {
                AdManager.getInstance().loadInterstitialAd(this, AdManager.AdPlacement.CONNECTION);

                if (ConfigurationManager.getInstance().isUserPro()) {
                    binding.navViewContent.btnNavItemPro.setBackgroundResource(R.drawable.btn_nav_item_pro_feature);
                }
            }
        });

        binding.thunderAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // Fires once per loop; when a disconnect is pending, the disconnected state is
                // applied here and the flag cleared so it runs once.
                if (isAnimationPaused) {
                    handleUiConnectionStatus(ConnectionState.DISCONNECTED);
                    isAnimationPaused = false;
                }
            }
        });

        // The clicked position indexes the view model's DNS list, which matches dnsServerNameList
        // in order.
        binding.dropdownDns.setOnItemClickListener(
                (parent, view, position, id) -> mViewModel.setSelectedDns(position)
        );

        // Each flag maps to one UI state; the helper methods act only on true, so a reset to false
        // leaves the current UI as it is.
        mViewModel.getIsDnsConnecting().observe(this, this::connecting);
        mViewModel.getIsDnsSwitching().observe(this, this::switching);
        mViewModel.getIsDnsDisconnecting().observe(this, this::disconnecting);
        mViewModel.getIsDnsConnected().observe(this, this::connect);
        mViewModel.getDnsConnectError().observe(this, this::showError);

        mViewModel.getSelectedDns().observe(this, (dns) -> {
            if (dns != null)
                updateDnsDropdownSelection(dns);
        });

        mViewModel.getIsCheckingVpnPermission().observe(this, (isChecking) -> {
            if (isChecking) {
                // VpnService.prepare returns null when the app already holds VPN consent, and an
                // Intent for the system consent screen otherwise.
                Intent intent = VpnService.prepare(getApplicationContext());

                if (intent != null) {
                    // VPN permission required and un granted.
                    // The result is handled in the launcher callback
                    vpnPermissionActivityLauncher.launch(intent);
                } else {
                    // VPN permission is not required
                    // Connect to selected DNS service
                    mViewModel.connectVpnService();
                }
            }
        });

        binding.powerButton.setOnClickListener(view -> mViewModel.handleDnsConnection());

        // Set when a connection was made from the speed test screen: the UI shows connected, the
        // service status is rechecked without rebinding, and the flag is cleared so the value is
        // not handled twice when it is delivered again.
        ConfigurationManager.getInstance().getIsConnectedFromSpeedTest().observe(this, isConnectedFromSpeedTest -> {
            if (isConnectedFromSpeedTest) {
                connect(true);
                checkServiceStatus(false);
                ConfigurationManager.getInstance().setIsConnectedFromSpeedTest(false);
            }
        });

        // FIXME - Rather to observe this value change
        if (!ConfigurationManager.getInstance().isUserPro()) {
            // Free users only: the usage counter grows on each creation of this activity.
            ConfigurationManager.getInstance().updateUsageCount();

            // Prompts on every tenth count, e.g. counts 10, 20 and 30 show the subscription dialog
            // while 11 to 19 do not.
            if (ConfigurationManager.getInstance().getUsageCount() % 10 == 0) {
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .setTitle(R.string.dns_activity__subscription_trigger_dialog_title)
                        .setMessage(R.string.dns_activity__subscription_trigger_dialog_message)
                        .setPositiveButton(android.R.string.ok, (dialog1, which) ->
                                safedkStartActivity(this, new Intent(this, SubscriptionActivity.class)))
                        .setNegativeButton("No thanks", null)
                        .setCancelable(true)
                        .create();

                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.black));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.black));

                isSubscriptionCheckErrorShown = false;
            }
        }
    }

    private void updateDnsDropdownSelection(Dns dns) {
        // if dropdown value not selected by user
        if (!binding.dropdownDns.isSelected()) {
            // then, select and update dns, based in arg value
            for (int i = 0; i < dnsServerNameList.size(); i++) {
                if (dnsServerNameList.get(i).equals(dns.getDnsName())) {
                    // false stops the AutoCompleteTextView from filtering its list on this text
                    // change.
                    binding.dropdownDns.setText(dns.getDnsName(), false);
                    binding.dropdownDns.setListSelection(i);
                }
            }
        }

        mSelectedDns = dns;

        // Free users always see IPv4. Pro users see IPv6 when the server has an IPv6 primary and
        // either IPv6 is preferred or the server has no IPv4 primary; e.g. a server with both,
        // without the IPv6 preference, shows IPv4.
        if (ConfigurationManager.getInstance().isUserPro()) {
            if (!dns.getIp6Dns1().isEmpty() &&
                    (ConfigurationManager.getInstance().isIp6Preferred() || dns.getIp4Dns1().isEmpty())) {
                binding.lblDns1.setHint(getString(R.string.dns_activity__edit_text_dns1_hint, "IPv6"));
                binding.lblDns2.setHint(getString(R.string.dns_activity__edit_text_dns2_hint, "IPv6"));
                binding.txtDns1.setText(dns.getIp6Dns1());
                binding.txtDns2.setText(dns.getIp6Dns2());
            } else {
                binding.lblDns1.setHint(getString(R.string.dns_activity__edit_text_dns1_hint, "IPv4"));
                binding.lblDns2.setHint(getString(R.string.dns_activity__edit_text_dns2_hint, "IPv4"));
                binding.txtDns1.setText(dns.getIp4Dns1());
                binding.txtDns2.setText(dns.getIp4Dns2());
            }
        } else {
            binding.lblDns1.setHint(getString(R.string.dns_activity__edit_text_dns1_hint, "IPv4"));
            binding.lblDns2.setHint(getString(R.string.dns_activity__edit_text_dns2_hint, "IPv4"));
            binding.txtDns1.setText(dns.getIp4Dns1());
            binding.txtDns2.setText(dns.getIp4Dns2());
        }
    }

    private void setDnsList() {
        // Called from onResume, so a fresh observer and adapter are attached on each resume; a
        // null list leaves the dropdown unchanged.
        mViewModel.getDnsList().observe(this, dnsList -> {
            if (dnsList == null) {
                return;
            }

            dnsServerNameList = new ArrayList<>();

            for (Dns dns : dnsList) {
                dnsServerNameList.add(dns.getDnsName());
            }

            ArrayAdapter arrayAdapter = new ArrayAdapter<>(DnsActivity.this, R.layout.item_dns_list, dnsServerNameList);
            // Fixed popup height in pixels, as setDropDownHeight expects.
            binding.dropdownDns.setDropDownHeight(690);
            binding.dropdownDns.setAdapter(arrayAdapter);
        });
    }

    /**
     * establishBind decides whether a running service is also bound; false only refreshes the
     * connected UI, as on the speed test path.
     */
    private void checkServiceStatus(boolean establishBind) {
        // When the service is not running, only isAnimationPaused is set, so the disconnected look
        // arrives with the next animation repeat.
        mViewModel.getIsServiceRunning().observe(this, isServiceRunning -> {
            if (isServiceRunning) {
                handleUiConnectionStatus(ConnectionState.CONNECTED);

                // create the service connection, to retrieve connected DNS
                ServiceConnection mConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        // The binder is cast to the service's own binder type to reach the service
                        // object.
                        DnsConnectionService mService = ((DnsConnectionService.DnsServiceBinder) service).getService();

                        // Update selected DNS value, if connected DNS is not null
                        if (mService.getConnectedDns() != null) {
                            mViewModel.setSelectedDns(mService.getConnectedDns());
                        }
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        Log.d(TAG, "onServiceDisconnected: Disconnected");
                    }
                };

                // Binding is done, initially
                if (establishBind) {
                    // Drops any earlier binding before storing the new one, so only one connection
                    // is held and onDestroy has exactly one to unbind.
                    if (boundServiceConnection != null) {
                        unbindService(boundServiceConnection);
                    }
                    boundServiceConnection = mConnection;
                    bindService(new Intent(this, DnsConnectionService.class), mConnection, Context.BIND_AUTO_CREATE);
                }
            } else {
                isAnimationPaused = true;
            }

        });

        // Fetch service status, to change status
        mViewModel.updateServiceStatus();
    }

    private void connecting(boolean _connecting) {
        if (_connecting) {
            handleUiConnectionStatus(ConnectionState.CONNECTING);
        }
    }

    private void switching(boolean _switching) {
        if (_switching) {
            handleUiConnectionStatus(ConnectionState.SWITCHING);
        }
    }

    private void disconnecting(boolean _disconnecting) {
        if (_disconnecting) {
            handleUiConnectionStatus(ConnectionState.DISCONNECTING);
        }
    }

    /**
     * On true the ad and connected UI appear unless the screen already shows disconnected. On
     * false, only a disconnect in progress shows the ad and sets isAnimationPaused, leaving the
     * switch to disconnected to the animation repeat.
     */
    private void connect(boolean _isConnected) {
        if (_isConnected) {
            // To avoid requesting for an ad in a disconnected state
            if (currentUiStatus != ConnectionState.DISCONNECTED) {
                AdManager.getInstance().showConnectionAd();
                handleUiConnectionStatus(ConnectionState.CONNECTED);
            }
        } else {
            if (currentUiStatus == ConnectionState.DISCONNECTING) {
                AdManager.getInstance().showConnectionAd();
                isAnimationPaused = true;
            }
        }
    }

    private void showError(String error) {
        // An empty string means no error, so nothing is shown for it.
        if (!error.isEmpty()) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scrolls two background images side by side in an endless 10-second linear loop. With width
     * 1000 and progress 0.25, the first sits at 250 and the second at -750, so the second fills
     * the gap the first leaves.
     */
    private void setupBgAnimation() {
        final ValueAnimator imageAnimation = ValueAnimator.ofFloat(0.0f, 1.0f);
        imageAnimation.setRepeatCount(ValueAnimator.INFINITE);
        imageAnimation.setInterpolator(new LinearInterpolator());
        imageAnimation.setDuration(10000L);
        imageAnimation.addUpdateListener(animation -> {
            final float progress = (float) animation.getAnimatedValue();
            // Width is read on every frame, so the scroll is correct once layout has measured the
            // view; before that it is 0 and nothing moves.
            final float width = binding.backgroundOne.getWidth();
            final float translationX = width * progress;
            binding.backgroundOne.setTranslationX(translationX);
            binding.backgroundTwo.setTranslationX(translationX - width);
        });
        imageAnimation.start();
    }

    private void handleUiConnectionStatus(ConnectionState _status) {
        // Connection progress drawable
        switch (_status) {
            case CONNECTING:
                // Clearing the flag keeps a pending disconnect from overriding this state on the
                // next repeat.
                isAnimationPaused = false;
                binding.thunderAnimationView.playAnimation();
                binding.tvStatus.setText(R.string.dns_activity__text_view__status_connecting);
                binding.powerButtonAnimation.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.power_anim_connecting).into(binding.powerButtonAnimation);
                binding.powerButton.setVisibility(View.INVISIBLE);
                break;
            case SWITCHING:
                isAnimationPaused = false;
                binding.thunderAnimationView.playAnimation();
                binding.tvStatus.setText(R.string.dns_activity__text_view__status_switching);
                binding.powerButtonAnimation.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.power_anim_siwtching).into(binding.powerButtonAnimation);
                binding.powerButton.setVisibility(View.INVISIBLE);
                ImageViewCompat.setImageTintList(binding.backgroundOne, ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.grey46)));
                ImageViewCompat.setImageTintList(binding.backgroundTwo, ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.grey46)));
                break;
            // Unlike the other states, this one leaves isAnimationPaused, the thunder animation
            // and the tint unchanged; connect(false) later decides when to fall back to
            // disconnected.
            case DISCONNECTING:
                binding.tvStatus.setText(R.string.dns_activity__text_view__status_disconnecting);
                binding.powerButtonAnimation.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.power_anim_siwtching).into(binding.powerButtonAnimation);
                binding.powerButton.setVisibility(View.INVISIBLE);
                break;
            case CONNECTED:
                isAnimationPaused = false;
                binding.thunderAnimationView.playAnimation();
                binding.tvStatus.setText(R.string.dns_activity__text_view__status_connected);
                binding.powerButton.setBackgroundResource(R.drawable.btn_power_bg_connected);
                binding.powerButton.setVisibility(View.VISIBLE);
                binding.powerButtonAnimation.setVisibility(View.GONE);
                ImageViewCompat.setImageTintList(binding.backgroundOne, ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.yellow)));
                ImageViewCompat.setImageTintList(binding.backgroundTwo, ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.yellow)));
                break;
            case DISCONNECTED:
                binding.tvStatus.setText(R.string.dns_activity__text_view__status_disconnected);
                // Stops the thunder loop, so no further repeat callbacks arrive until a state
                // starts it again.
                binding.thunderAnimationView.cancelAnimation();
                binding.powerButton.setBackgroundResource(R.drawable.btn_power_bg_default);
                binding.powerButton.setVisibility(View.VISIBLE);
                binding.powerButtonAnimation.setVisibility(View.GONE);
                ImageViewCompat.setImageTintList(binding.backgroundOne, ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.grey46)));
                ImageViewCompat.setImageTintList(binding.backgroundTwo, ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.grey46)));
                break;
        }
        // The power label follows the power button's visibility, hidden during the in-progress
        // states.
        findViewById(R.id.lbl_power).setVisibility(binding.powerButton.getVisibility());
        // Recorded last, so connect() compares against the state actually on screen.
        currentUiStatus = _status;
    }

    private void navigationDrawer() {
        // Navbar
        binding.drawerLayout.setDrawerElevation(0);
        // Brings the drawer above the content view so it receives touches.
        binding.navView.bringToFront();
        binding.navView.setNavigationItemSelectedListener(this);

        animateNavigationDrawer();
    }

    private void animateNavigationDrawer() {
        // Push Button
        binding.pushButton.setOnClickListener(view -> {
            if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // A transparent scrim leaves the content visible beside the open drawer.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT);
        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // The arrow icon follows the drawer: left while any part of it shows, right when
                // hidden.
                if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                    binding.pushButton.setImageResource(R.drawable.ic_arrow_left);
                } else {
                    binding.pushButton.setImageResource(R.drawable.ic_arrow_right);
                }

                // With END_SCALE 1 this is always 0, so the scale stays 1 and the content is
                // shifted by exactly the drawer's visible width, e.g. 0.5 × 300 = 150.
                final float diffScaledOffset = slideOffset * (1 - END_SCALE);
                final float offsetScale = 1 - diffScaledOffset;

                binding.contentView.setScaleX(offsetScale);
                binding.contentView.setScaleY(offsetScale);

                final float xOffset = drawerView.getWidth() * slideOffset;
                // Half the width lost to scaling; subtracting it keeps the scaled content's left
                // edge against the drawer's edge.
                final float xOffsetDiff = binding.contentView.getWidth() * diffScaledOffset / 2;
                final float xTranslation = xOffset - xOffsetDiff;

                binding.contentView.setTranslationX(xTranslation);
            }
        });
    }

    public void shareButton_clicked(View view) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.dns_activity__app_store_link));
        shareIntent.setType("text/plain");

        // A chooser lets the user pick the app that receives the store link.
        safedkStartActivity(this, Intent.createChooser(shareIntent, "Share the app link"));
    }

    public void rateButton_clicked(View view) {
        RatingManager ratingManager = new RatingManager();
        ratingManager.initReviewFlow(this);
    }

    public void startNavItemActivity(View view) {
        Intent nextActivityIntent = new Intent();
        // The tag selects the screen; any tag not listed returns without starting anything.
        switch (view.getTag().toString()) {
            case "speed":
                nextActivityIntent.setClass(this, SpeedActivity.class);
                break;
            case "subscription":
                nextActivityIntent.setClass(this, SubscriptionActivity.class);
                break;
            case "info":
                nextActivityIntent.setClass(this, InfoActivity.class);

                // The drawer logo and the shared name "logo" drive a shared-element transition, so
                // this case starts its own activity with the options and returns.
                ActivityOptionsCompat options = ActivityOptionsCompat
                        .makeSceneTransitionAnimation(this, binding.navViewContent.ivNavLogoHeader, "logo");
                safedkStartActivity(this, nextActivityIntent, options.toBundle());
                return;
            case "settings":
                nextActivityIntent.setClass(this, SettingsActivity.class);
                break;
            default:
                return;
        }
        safedkStartActivity(this, nextActivityIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the DNS list on every resume, so changes made on other screens show up here.
        setDnsList();
    }

    @Override
    protected void onDestroy() {
        // Releases the service binding held by this activity before it is destroyed.
        if (boundServiceConnection != null) {
            unbindService(boundServiceConnection);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a closed drawer lets back leave the activity.
        if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    // Logs the call and starts the activity, skipping a null intent
    public static void safedkStartActivity(DnsActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/valmelio/unblockhighspeed/view/dnsconnection/DnsActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    // Logs the call and starts the activity with options, skipping a null intent
    public static void safedkStartActivity(DnsActivity activity, Intent intent,
            Bundle options) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/valmelio/unblockhighspeed/view/dnsconnection/DnsActivity;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent, options);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return true;
    }
}
