package com.valmelio.unblockhighspeed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.utils.Preference;
import com.valmelio.unblockhighspeed.utils.SubscriptionManager;
import com.valmelio.unblockhighspeed.utils.UhsPreferenceManager;

import org.json.JSONException;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/** Seeds the app's preferences with servers on this machine and answers as the Play Store would. */
public final class AppTestSupport {
    /**
     * Loopback addresses only. LOCAL_ONE has IPv4 and IPv6 addresses, LOCAL_TWO has IPv4 only, and
     * LOCAL_IP6_ONLY has IPv6 only.
     */
    public static final Dns LOCAL_ONE = new Dns("Local One", "127.0.0.1", "127.0.0.2", "::1", "");
    public static final Dns LOCAL_TWO = new Dns("Local Two", "127.0.0.3", "127.0.0.4", "", "");
    public static final Dns LOCAL_IP6_ONLY = new Dns("Local IPv6", "", "", "::1", "");

    private AppTestSupport() {
    }

    public static void seedDefaultDns(Dns... servers) {
        UhsPreferenceManager.getInstance().setPreferenceList(Preference.DEFAULT_DNS, Arrays.asList(servers));
    }

    public static void seedCustomDns(Dns... servers) {
        UhsPreferenceManager.getInstance().setPreferenceList(Preference.SAVED_CUSTOM_DNS, Arrays.asList(servers));
    }

    /**
     * With this false, DnsActivity does not start UserGuideActivity on launch.
     */
    public static void guideSeen() {
        UhsPreferenceManager.getInstance().setPreferenceBoolean(Preference.IS_FIRST_LAUNCH, false);
    }

    /** A purchase as the Play Store reports it; purchaseState 4 is a pending one. */
    public static Purchase purchase(int purchaseState, boolean acknowledged) throws JSONException {
        // The boolean is concatenated as a bare JSON literal, true or false.
        return new Purchase("{\"productId\":\"uhs_yearly_subs\",\"packageName\":\"com.valmelio.unblockhighspeed\","
                + "\"purchaseToken\":\"token\",\"purchaseState\":" + purchaseState
                + ",\"acknowledged\":" + acknowledged + "}", "signature");
    }

    public static BillingResult billingResult(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    /** The Play Store reports an acknowledged subscription to the app's billing listener. */
    public static void purchasePro() throws JSONException {
        // Calls the billing listener directly, with no BillingClient connection. The idle runs
        // whatever the listener posts to the main looper.
        SubscriptionManager.getInstance().onPurchasesUpdated(billingResult(BillingResponseCode.OK),
                List.of(purchase(0, true)));
        ShadowLooper.idleMainLooper();
    }

    /** Lays the list out on a phone-sized screen and returns the row's view. */
    public static View row(RecyclerView list, int position) {
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until the value is there, for work that the app does on its own threads. */
    public static <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // 200 rounds of at least 50 ms each give about 10 seconds of real time before the
        // AssertionError.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            T result = value.get();
            // False counts as not ready, so a Boolean condition can be waited on. Any other
            // non-null value is returned.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            // Real time for the app's own threads; the main looper is only advanced by the idle
            // above.
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
