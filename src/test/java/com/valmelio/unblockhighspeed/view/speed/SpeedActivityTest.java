/*
 * Robolectric tests run the speed test screen against servers seeded through AppTestSupport and
 * check the sorted result rows, the failed-row display and the connect flow. The flow runs from
 * the confirm dialog through the VPN permission to the started DnsConnectionService and the main
 * screen's status. open builds the activity and keeps its controller in a field, and closeActivity
 * tears it down after every test. Every test therefore has to call open. row and text read views
 * out of the result RecyclerView.
 */
package com.valmelio.unblockhighspeed.view.speed;

import static com.valmelio.unblockhighspeed.AppTestSupport.LOCAL_IP6_ONLY;
import static com.valmelio.unblockhighspeed.AppTestSupport.LOCAL_ONE;
import static com.valmelio.unblockhighspeed.AppTestSupport.LOCAL_TWO;
import static com.valmelio.unblockhighspeed.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelio.unblockhighspeed.AppTestSupport;
import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.model.DnsConnection;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;
import com.valmelio.unblockhighspeed.utils.DnsConnectionService;
import com.valmelio.unblockhighspeed.view.dnsconnection.DnsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class SpeedActivityTest {
    /** A link-local server on an interface that this machine lacks: its ping fails at once. */
    private static final Dns OFFLINE = new Dns("Offline", "fe80::1%nosuchif", "", "", "");

    /**
     * Its shadow records started services, which is how the connect request is observed.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<SpeedActivity> controller;
    private SpeedActivity activity;

    @Before
    public void start() {
        AppTestSupport.guideSeen();
    }

    @After
    public void closeActivity() {
        // Takes the activity through its remaining lifecycle after each test. This fails if a test
        // never called open.
        controller.pause().stop().destroy();
    }

    private void open() {
        controller = Robolectric.buildActivity(SpeedActivity.class).setup();
        activity = controller.get();
    }

    private View row(int position) {
        return AppTestSupport.row(activity.findViewById(R.id.rv_dns_speed), position);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void speedTestListsServersByTimeWithFailedRowsLastAndConnectsToOne() throws Exception {
        // OFFLINE is seeded first, and the asserts below show that it still ends up last.
        AppTestSupport.seedDefaultDns(OFFLINE, LOCAL_ONE, LOCAL_TWO);
        DnsActivity main = Robolectric.buildActivity(DnsActivity.class).setup().get();
        open();
        View start = activity.findViewById(R.id.btn_start);
        start.performClick();
        // The start button is disabled while the test runs.
        assertFalse(start.isEnabled());

        // The run is over once all three servers have rows, the failed one included.
        waitFor(() -> activity.mAdapter.getItemCount() == 3);
        // The tracker keeps its last message. "Testing 3 of 3: Local Two" shows that the servers
        // are tested in seeded order.
        assertEquals("Testing 3 of 3: Local Two", text(activity.findViewById(android.R.id.content), R.id.lbl_speed_progress_tracker));
        assertEquals("Speed test completed", ShadowToast.getTextOfLatestToast());
        assertEquals("Offline", activity.mDnsSpeedList.get(2).getDnsName());
        // Reachable servers are sorted by ascending time ahead of the failed one.
        assertTrue(activity.mDnsSpeedList.get(0).getSpeedTimeInMilliSec()
                <= activity.mDnsSpeedList.get(1).getSpeedTimeInMilliSec());
        // A reachable row shows its time as whole digits followed by " ms".
        assertTrue(text(row(0), R.id.tv_dns_speed).matches("\\d+ ms"));
        assertEquals("Tested IP: " + activity.mDnsSpeedList.get(0).getIp4Dns1(), text(row(0), R.id.tv_tested_ip));
        assertEquals("failed", text(row(2), R.id.tv_dns_speed));
        assertEquals(View.INVISIBLE, row(2).findViewById(R.id.btn_dummy_connect).getVisibility());
        // The failed row, recycled for a reachable server, shows its connect button again.
        RecyclerView.ViewHolder failedRow = ((RecyclerView) activity.findViewById(R.id.rv_dns_speed)).getChildViewHolder(row(2));
        // Rebinds the failed row's holder to position 0, a reachable server, to show that binding
        // resets the button's visibility rather than keeping the stale INVISIBLE state.
        activity.mAdapter.onBindViewHolder(failedRow, 0);
        assertEquals(View.VISIBLE, failedRow.itemView.findViewById(R.id.btn_dummy_connect).getVisibility());

        // Connect to the fastest server, granting the VPN permission.
        row(0).findViewById(R.id.btn_dummy_connect).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The VPN consent screen is started for a result. The test captures it and answers
        // RESULT_OK.
        Intent vpnDialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Makes VpnService.prepare return null from now on, so any further check finds the
        // permission already granted.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(vpnDialog, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_connecting).getVisibility());

        // The connect request reaches the service as an ACTION_CONNECT intent whose serialized
        // DnsConnection carries the fastest row's server.
        Intent connect = waitFor(() -> shadowOf(app).getNextStartedService());
        assertEquals(DnsConnectionService.ACTION_CONNECT, connect.getAction());
        DnsConnection connection = (DnsConnection) connect.getSerializableExtra(DnsConnectionService.NEW_DNS_CONNECTION);
        assertEquals(activity.mDnsSpeedList.get(0).getDnsName(), connection.getSelectedDns().getDnsName());
        assertEquals("DNS server connected", waitFor(ShadowToast::getTextOfLatestToast));
        // The main screen is told through isConnectedFromSpeedTest, and resets it.
        assertEquals("Connected", text(main.findViewById(android.R.id.content), R.id.tvStatus));
        assertFalse(ConfigurationManager.getInstance().getIsConnectedFromSpeedTest().getValue());
    }

    @Test
    public void speedTestWithNoServerToTestShowsTheErrorAndResets() throws Exception {
        // A server with only an IPv6 address leaves nothing to test, as the toast below shows.
        AppTestSupport.seedDefaultDns(LOCAL_IP6_ONLY);
        open();
        View start = activity.findViewById(R.id.btn_start);
        start.performClick();

        waitFor(() -> "No DNS server to test".equals(ShadowToast.getTextOfLatestToast()));
        // After the error the screen resets: start is enabled again and the instructions are
        // visible.
        assertTrue(start.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_instruction).getVisibility());
    }
}
