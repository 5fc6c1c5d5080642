/*
 * Boots the app under Robolectric the way the launcher would. It checks that the application
 * object is UhsApplication and resolves the manifest's launch intent to DnsActivity. It then
 * starts that activity through its full lifecycle and drains the main looper. No preference marks
 * the guide as seen, so the activity must have started UserGuideActivity. Its server dropdown must
 * show one entry per server in the default list.
 */
package com.valmelio.unblockhighspeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.AutoCompleteTextView;


import com.valmelio.unblockhighspeed.utils.ConfigurationManager;
import com.valmelio.unblockhighspeed.view.dnsconnection.DnsActivity;
import com.valmelio.unblockhighspeed.view.info.UserGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as Android does: the Application class from the manifest, then its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensDnsActivityAndTheGuideOnFirstLaunch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof UhsApplication);

        // The launch intent comes from the merged manifest, so this test follows any change to
        // which activity is the launcher.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(DnsActivity.class, launcher);

        // setup() runs create, start, post-create, resume and visible, so the layout is attached
        // and shown before the asserts.
        DnsActivity activity = (DnsActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();

        boolean guideStarted = false;
        // Each call pops one intent off the shadow's queue, so the loop checks every started
        // activity, not only the first.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            guideStarted |= started.getComponent() != null
                    && started.getComponent().getClassName().equals(UserGuideActivity.class.getName());
        }
        assertTrue(guideStarted);
        AutoCompleteTextView dropdown = activity.findViewById(R.id.dropdown_dns);
        assertTrue(dropdown.isShown());
        // The dropdown must hold exactly as many entries as the default list.
        assertEquals(ConfigurationManager.getInstance().getDefaultDnsList().size(), dropdown.getAdapter().getCount());
    }
}
