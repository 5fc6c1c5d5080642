/*
 * Runs the DNS speed-test screen. Pressing start asks SpeedViewModel to ping each server on a
 * worker thread. Its LiveData then sends progress text, an error message or the sorted result list
 * back to observers set here. The sorted list replaces mDnsSpeedList and feeds SpeedListAdapter,
 * whose connect buttons call onDnsItemClicked with a row position. After confirmation, VPN consent
 * is requested when needed, and the entry at clickedDnsPosition is handed to the view model, with
 * the connecting panel shown until a connection or an error is reported.
 */
package com.valmelio.unblockhighspeed.view.speed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.databinding.SpeedActivityBinding;
import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.utils.AdManager;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;

import java.util.ArrayList;
import java.util.List;

public class SpeedActivity extends AppCompatActivity implements SpeedListAdapter.OnDnsItemClickListener {

    SpeedListAdapter mAdapter;

    /**
     * Starts empty and is later replaced by the view model's sorted list; adapter row positions
     * and clickedDnsPosition both index whichever list is current.
     */
    List<Dns> mDnsSpeedList = new ArrayList<>();

    /**
     * Kept as a field because the permission result callback receives no row position and must
     * reuse the one from the last click.
     */
    int clickedDnsPosition = 0;

    /**
     * Assigned in onCreate, since activity result launchers must be registered before the activity
     * is started.
     */
    private ActivityResultLauncher<Intent> permissionActivityLauncher = null;

    private SpeedViewModel mViewModel;
    private SpeedActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpeedActivityBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        // ViewModelProvider returns the same SpeedViewModel across configuration changes, so a
        // running test keeps posting to it.
        mViewModel = new ViewModelProvider(this).get(SpeedViewModel.class);

        // Must run after mViewModel is assigned, because setupListeners subscribes to its
        // LiveData.
        setupViews();

        // Load interstitial ad
        AdManager.getInstance().loadInterstitialAd(this, AdManager.AdPlacement.SPEED_TEST);

        permissionActivityLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        (ActivityResult result) -> {
                            // RESULT_OK means the user granted VPN consent, so the connection
                            // chosen in the confirmation dialog goes ahead.
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                binding.clConnecting.setVisibility(View.VISIBLE);
                                mViewModel.connectToSelectedDns(mDnsSpeedList.get(clickedDnsPosition));
                            } else {
                                Toast.makeText(this, getString(R.string.uhs_common_no_permission), Toast.LENGTH_SHORT).show();
                            }
                        });
    }

    private void setupViews() {
        mAdapter = new SpeedListAdapter(this, mDnsSpeedList, this);
        binding.rvDnsSpeed.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDnsSpeed.setAdapter(mAdapter);

        // INVISIBLE rather than GONE keeps the layout space; the lbl_info label copies the
        // button's visibility so both appear only for pro users.
        binding.btnInfo.setVisibility(ConfigurationManager.getInstance().isUserPro() ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.lbl_info).setVisibility(binding.btnInfo.getVisibility());

        setupListeners();
    }

    private void setupListeners() {
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnInfo.setOnClickListener(v -> showInfoDialog());
        binding.btnStart.setOnClickListener(v -> {
            // Show interstitial ad before starting speed test (only for basic users)
            if (!ConfigurationManager.getInstance().isUserPro()) {
                AdManager.getInstance().showSpeedTestAd();
            }
            initSpeedTest();
        });

        mViewModel.getSpeedListProgress().observe(this, progressMessage -> binding.lblSpeedProgressTracker.setText(progressMessage));
        mViewModel.getSpeedTestException().observe(this, exceptionMessage -> {
            Toast.makeText(this, exceptionMessage, Toast.LENGTH_SHORT).show();
            // Errors from the test thread and from a failed connect attempt both arrive here;
            // resetView brings back the start button and instruction panel.
            resetView();
        });
        mViewModel.getFullDnsListSortedBySpeed().observe(this, dnsList -> {
            binding.clInProgress.setVisibility(View.INVISIBLE);
            binding.clInstruction.setVisibility(View.INVISIBLE);
            binding.btnStart.setVisibility(View.INVISIBLE);
            Toast.makeText(this, "Speed test completed", Toast.LENGTH_SHORT).show();
            // The field now points at the view model's sorted list, so later clicks index the same
            // order the adapter shows.
            mDnsSpeedList = dnsList;
            mAdapter.update(mDnsSpeedList);
            binding.rvDnsSpeed.scheduleLayoutAnimation();
        });
        mViewModel.getIsDnsConnected().observe(this, isConnected -> {
            // isDnsConnected starts as false, so the value delivered on subscription does nothing;
            // only a true posted after a connect hides the connecting panel.
            if (isConnected) {
                binding.clConnecting.setVisibility(View.INVISIBLE);
                Toast.makeText(this, getString(R.string.uhs_speed_test_dns_connected), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initSpeedTest() {
        binding.btnStart.startAnimation();
        binding.clInstruction.setVisibility(View.INVISIBLE);
        binding.clInProgress.setVisibility(View.VISIBLE);
        // Returns at once because the test runs on its own thread; results arrive through the
        // observers above.
        mViewModel.initSpeedTest();
    }

    private void showInfoDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Info")
                .setCancelable(true)
                .setMessage(getString(R.string.uhs_speed_test_dialog_message_info_ip_version))
                .setPositiveButton("OK", null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.grey36));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.grey36));
    }

    private void showConnectConfirmationDialog(String dnsName, DialogInterface.OnClickListener onDialogActionListener) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.uhs_common_dialog_title_confirmation))
                .setCancelable(true)
                .setNegativeButton(android.R.string.cancel, null)
                .setMessage(getString(R.string.uhs_speed_test_dialog_message_connect_dns, dnsName))
                .setPositiveButton(getString(R.string.uhs_common_button_action_connect), onDialogActionListener)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.grey36));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.grey36));
    }

    private void resetView() {
        // Sets the start button's corner radius to 15 before reverting its progress animation, so
        // it can be pressed for another run.
        binding.btnStart.setInitialCorner(15F);
        binding.btnStart.revertAnimation();
        binding.clInProgress.setVisibility(View.INVISIBLE);
        binding.clInstruction.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDnsItemClicked(int position) {
        clickedDnsPosition = position;
        // Runs only when the user presses connect. VpnService.prepare returns null when consent is
        // already granted, so the connection starts directly. Otherwise the consent screen opens
        // and the launcher callback in onCreate completes the connection.
        DialogInterface.OnClickListener onDialogActionListener = (dialog, which) -> {

            Intent vpnIntent = VpnService.prepare(getApplicationContext());
            if (vpnIntent != null) {
                permissionActivityLauncher.launch(vpnIntent);
            } else {
                binding.clConnecting.setVisibility(View.VISIBLE);
                mViewModel.connectToSelectedDns(mDnsSpeedList.get(clickedDnsPosition));
            }
        };
        // The dialog names the entry at the clicked position; cancelling leaves clickedDnsPosition
        // set but starts nothing.
        showConnectConfirmationDialog(mDnsSpeedList.get(position).getDnsName(), onDialogActionListener);
    }

}
