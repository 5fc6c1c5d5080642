/*
 * Sets up the app-wide singletons once when the process starts: preferences first, then the
 * subscription manager and its billing client, and ads last.
 */
package com.valmelio.unblockhighspeed;

import android.app.Application;

import com.valmelio.unblockhighspeed.utils.AdManager;
import com.valmelio.unblockhighspeed.utils.SubscriptionManager;
import com.valmelio.unblockhighspeed.utils.UhsPreferenceManager;

public class UhsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        UhsPreferenceManager.getInstance().init(this);

        SubscriptionManager.getInstance().init(this);
        // Called on the same instance just after init(this), so billing setup sees the application
        // context.
        SubscriptionManager.getInstance().setupBillingClient();

        AdManager.getInstance().initializeAdManager(this);
    }
}
