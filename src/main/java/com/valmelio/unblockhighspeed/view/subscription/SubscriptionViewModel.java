/*
 * Forwards the screen's two requests, the package query and the purchase start, to the
 * SubscriptionManager singleton. It keeps no state of its own, and results reach the activity
 * through that manager's LiveData.
 */
package com.valmelio.unblockhighspeed.view.subscription;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.valmelio.unblockhighspeed.utils.SubscriptionManager;

public class SubscriptionViewModel extends AndroidViewModel {

    public SubscriptionViewModel(Application application) {
        super(application);
    }

    public void requestSubscriptionPackages() {
        SubscriptionManager.getInstance().querySubscriptionPackages();
    }

    public void purchaseProduct(Activity activity, String productId) {
        SubscriptionManager.getInstance().initiatePurchaseFlow(activity, productId);
    }

}
