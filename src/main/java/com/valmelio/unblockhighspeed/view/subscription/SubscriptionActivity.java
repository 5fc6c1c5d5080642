/*
 * Shows either the purchase offers or the pro-feature cards, depending on whether the user is
 * already pro or has a purchase pending. onCreate binds the layout and gets the view model.
 * setupViews then registers the LiveData observers on SubscriptionManager and runs updateLayout.
 * In the non-pro state, updateLayout shows a progress overlay and asks the view model to query
 * packages. Results come back through the packages observer, which fills in the price labels. Buy
 * buttons go through buyPackage and the view model to the purchase flow. The pending and reload
 * observers run updateLayout again, and any error shows a blocking dialog that closes the screen.
 */
package com.valmelio.unblockhighspeed.view.subscription;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.databinding.SubscriptionActivityBinding;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;
import com.valmelio.unblockhighspeed.utils.SubscriptionError;
import com.valmelio.unblockhighspeed.utils.SubscriptionManager;
import com.valmelio.unblockhighspeed.utils.SubscriptionPackage;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionActivity extends AppCompatActivity {

    SubscriptionActivityBinding binding;
    SubscriptionViewModel mViewModel;
    /**
     * Empty until the packages observer receives a non-empty list. buyPackage checks product IDs
     * against this list before starting a purchase.
     */
    List<SubscriptionPackage> proPackages = new ArrayList<>();
    /**
     * Only the pending observer changes this, and only to true. Once set, the screen stays in the
     * pending pro layout for the life of this activity.
     */
    boolean isPurchasePending = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubscriptionActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        mViewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        setupViews();
    }

    private void setupViews() {
        // Listeners go first, so the observers already exist when updateLayout starts the package
        // query in the non-pro branch.
        setupListeners();
        updateLayout();
    }

    private void updateLayout() {

        // A pending purchase gets the same layout as an active subscription. The only difference
        // is the pending shade shown over the pro features.
        if (ConfigurationManager.getInstance().isUserPro() || isPurchasePending) {
            binding.clNewSubscription.setVisibility(View.INVISIBLE);
            binding.clProFeatures.setVisibility(View.VISIBLE);
            binding.rlPendingShade.setVisibility(isPurchasePending ? View.VISIBLE : View.INVISIBLE);
            binding.clVerificationProgress.setVisibility(View.INVISIBLE);
            binding.tvTitle.setText(getString(R.string.subscription_activity__title_pro));

        } else {
            binding.clVerificationProgress.setVisibility(View.VISIBLE);
            binding.clProFeatures.setVisibility(View.INVISIBLE);
            binding.tvTitle.setText(getString(R.string.subscription_activity__title));
            // The progress overlay stays visible until the packages observer hides it. That needs
            // a non-empty list for a non-pro user.
            mViewModel.requestSubscriptionPackages();
        }
    }

    private void setupListeners() {

        binding.btnBack.setOnClickListener(v -> finish());

        SubscriptionManager.getInstance().getQueriedSubscriptionPackages().observe(this, packages -> {
            // A pro user or an empty list leaves the views untouched. In those cases the
            // verification progress from updateLayout stays on screen.
            if (!ConfigurationManager.getInstance().isUserPro() && !packages.isEmpty()) {
                binding.clVerificationProgress.setVisibility(View.INVISIBLE);
                binding.clNewSubscription.setVisibility(View.VISIBLE);
                proPackages = packages;

                for (SubscriptionPackage sp : packages) {
                    // Product IDs that match none of the three constants are skipped.
                    switch (sp.getProductId()) {
                        case SubscriptionManager.Products.MONTHLY:
                            binding.tvMonthlyCurrencyCode.setText(sp.getCurrencyCode());
                            // Strips every character except digits and dots, because the currency
                            // code has its own label. For example, "US$1,299.00" becomes
                            // "1299.00".
                            binding.tvMonthlyPrice.setText(sp.getPrice().replaceAll("[^\\d.]", ""));
                            break;
                        case SubscriptionManager.Products.YEARLY:
                            binding.tvAnnualCurrencyCode.setText(sp.getCurrencyCode());
                            binding.tvAnnualPrice.setText(sp.getPrice().replaceAll("[^\\d.]", ""));
                            break;
                        case SubscriptionManager.Products.TRIAL:
                            binding.tvTrialDescriptionSubtext.setText(getString(R.string.subscription_activity__trial_subtext_with_parameter, sp.getCurrencyCode(), sp.getPrice().replaceAll("[^\\d.]", "")));
                            break;
                    }
                }
            }
        });


        SubscriptionManager.getInstance().getSubscriptionError().observe(this, error -> {

            if (error != null) {
                // Shows the progress overlay again behind the dialog. The dialog cannot be
                // cancelled, so the OK button is the only way out: it resets the manager's error
                // and then finishes the activity.
                binding.clVerificationProgress.setVisibility(View.VISIBLE);

                AlertDialog errorDialog = new AlertDialog.Builder(this)
                        .setTitle("Error")
                        .setMessage(error.getErrorMessage())
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            SubscriptionManager.getInstance().resetSubscriptionError();
                            finish();
                        })
                        .setCancelable(false)
                        .create();

                errorDialog.show();
                // AlertDialog creates its buttons only when shown, so getButton must come after
                // show() or it returns null.
                Button posButton = errorDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                posButton.setTextColor(getColor(R.color.black));
            }
        });


        SubscriptionManager.getInstance().getReloadUserStateRequired().observe(this, prefUpdated -> {
            // LiveData calls observers on the main thread, so runOnUiThread runs updateLayout
            // right away. This lets the screen switch to the pro layout once the user state
            // changes.
            if (prefUpdated)
                runOnUiThread(this::updateLayout);
        });


        SubscriptionManager.getInstance().getIsPurchasePending().observe(this, isPending -> {
            // A false value is ignored, so a pending state never clears here.
            if (isPending) {
                isPurchasePending = true;
                runOnUiThread(this::updateLayout);
            }
        });


        binding.btnBuyMonthly.setOnClickListener(v -> {
            buyPackage(SubscriptionManager.Products.MONTHLY);
        });

        binding.btnBuyAnnual.setOnClickListener(v -> buyPackage(SubscriptionManager.Products.YEARLY));

        binding.btnBuyTrial.setOnClickListener(v -> buyPackage(SubscriptionManager.Products.TRIAL));

        binding.proCard1.setOnClickListener(v -> {

            // While a purchase is pending, the support-email card only shows a toast instead of
            // opening an email chooser.
            if (isPurchasePending) {
                Toast.makeText(this, getString(R.string.subscription_activity__pro_feature__pending_purchase_message), Toast.LENGTH_SHORT).show();
            }
            else {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "[URGENT][UHS-PRO] VIP Support Request");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "<<Write your support request here>>");
                startActivity(Intent.createChooser(emailIntent, "Choose your email client"));
            }
        });

        binding.proCard2.setOnClickListener(v -> SubscriptionManager.getInstance().manageSubscription(this));
    }

    /**
     * Shows progress first, then starts the purchase once for each entry in proPackages with a
     * matching ID. If the list is non-empty but lacks the product, nothing starts. If the list is
     * empty, only a toast appears. In both cases the progress overlay stays visible.
     */
    private void buyPackage(String productId) {

        binding.clVerificationProgress.setVisibility(View.VISIBLE);

        if (!proPackages.isEmpty()) {

            for (SubscriptionPackage sp : proPackages) {
                if (sp.getProductId().equals(productId))
                    mViewModel.purchaseProduct(this, productId);
            }
        }
        else
            Toast.makeText(this, SubscriptionError.PACKAGE_RETRIEVE_ERROR.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
