/*
 * Robolectric tests check how SubscriptionActivity and DnsActivity react to the
 * SubscriptionManager singleton. Store answers are fed in directly through onPurchasesUpdated, the
 * queried-packages LiveData or AppTestSupport.purchasePro, and the tests then read
 * ConfigurationManager's user level, the screen's views, toasts and dialogs. Because the billing
 * singleton outlives each test, setup idles the looper and clears its stored error before every
 * test. dialogMessage reads the text of the latest dialog and asserts that it is showing.
 */
package com.valmelio.unblockhighspeed.view.subscription;

import static com.valmelio.unblockhighspeed.AppTestSupport.billingResult;
import static com.valmelio.unblockhighspeed.AppTestSupport.purchase;
import static com.valmelio.unblockhighspeed.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.valmelio.unblockhighspeed.AppTestSupport;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;
import com.valmelio.unblockhighspeed.utils.Preference;
import com.valmelio.unblockhighspeed.utils.SubscriptionManager;
import com.valmelio.unblockhighspeed.utils.SubscriptionPackage;
import com.valmelio.unblockhighspeed.utils.UhsPreferenceManager;
import com.valmelio.unblockhighspeed.view.dnsconnection.DnsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    /**
     * The same instance serves every test, so its state carries over unless setup resets it.
     */
    private final SubscriptionManager billing = SubscriptionManager.getInstance();

    @Before
    public void startedWithoutPlayStore() {
        AppTestSupport.guideSeen();
        // Runs pending main-thread work before the reset, so nothing queued earlier reports an
        // error after it.
        ShadowLooper.idleMainLooper();
        billing.resetSubscriptionError();
        // Lets whatever the reset posts run before the test begins.
        ShadowLooper.idleMainLooper();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void withoutPlayStoreTheScreenShowsTheBillingErrorAndTheUserStaysBasic() throws Exception {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // A basic user sees the "Get PRO" title.
        assertEquals("Get PRO", screen.binding.tvTitle.getText().toString());

        // The billing connection fails in the test environment, and the screen reports this in a
        // dialog.
        waitFor(ShadowDialog::getLatestDialog);
        assertEquals("Unable to communicate with Google Play. Please check your Google Play account and try again.",
                dialogMessage());
        assertFalse(ConfigurationManager.getInstance().isUserPro());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the billing error closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void queriedPackagesFillThePricesAndBuyingWaitsForTheStore() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // Setting the LiveData directly stands in for the store's answer to the product query.
        billing.getQueriedSubscriptionPackages().setValue(List.of(
                new SubscriptionPackage(SubscriptionManager.Products.MONTHLY, "EUR", "€1.99"),
                new SubscriptionPackage(SubscriptionManager.Products.YEARLY, "EUR", "€9.99"),
                new SubscriptionPackage(SubscriptionManager.Products.TRIAL, "EUR", "€9.99")));

        assertEquals(View.VISIBLE, screen.binding.clNewSubscription.getVisibility());
        // The currency symbol is dropped from the price text, and the code is shown in its own
        // view, as "EUR" here.
        assertEquals("1.99", screen.binding.tvMonthlyPrice.getText().toString());
        assertEquals("EUR", screen.binding.tvAnnualCurrencyCode.getText().toString());
        assertEquals("9.99", screen.binding.tvAnnualPrice.getText().toString());
        // The trial line is built from the code and the plain price: "EUR" and "9.99" give "EUR
        // 9.99 per year".
        assertEquals("7 days free, then EUR 9.99 per year", screen.binding.tvTrialDescriptionSubtext.getText().toString());

        screen.binding.btnBuyMonthly.performClick();
        // Buying only shows the verification progress. The user stays basic because the store
        // never answers.
        assertEquals(View.VISIBLE, screen.binding.clVerificationProgress.getVisibility());
        assertFalse(ConfigurationManager.getInstance().isUserPro());
    }

    @Test
    public void storeAnswersDecideTheUserLevel() throws Exception {
        // A pending purchase shows the pending shade; the user is not PRO yet.
        billing.onPurchasesUpdated(billingResult(BillingResponseCode.OK), List.of(purchase(4, false)));
        // Posted updates must run before the screen is built, so that setup reads the pending
        // state.
        ShadowLooper.idleMainLooper();
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertEquals(View.VISIBLE, screen.binding.rlPendingShade.getVisibility());
        assertFalse(ConfigurationManager.getInstance().isUserPro());
        // While a purchase is pending, this card shows a toast instead of its normal action.
        screen.binding.proCard1.performClick();
        assertEquals("Your purchase is pending. PRO features open once it is complete.", ShadowToast.getTextOfLatestToast());

        billing.onPurchasesUpdated(billingResult(BillingResponseCode.USER_CANCELED), null);
        ShadowLooper.idleMainLooper();
        assertEquals("Purchase cancelled by user.", dialogMessage());
        // Each dialog is dismissed so that the next dialogMessage reads the new one.
        ShadowDialog.getLatestDialog().dismiss();

        billing.onPurchasesUpdated(billingResult(BillingResponseCode.ERROR), null);
        ShadowLooper.idleMainLooper();
        assertEquals("Unknown error. You are not charged.", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // An acknowledged purchase makes the user PRO.
        AppTestSupport.purchasePro();
        // The screen switches to the PRO layout live, without being rebuilt.
        assertTrue(ConfigurationManager.getInstance().isUserPro());
        assertEquals("You are PRO", screen.binding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, screen.binding.clProFeatures.getVisibility());

        // No purchases: the user is basic again, without the IPv6 preference.
        ConfigurationManager.getInstance().setIsIp6Preferred(true);
        // No looper idling follows this call, so the switch back to basic and the IPv6 reset are
        // in place as soon as onPurchasesUpdated returns.
        billing.onPurchasesUpdated(billingResult(BillingResponseCode.OK), List.of());
        assertFalse(ConfigurationManager.getInstance().isUserPro());
        assertFalse(ConfigurationManager.getInstance().isIp6Preferred());
    }

    @Test
    public void proUserManagesTheSubscriptionAndWritesToVipSupport() throws Exception {
        AppTestSupport.purchasePro();
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();

        // For a PRO user this card opens the store's subscription page for the yearly product and
        // this app's package.
        screen.binding.proCard2.performClick();
        Intent manage = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=uhs_yearly_subs"
                + "&package=com.valmelio.unblockhighspeed", manage.getDataString());

        // For a PRO user this card opens a chooser that wraps a mailto SENDTO intent.
        screen.binding.proCard1.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
    }

    @Test
    public void everyTenthStartOfABasicUserOffersPro() {
        // Seeding the count at 9 makes this start of the main screen the one that shows the PRO
        // offer.
        UhsPreferenceManager.getInstance().setPreferenceInt(Preference.USAGE_COUNT, 9);
        DnsActivity main = Robolectric.buildActivity(DnsActivity.class).setup().get();

        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Enjoy Unblock@Highspeed without ads, with the PRO DNS servers and IPv6. Get PRO now?",
                dialogMessage());
        // Drains every activity the main screen started during setup, so the next one recorded is
        // the one the offer starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request of the start
        }
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The offer's positive button starts SubscriptionActivity through posted work, which must
        // run before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(SubscriptionActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
