/*
 * Robolectric tests drive the settings screens through their views and check the outcome in the
 * ConfigurationManager singleton, in toasts and in dialogs. Screens are chained the way the app
 * chains them: a test captures the intent that one activity starts and builds the next activity
 * from it. The helpers wrap the add/edit screen. save idles the main looper for a bounded 200 ms,
 * so field validation is visible at once, while the off-thread reachability check is awaited with
 * waitFor.
 */
package com.valmelio.unblockhighspeed.view.settings;

import static com.valmelio.unblockhighspeed.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valmelio.unblockhighspeed.AppTestSupport;
import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void guideSeen() {
        // Runs before every test, so each test starts from the same state the app has after the
        // guide.
        AppTestSupport.guideSeen();
    }

    @Test
    public void basicUserSeesTheProShadeAndNoIpv6Preference() {
        // IPv6 is switched on first so that the check after setup shows that opening the screen as
        // a basic user turns it off again.
        ConfigurationManager.getInstance().setIsIp6Preferred(true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertEquals(View.VISIBLE, settings.binding.rlProShade.getVisibility());
        assertFalse(ConfigurationManager.getInstance().isIp6Preferred());
        settings.binding.rlProShade.performClick();
        assertEquals("Get PRO version to use IPv6 DNS ", ShadowToast.getTextOfLatestToast());

        // This card leads to the list of custom servers.
        settings.binding.settingsCard1.performClick();
        assertEquals(AddDnsServerActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void proUserSwitchSetsTheIpv6Preference() throws Exception {
        // Buying PRO before the activity is built means setup already sees a PRO user, so the
        // shade is GONE.
        AppTestSupport.purchasePro();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        assertEquals(View.GONE, settings.binding.rlProShade.getVisibility());
        // Two clicks show that the switch writes straight through to ConfigurationManager, in both
        // directions.
        settings.binding.swIpVersion.performClick();
        assertTrue(ConfigurationManager.getInstance().isIp6Preferred());
        settings.binding.swIpVersion.performClick();
        assertFalse(ConfigurationManager.getInstance().isIp6Preferred());
    }

    @Test
    public void customServersAreAddedListedUpdatedAndDeleted() throws Exception {
        AddDnsServerActivity list = Robolectric.buildActivity(AddDnsServerActivity.class).setup().get();
        // Lets the work posted during setup run, so the empty label reflects the loaded list.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, list.findViewById(R.id.lbl_empty).getVisibility());
        list.findViewById(R.id.fab_add_dns).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();

        // Built from the captured intent, the screen is in add mode, which the "Save" label
        // confirms.
        AddEditDnsServerActivity edit = Robolectric.buildActivity(AddEditDnsServerActivity.class, add).setup().get();
        assertEquals("Save", ((TextView) edit.findViewById(R.id.btn_save)).getText().toString());
        type(edit, R.id.txt_custom_name, "Home");
        type(edit, R.id.txt_custom_ip4_2, "127.0.0.1");
        type(edit, R.id.txt_custom_ip6_1, "::1");
        save(edit);
        // The reachability ping runs off the main thread, which goes on while it waits.
        assertFalse(edit.isFinishing());
        // The progress overlay stays up while the ping is pending.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.cl_save_progress).getVisibility());
        // Waits until the screen finishes on its own, which happens only after a successful check.
        waitFor(edit::isFinishing);
        assertEquals("DNS server saved", ShadowToast.getTextOfLatestToast());
        Dns saved = ConfigurationManager.getInstance().getCustomDnsList().get(0);
        assertEquals("127.0.0.1", saved.getIp4Dns1());
        assertEquals("", saved.getIp4Dns2());

        // The list shows it, and tapping it opens it for update.
        list = Robolectric.buildActivity(AddDnsServerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The empty label is made INVISIBLE rather than GONE once entries exist.
        assertEquals(View.INVISIBLE, list.findViewById(R.id.lbl_empty).getVisibility());
        View row = AppTestSupport.row(list.findViewById(R.id.rv_custom_dns), 0);
        assertEquals("Home", ((TextView) row.findViewById(R.id.tv_dns_name)).getText().toString());
        row.findViewById(R.id.card_custom_dns).performClick();
        // This intent opens the stored entry, and it is reused below both for the update and for
        // the delete.
        Intent open = shadowOf(list).getNextStartedActivity();

        edit = Robolectric.buildActivity(AddEditDnsServerActivity.class, open).setup().get();
        // An intent that carries an existing entry switches the button label to "Update".
        assertEquals("Update", ((TextView) edit.findViewById(R.id.btn_save)).getText().toString());
        type(edit, R.id.txt_custom_name, "Home 2");
        save(edit);
        waitFor(edit::isFinishing);
        // A single "Home 2" shows that the update replaced the entry instead of adding a second
        // one.
        assertEquals(List.of("Home 2"), names());

        edit = Robolectric.buildActivity(AddEditDnsServerActivity.class, open).setup().get();
        edit.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deletion triggered by the dialog's positive button runs on the looper, so it must be
        // idled before the toast and the list are checked.
        ShadowLooper.idleMainLooper();
        assertEquals("DNS server deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), names());
    }

    @Test
    public void saveChecksTheNameTheAddressesAndTheirReachability() throws Exception {
        // With no intent the screen opens in add mode with empty fields.
        AddEditDnsServerActivity edit = Robolectric.buildActivity(AddEditDnsServerActivity.class).setup().get();

        assertEquals("Enter a name for DNS", errorAfterSave(edit, R.id.txt_custom_name));
        type(edit, R.id.txt_custom_name, "Home");
        assertEquals("Enter at least one primary IP", errorAfterSave(edit, R.id.txt_custom_ip4_1));
        type(edit, R.id.txt_custom_ip4_1, "127.0.0.300");
        assertEquals("Not a valid IPv4 address", errorAfterSave(edit, R.id.txt_custom_ip4_1));
        // The IPv4 field is cleared so that the IPv6 field is the one validated. "::1::" is
        // rejected because it has two "::" groups.
        type(edit, R.id.txt_custom_ip4_1, "");
        type(edit, R.id.txt_custom_ip6_1, "::1::");
        assertEquals("Not a valid IPv6 address", errorAfterSave(edit, R.id.txt_custom_ip6_1));

        // A link-local address on an interface that this machine lacks does not answer.
        type(edit, R.id.txt_custom_ip6_1, "fe80::1%nosuchif");
        save(edit);
        // A failed reachability check shows an error dialog. The checks after it show that the
        // progress is hidden, the screen stays open and nothing is stored.
        Dialog error = waitFor(ShadowDialog::getLatestDialog);
        assertEquals(View.GONE, edit.findViewById(R.id.cl_save_progress).getVisibility());
        assertTrue(error.isShowing());
        assertFalse(edit.isFinishing());
        assertTrue(ConfigurationManager.getInstance().getCustomDnsList().isEmpty());
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(AddEditDnsServerActivity edit, int id, String text) {
        ((EditText) edit.findViewById(id)).setText(text);
    }

    private static void save(AddEditDnsServerActivity edit) {
        edit.findViewById(R.id.btn_save).performClick();
        // The bounded idle runs the click's main-thread work without waiting for the background
        // ping.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    private static String errorAfterSave(AddEditDnsServerActivity edit, int id) {
        save(edit);
        // With no dialog, the error must come from field validation, before any reachability
        // check. String.valueOf turns a missing error into "null", so assertEquals fails with a
        // readable value.
        assertNull(ShadowDialog.getLatestDialog());
        return String.valueOf(((EditText) edit.findViewById(id)).getError());
    }

    private static List<String> names() {
        // Returns the stored names in list order.
        return ConfigurationManager.getInstance().getCustomDnsList().stream().map(Dns::getDnsName).toList();
    }
}
