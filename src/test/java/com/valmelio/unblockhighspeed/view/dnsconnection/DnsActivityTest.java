/*
 * Exercises the main DNS screen end to end, reading what the VPN builder received from
 * ShadowDeviceVpn. Before each test the guide is marked seen, three default servers and one custom
 * server are stored. Helpers start the activity, read the dropdown's names, pick an entry through
 * its click listener, and wait for the service intents the activity hands to Android. Robolectric
 * only records started services, so the tests run DnsConnectionService themselves with the
 * captured or built intent. They cover which servers are listed for basic and pro users, IPv6
 * preference, connect, switch and disconnect, service binding, recreation, status reset after the
 * animation, error toasts and drawer actions.
 */
package com.valmelio.unblockhighspeed.view.dnsconnection;

import static com.valmelio.unblockhighspeed.AppTestSupport.LOCAL_IP6_ONLY;
import static com.valmelio.unblockhighspeed.AppTestSupport.LOCAL_ONE;
import static com.valmelio.unblockhighspeed.AppTestSupport.LOCAL_TWO;
import static com.valmelio.unblockhighspeed.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ListAdapter;

import com.valmelio.unblockhighspeed.AppTestSupport;
import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.ShadowDeviceVpn;
import com.valmelio.unblockhighspeed.databinding.NavigationDrawerContentBinding;
import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.model.DnsConnection;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;
import com.valmelio.unblockhighspeed.utils.DnsConnectionService;
import com.valmelio.unblockhighspeed.view.info.InfoActivity;
import com.valmelio.unblockhighspeed.view.settings.SettingsActivity;
import com.valmelio.unblockhighspeed.view.speed.SpeedActivity;
import com.valmelio.unblockhighspeed.view.subscription.SubscriptionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DnsActivityTest {
    /**
     * Has only a primary IPv4 address, so it is listed for basic users too.
     */
    private static final Dns CUSTOM = new Dns("My DNS", "127.0.0.5", "", "", "");

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set only by start(), which every test here calls; closeActivity reads activity
     * unconditionally.
     */
    private ActivityController<DnsActivity> controller;
    private DnsActivity activity;

    @Before
    public void seedServers() {
        AppTestSupport.guideSeen();
        AppTestSupport.seedDefaultDns(LOCAL_ONE, LOCAL_IP6_ONLY, LOCAL_TWO);
        AppTestSupport.seedCustomDns(CUSTOM);
    }

    @After
    public void closeActivity() {
        // Skips teardown when a test already destroyed the activity itself, as the binding test
        // does.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private void start() {
        controller = Robolectric.buildActivity(DnsActivity.class).setup();
        activity = controller.get();
        // Drains work posted during startup, such as filling the dropdown.
        ShadowLooper.idleMainLooper();
    }

    private List<String> dropdownNames() {
        // The adapter's items are the servers' display names, which is why getItem is cast to
        // String.
        ListAdapter adapter = activity.binding.dropdownDns.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    private void pick(String dnsName) {
        // The name must be in the dropdown; otherwise indexOf gives -1 and that position is passed
        // on.
        int position = dropdownNames().indexOf(dnsName);
        // Calls the listener directly with a null parent and view, and the position reused as id.
        // This drives the activity's pick handler without opening the popup.
        activity.binding.dropdownDns.getOnItemClickListener().onItemClick(null, null, position, position);
        ShadowLooper.idleMainLooper();
    }

    private String status() {
        return activity.binding.tvStatus.getText().toString();
    }

    /** The service intent that the app hands to Android, once its connect timer has run. */
    private Intent nextServiceIntent() throws InterruptedException {
        // waitFor treats null as not ready, so this polls every 50 ms, up to 200 rounds, until a
        // service start is queued.
        return waitFor(() -> shadowOf(app).getNextStartedService());
    }

    @Test
    public void basicUserSeesIpv4ServersAndThePickedServersAddresses() {
        start();

        // The custom server comes first, then the defaults. LOCAL_IP6_ONLY is missing because a
        // basic user sees only servers with an IPv4 address.
        assertEquals(List.of("My DNS", "Local One", "Local Two"), dropdownNames());
        pick("Local Two");
        assertEquals("127.0.0.3", activity.binding.txtDns1.getText().toString());
        assertEquals("127.0.0.4", activity.binding.txtDns2.getText().toString());
        assertEquals("Primary DNS (IPv4)", activity.binding.lblDns1.getHint().toString());
    }

    @Test
    public void proUserSeesEveryServerAndIpv6WhereItIsPreferredOrTheOnlyOne() throws Exception {
        AppTestSupport.purchasePro();
        start();

        List<String> expected = new ArrayList<>();
        // For a pro user the pro list comes first, then the custom server, then every default,
        // including the IPv6-only one.
        for (Dns dns : ConfigurationManager.getInstance().getProDnsList()) {
            expected.add(dns.getDnsName());
        }
        expected.addAll(List.of("My DNS", "Local One", "Local IPv6", "Local Two"));
        assertEquals(expected, dropdownNames());
        assertEquals(R.drawable.btn_nav_item_pro_feature,
                shadowOf(activity.binding.navViewContent.btnNavItemPro.getBackground()).getCreatedFromResId());

        pick("Local IPv6");
        // A server with no IPv4 address shows its IPv6 address in the first field, and the second
        // field's label says IPv6.
        assertEquals("::1", activity.binding.txtDns1.getText().toString());
        assertEquals("Secondary DNS (IPv6)", activity.binding.lblDns2.getHint().toString());

        pick("Local One");
        assertEquals("127.0.0.1", activity.binding.txtDns1.getText().toString());
        ConfigurationManager.getInstance().setIsIp6Preferred(true);
        pick("Local One");
        assertEquals("::1", activity.binding.txtDns1.getText().toString());
    }

    @Test
    public void powerButtonConnectsSwitchesAndDisconnects() throws Exception {
        start();
        pick("Local One");
        activity.binding.powerButton.performClick();
        ShadowLooper.idleMainLooper();
        // Clicking power shows the connecting status and hides the power label before the VPN
        // permission is asked.
        assertEquals("Connecting…", status());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lbl_power).getVisibility());

        // The user grants the VPN permission in the system's dialog.
        Intent vpnDialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        // From here VpnService.prepare reports the permission as already granted.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(vpnDialog, Activity.RESULT_OK, null);

        Intent connect = nextServiceIntent();
        assertEquals(DnsConnectionService.ACTION_CONNECT, connect.getAction());
        // Flags 0 and start id 1; later commands on this service use ids 2 and 3.
        ServiceController<DnsConnectionService> service =
                Robolectric.buildService(DnsConnectionService.class, connect).create().startCommand(0, 1);
        // The connected server is set by the service's own work, so it is polled until it is not
        // null.
        assertEquals("Local One", waitFor(() -> service.get().getConnectedDns()).getDnsName());
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Connected to Local One",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("127.0.0.1", ShadowDeviceVpn.lastDnsServer);
        assertEquals("Connected", status());

        // Picking another server while connected switches to it.
        pick("Local Two");
        // Picking while connected makes the activity send a second intent, which is fed to the
        // same service instance.
        Intent switchTo = nextServiceIntent();
        service.withIntent(switchTo).startCommand(0, 2);
        // waitFor counts Boolean.FALSE as not ready, so this polls until the service reports Local
        // Two.
        waitFor(() -> "Local Two".equals(service.get().getConnectedDns().getDnsName()));
        // Rebuilding the VPN uses a new builder, so the recorded list holds only Local Two's
        // primary address.
        assertEquals("127.0.0.3", ShadowDeviceVpn.lastDnsServer);

        // Android reports the running service, and the power button disconnects.
        reportServiceRunning();
        activity.binding.powerButton.performClick();
        ShadowLooper.idleMainLooper();
        // The disconnect intent is queued at once, without a timer, so no waiting is needed.
        Intent disconnect = shadowOf(app).getNextStartedService();
        assertEquals(DnsConnectionService.ACTION_DISCONNECT, disconnect.getAction());
        service.withIntent(disconnect).startCommand(0, 3);
        assertNull(service.get().getConnectedDns());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // The service stops itself rather than the app calling stopService.
        assertNull(shadowOf(app).getNextStoppedService());
        // The status stays on disconnecting until the animation's next round.
        assertEquals("Disconnecting…", status());
    }

    /** Android lists DnsConnectionService among the running services. */
    private ComponentName reportServiceRunning() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, DnsConnectionService.class);
        // setServices replaces the whole list, so this is the only service Android reports.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        return running.service;
    }

    @Test
    public void mainScreenBindsTheRunningServiceOnceAndUnbindsItWhenClosed() throws Exception {
        // The service is connected before the activity exists, so the activity finds it already
        // running at startup.
        ServiceController<DnsConnectionService> service =
                Robolectric.buildService(DnsConnectionService.class, connectIntent(LOCAL_TWO)).create().startCommand(0, 1);
        waitFor(() -> service.get().getConnectedDns());
        // Any bind to this component receives the service's own binder, so the activity talks to
        // this very instance.
        shadowOf(app).setComponentNameAndServiceForBindService(reportServiceRunning(), service.get().onBind(null));

        start();
        // The screen shows the connected server's address from the bound service: Local Two gives
        // 127.0.0.3.
        assertEquals("127.0.0.3", activity.binding.txtDns1.getText().toString());
        // The service's status is reported again, as after a connection from the speed test.
        activity.mViewModel.updateServiceStatus();
        ShadowLooper.idleMainLooper();
        // Reporting the status a second time must not add a second binding.
        assertEquals(1, mainScreenBindings());
        controller.pause().stop().destroy();
        assertEquals(0, mainScreenBindings());
    }

    /** The main screen's bindings, beside the billing client's own. */
    private long mainScreenBindings() {
        // Keeps only connections whose class is DnsActivity or nested in it (names such as
        // DnsActivity$1). This leaves out the billing client's connection.
        return shadowOf(app).getBoundServiceConnections().stream()
                .filter(connection -> connection.getClass().getName().startsWith(DnsActivity.class.getName())).count();
    }

    @Test
    public void dropdownKeepsThePickedServerWhenRecreatedAndListsEachServerOnce() {
        start();
        pick("Local Two");
        // recreate replaces the activity instance, so the field must be refreshed before its views
        // are read.
        controller.recreate();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        assertEquals("127.0.0.3", activity.binding.txtDns1.getText().toString());

        // Resumed again before the list has arrived.
        controller.pause().resume().pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("My DNS", "Local One", "Local Two"), dropdownNames());
    }

    /** The thunder animation's next round, which the device's endless loop would run. */
    private void nextAnimationRound() {
        // Starts another round of the animation; the status only goes back to disconnected once a
        // round has run.
        activity.binding.thunderAnimationView.playAnimation();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Runs with native graphics, so the animation view goes through real rendering code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void statusGoesBackToDisconnectedAsTheThunderAnimationGoesRound() throws Exception {
        start();
        // One second lets the opening animation round end, so the status reads Disconnected.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Disconnected", status());

        // The user refuses the VPN permission.
        pick("Local One");
        activity.binding.powerButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Connecting…", status());
        Intent vpnDialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A refused permission queues no service start; the status returns to Disconnected after
        // the next animation round.
        shadowOf(activity).receiveResult(vpnDialog, Activity.RESULT_CANCELED, null);
        nextAnimationRound();
        assertEquals("Disconnected", status());
        assertEquals(View.VISIBLE, activity.binding.powerButton.getVisibility());

        // The user grants it, connects, then disconnects.
        activity.binding.powerButton.performClick();
        ShadowLooper.idleMainLooper();
        // The second click still goes through the permission dialog, since prepare is set to
        // granted only after that click.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        // Polls until the status text reads Connected.
        waitFor(() -> "Connected".equals(status()));
        activity.binding.powerButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Disconnecting…", status());
        nextAnimationRound();
        assertEquals("Disconnected", status());
        assertEquals(View.VISIBLE, activity.binding.powerButton.getVisibility());
    }

    @Test
    public void powerButtonNeedsAServerAndANetwork() {
        start();
        activity.binding.powerButton.performClick();
        ShadowLooper.idleMainLooper();
        // With nothing picked, the click only shows this toast.
        assertEquals("Please select DNS Server first.", ShadowToast.getTextOfLatestToast());

        pick("Local One");
        // Clearing the active network makes the device look offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.binding.powerButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Not connected to any network", ShadowToast.getTextOfLatestToast());
        // Neither failed click queued a service start.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void serviceConnectsToIpv4UnlessAProUserPrefersIpv6OrTheServerHasNoIpv4() throws Exception {
        start();
        // Basic user, Local One: the primary IPv4 address is used.
        assertEquals("127.0.0.1", connectedDnsServer(LOCAL_ONE));

        AppTestSupport.purchasePro();
        assertEquals("127.0.0.1", connectedDnsServer(LOCAL_ONE));
        // Pro user, a server without IPv4: its IPv6 address is used.
        assertEquals("::1", connectedDnsServer(LOCAL_IP6_ONLY));
        ConfigurationManager.getInstance().setIsIp6Preferred(true);
        assertEquals("::1", connectedDnsServer(LOCAL_ONE));
        // IPv6 preferred, but Local Two has no IPv6 address, so it falls back to 127.0.0.3.
        assertEquals("127.0.0.3", connectedDnsServer(LOCAL_TWO));

        // Android destroys the connected service: its tunnel is closed.
        ServiceController<DnsConnectionService> service =
                Robolectric.buildService(DnsConnectionService.class, connectIntent(LOCAL_ONE)).create().startCommand(0, 1);
        waitFor(() -> service.get().getConnectedDns());
        // establish() hands out the read end of a pipe, recorded here before the service is
        // destroyed.
        ParcelFileDescriptor tunnel = ShadowDeviceVpn.lastInterface;
        service.destroy();
        // An invalid descriptor after destroy shows the service closed its tunnel.
        assertFalse(tunnel.getFileDescriptor().valid());
    }

    @Test
    public void drawerOpensTheScreensSharesTheLinkAndStartsTheReviewFlow() {
        start();
        // Empties the queue of activities started during startup, so the next reads see only the
        // drawer's.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the permission request of the start
        }
        NavigationDrawerContentBinding drawer = activity.binding.navViewContent;
        assertEquals(SpeedActivity.class.getName(), opened(drawer.btnNavItemSpeedtest));
        assertEquals(SubscriptionActivity.class.getName(), opened(drawer.btnNavItemPro));
        assertEquals(InfoActivity.class.getName(), opened(drawer.btnNavItemInfo));
        assertEquals(SettingsActivity.class.getName(), opened(drawer.btnNavItemSetting));

        drawer.btnNavSocialShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.valmelio.unblockhighspeed",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // With no Play Store here the review flow ends without a dialog.
        drawer.btnNavSocialRate.performClick();
        ShadowLooper.idleMainLooper();
        // The review flow must neither show a dialog nor finish the screen.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    private String opened(View navButton) {
        navButton.performClick();
        // Throws if the click started no activity, since getNextStartedActivity then returns null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private Intent connectIntent(Dns dns) {
        return new Intent(app, DnsConnectionService.class)
                .setAction(DnsConnectionService.ACTION_CONNECT)
                .putExtra(DnsConnectionService.NEW_DNS_CONNECTION, new DnsConnection("127.0.0.9", 32, dns));
    }

    private String connectedDnsServer(Dns dns) throws InterruptedException {
        // Cleared first so waitFor cannot return the value left by the previous call.
        ShadowDeviceVpn.lastDnsServer = null;
        // Each call builds a fresh service instance and leaves it running.
        Robolectric.buildService(DnsConnectionService.class, connectIntent(dns)).create().startCommand(0, 1);
        return waitFor(() -> ShadowDeviceVpn.lastDnsServer);
    }
}
