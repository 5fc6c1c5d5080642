/*
 * Keeps one process-wide Play Billing client for subscriptions and turns its callbacks into
 * LiveData updates and the pro flag in ConfigurationManager. init must store the application
 * context before setupBillingClient builds the client, registers this object as purchase listener
 * and starts connecting. onBillingSetupFinished then either resumes a package query deferred while
 * disconnected or checks existing purchases. Existing and new purchases both pass through
 * handlePurchasedItems, which acknowledges them or sets the pro state. initiatePurchaseFlow can
 * launch only products a package query has already loaded into queriedProducts.
 */
package com.valmelio.unblockhighspeed.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * To use it, you have to: Call {@link #init(Context)} and then {@link #setupBillingClient()} first
 * To do a purchase, call {@link #initiatePurchaseFlow(Activity, String)}
 * Purchase results arrive in {@link PurchasesUpdatedListener#onPurchasesUpdated(BillingResult, List)}
 * and are published through the LiveData getters.
 */
public class SubscriptionManager implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, BillingClientStateListener {


    private static final String TAG = "SubscriptionManager";
    private static SubscriptionManager sInstance = null;
    private Context mContext;
    private BillingClient billingClient;
    /**
     * The last purchase handled in the PURCHASED state, acknowledged or not. manageSubscription
     * reads it and needs it set.
     */
    Purchase purchasedProduct;
    /**
     * Makes the next successful connection run the package query instead of the purchase check. It
     * is cleared when consumed.
     */
    boolean isQueryingPackages = false;
    /**
     * Replaced by each successful package query and empty until then, so no purchase can launch
     * before a query succeeds.
     */
    List<ProductDetails> queriedProducts = new ArrayList<>();


    /**
     * This class only ever posts true here, after pro status is confirmed.
     */
    MutableLiveData<Boolean> reloadUserStateRequired = new MutableLiveData<>(false);
    MutableLiveData<List<SubscriptionPackage>> queriedSubscriptionPackages = new MutableLiveData<>();
    MutableLiveData<Boolean> isPurchasePending = new MutableLiveData<>(false);

    /**
     * Latest failure for observers. resetSubscriptionError sets it back to null.
     */
    MutableLiveData<SubscriptionError> subscriptionError = new MutableLiveData<>();


    /**
     * SOURCE retention keeps this only for lint, which checks that strings passed as product ids
     * come from these constants. All three ids are queried together in querySubscriptionPackages.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Products.MONTHLY, Products.TRIAL, Products.YEARLY})
    public @interface Products {
        String MONTHLY = "uhs_monthly_subs";
        String YEARLY = "uhs_yearly_subs";
        String TRIAL = "uhs_yearly_trial_subs";

    }

    public SubscriptionManager() {
    }

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized SubscriptionManager getInstance() {
        if (sInstance == null) {
            sInstance = new SubscriptionManager();
        }
        return sInstance;
    }


    /**
     * Call to initialize SubscriptionManager instance
     */
    public void init(Context context) {
        // The application context outlives any activity passed in, and setupBillingClient builds
        // the client with it.
        mContext = context.getApplicationContext();
    }

    /**
     * Call once before doing any other purchase logic
     */
    public void setupBillingClient() {
        // Pending purchases are enabled so that purchases in the PENDING state reach
        // handlePurchasedItems and set isPurchasePending.
        billingClient = BillingClient.newBuilder(mContext)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        // The outcome arrives in onBillingSetupFinished, and disconnections arrive in
        // onBillingServiceDisconnected.
        billingClient.startConnection(this);
    }

    /**
     * Looks up if user bought one of {@link SubscriptionManager.Products} and determines the users level.
     */
    private void checkAndConfigureUserLevel() {
        // The billing result of the query is ignored; only the returned list is evaluated.
        getPurchases(((billingResult, list) -> handlePurchasedItems(list)));
    }

    public void getPurchases(PurchasesResponseListener purchasesResponseListener) {
        // Requires setupBillingClient to have run, since billingClient is dereferenced here. When
        // the client is not ready, only an error is posted and no reconnect is made.
        if (billingClient.isReady()) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), purchasesResponseListener);
        } else {
            subscriptionError.postValue(SubscriptionError.BILLING_CLIENT_ERROR_GP);
        }
    }

    /**
     * Queries package from Play store
     */
    public void querySubscriptionPackages() {
        if (billingClient.isReady()) {
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(Products.MONTHLY).setProductType(BillingClient.ProductType.SUBS).build());
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(Products.YEARLY).setProductType(BillingClient.ProductType.SUBS).build());
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(Products.TRIAL).setProductType(BillingClient.ProductType.SUBS).build());

            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
            billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
                // An empty product list counts as a failure, as does any response code other than
                // OK.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !productDetailsList.isEmpty()) {
                    queriedProducts = productDetailsList;
                    List<SubscriptionPackage> computedSubscriptionPackages = new ArrayList<>();
                    for (ProductDetails productDetails : productDetailsList) {
                        // Currency and price come from the first pricing phase of the first offer.
                        // An offer that starts with an introductory or free phase therefore shows
                        // that phase's price.
                        computedSubscriptionPackages.add(new SubscriptionPackage(
                                productDetails.getProductId(),
                                productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode(),
                                productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice()));
                    }
                    queriedSubscriptionPackages.postValue(computedSubscriptionPackages);
                } else {
                    subscriptionError.postValue(SubscriptionError.PACKAGE_RETRIEVE_ERROR);
                }
            });
        } else {
            // While disconnected, the query is marked pending and a reconnect starts.
            // onBillingSetupFinished reruns this method once connected.
            isQueryingPackages = true;
            billingClient.startConnection(this);
        }
    }

    /**
     * To initiate the purchase.
     * Ensure you've called setupBillingClient() and stored the productDetails before calling this.
     *
     * @param context     Context, leave it as you obtained it.
     * @param productName {@link Products}
     */
    public void initiatePurchaseFlow(Activity context, String productName) {
        // Does nothing when the client is not set up or productName is not among queriedProducts.
        if (billingClient != null) {
            for (ProductDetails queriedProduct : queriedProducts) {
                if (queriedProduct.getProductId().equals(productName)) {
                    // Always uses the first offer of the product.
                    final String offerToken = queriedProduct.getSubscriptionOfferDetails().get(0).getOfferToken();
                    List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                    productDetailsParamsList.add(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                    .setProductDetails(queriedProduct)
                                    // to get an offer token, call ProductDetails.getSubscriptionOfferDetails()
                                    // for a list of offers that are available to the user
                                    .setOfferToken(offerToken)
                                    .build()
                    );

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();
                    // Launch the billing flow
                    billingClient.launchBillingFlow(context, billingFlowParams);
                    return;
                }
            }
        }
    }

    private void handlePurchasedItems(List<Purchase> purchases) {
        // No purchase returned means pro status is cleared.
        if (purchases.isEmpty()) {
            ConfigurationManager.getInstance().setUserPro(false);
            return;
        }
        // Only the first purchase is evaluated.
        Purchase purchase = purchases.get(0);
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Pro status for an unacknowledged purchase is decided in
            // onAcknowledgePurchaseResponse once the acknowledgement completes.
            if (!purchase.isAcknowledged()) {
                Log.d(TAG, "handlePurchasedItems: Acknowledging purchase");
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, this);
            } else {
                Log.d(TAG, "handlePurchasedItems: purchase already acknowledged");
                ConfigurationManager.getInstance().setUserPro(true);
                isPurchasePending.postValue(false);
                reloadUserStateRequired.postValue(true);
            }
            purchasedProduct = purchase;
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            isPurchasePending.postValue(true);
        } else {
            // Any other state ends the pending display and reports a verification error.
            isPurchasePending.postValue(false);
            //Failed to verify purchase, handle it
            subscriptionError.postValue(SubscriptionError.PURCHASE_STATE_ERROR_GP);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logs; no reconnect is attempted here. A later querySubscriptionPackages call starts
        // the connection again.
        Log.e(TAG, "onBillingServiceDisconnected: " + SubscriptionError.BILLING_CLIENT_ERROR_GP );
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK) {
            Log.d(TAG, "onBillingSetupFinished: Billing Client connected.");
            // A deferred package query takes priority over the purchase check on this connection.
            if (isQueryingPackages) {
                isQueryingPackages = false;
                querySubscriptionPackages();
            } else {
                checkAndConfigureUserLevel();
            }
        } else {
            // A failed setup only posts an error, and a deferred package query stays flagged for
            // the next connection.
            subscriptionError.postValue(SubscriptionError.BILLING_CLIENT_ERROR_GP);
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // A null list with an OK code falls through to the unknown-error branch.
        if (billingResult.getResponseCode() == BillingResponseCode.OK && purchases != null) {
            handlePurchasedItems(purchases);
        } else if (billingResult.getResponseCode() == BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "onPurchasesUpdated: cancelled by user");
            subscriptionError.postValue(SubscriptionError.CANCELLED_BY_USER);
        } else {
            Log.e(TAG, "onPurchasesUpdated: unknown error");
            subscriptionError.postValue(SubscriptionError.UNKNOWN_PURCHASE_ERROR);
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        Log.d(TAG, "onAcknowledgePurchaseResponse: acknowledgement " + billingResult.getDebugMessage());
        boolean acknowledgeSuccessful = billingResult.getResponseCode() == BillingResponseCode.OK;
        // The pro flag follows the acknowledgement result, so a failed acknowledgement clears it.
        ConfigurationManager.getInstance().setUserPro(acknowledgeSuccessful);
        if (acknowledgeSuccessful) {
            reloadUserStateRequired.postValue(true);
        } else {
            subscriptionError.postValue(SubscriptionError.ACKNOWLEDGE_PURCHASE_ERROR);
        }
    }

    public MutableLiveData<Boolean> getReloadUserStateRequired() {
        return reloadUserStateRequired;
    }

    public MutableLiveData<List<SubscriptionPackage>> getQueriedSubscriptionPackages() {
        return queriedSubscriptionPackages;
    }

    public MutableLiveData<Boolean> getIsPurchasePending() {
        return isPurchasePending;
    }

    public MutableLiveData<SubscriptionError> getSubscriptionError() {
        return subscriptionError;
    }

    public void resetSubscriptionError(){
        // postValue applies on the main thread later, so a value read right after this call may
        // still be the old error.
        subscriptionError.postValue(null);
    }


    /**
     * Opens the Play subscriptions page for the stored purchase's first product and its package.
     * purchasedProduct must already have been set by handlePurchasedItems.
     */
    public void manageSubscription(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + purchasedProduct.getProducts().get(0) + "&package=" + purchasedProduct.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            subscriptionError.postValue(SubscriptionError.MANAGE_ERROR_GP);
        }
    }
    public void handlePurchaseResult(Intent intent) {

    }
}
