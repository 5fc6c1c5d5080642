/*
 * Edits one custom DNS entry. It fills the form from an entry passed in the intent and checks the
 * name and addresses. It then pings the primary server on a background thread and saves through
 * ConfigurationManager on the main thread before closing. An entry opened from the list also gets
 * a delete action, which removes it by the position sent with it. A progress overlay is shown
 * while the ping runs and is hidden again when the host does not answer.
 */
package com.valmelio.unblockhighspeed.view.settings;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valmelio.unblockhighspeed.R;
import com.valmelio.unblockhighspeed.databinding.AddEditDnsServerActivityBinding;
import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.utils.AdManager;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;
import com.valmelio.unblockhighspeed.utils.IpTool;

import java.util.Objects;

public class AddEditDnsServerActivity extends AppCompatActivity {

  private AddEditDnsServerActivityBinding binding;

  SettingsViewModel mViewModel;
  /**
   * Index of the entry being edited. It stays Integer.MAX_VALUE when the intent carries no
   * position, as when opened from the add button, and that value is then passed to
   * addOrUpdateCustomDnsList.
   */
  int position;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = AddEditDnsServerActivityBinding.inflate(getLayoutInflater());

    setContentView(binding.getRoot());

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

    mViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

    setupViews();
  }

  private void setupViews() {
    if (!ConfigurationManager.getInstance().isUserPro()) {
      binding.textField4.setVisibility(View.GONE);
      binding.textField5.setVisibility(View.GONE);
    }

    position = getIntent().getIntExtra(AddDnsServerActivity.EXTRA_SELECTED_CUSTOM_DNS_POSITION, Integer.MAX_VALUE);

    // Null when no entry was passed, which puts the screen in add mode: the delete button is
    // hidden and the label reads "Save".
    Dns selectedDns = (Dns) getIntent().getSerializableExtra(AddDnsServerActivity.EXTRA_SELECTED_CUSTOM_DNS);

    if (selectedDns != null) {
      binding.txtCustomName.setText(selectedDns.getDnsName());
      binding.txtCustomIp41.setText(selectedDns.getIp4Dns1());
      binding.txtCustomIp42.setText(selectedDns.getIp4Dns2());
      binding.txtCustomIp61.setText(selectedDns.getIp6Dns1());
      binding.txtCustomIp62.setText(selectedDns.getIp6Dns2());
    }

    binding.btnDelete.setVisibility(selectedDns == null ? View.INVISIBLE : View.VISIBLE);
    // The delete label is looked up by id and copies the button's visibility, so both show or hide
    // together.
    findViewById(R.id.lbl_delete).setVisibility(binding.btnDelete.getVisibility());
    binding.btnSave.setText(selectedDns == null ? "Save" : "Update");

    setupListeners();

    AdManager.getInstance().loadNativeAd(this, AdManager.AdPlacement.SETTINGS_ADD_EDIT_DNS);
  }

  private void setupListeners() {
    binding.btnBack.setOnClickListener(view -> finish());
    binding.btnSave.setOnClickListener(view -> validateAndSaveCustomDns());
    binding.btnCancel.setOnClickListener(view -> finish());
    binding.btnDelete.setOnClickListener(view -> showDeleteDialog());
  }

  private void showDeleteDialog() {
    AlertDialog dialog =
        new AlertDialog.Builder(this)
            .setTitle(getString(R.string.add_edit_dns_server_activity__dialog_title_delete_dns))
            .setCancelable(true)
            .setMessage(getString(R.string.add_edit_dns_server_activity__dialog_message_delete_dns))
            .setNegativeButton(android.R.string.no, null)
            .setPositiveButton(
                R.string.uhs_common_dialog_button_delete,
                (dialogInterface, i) -> {
                  // The delete button is only visible when an entry was passed, and the list
                  // screen always sends its position with it, so position holds a real index here.
                  ConfigurationManager.getInstance().deleteCustomDns(position);
                  Toast.makeText(
                          this,
                          getString(
                              R.string.add_edit_dns_server_activity__toast_message_delete_dns),
                          Toast.LENGTH_SHORT)
                      .show();
                  finish();
                })
            .create();

    dialog.show();

    // getButton returns the buttons only once the dialog has been shown, so the colors are set
    // after show().
    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.grey36));
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.grey36));
  }

  private void validateAndSaveCustomDns() {
    // Clears errors from the previous attempt so only the current failure is marked.
    resetErrorFlag();

    // requireNonNull throws at once if a field's getText returns null, rather than passing a null
    // on.
    String name = Objects.requireNonNull(binding.txtCustomName.getText()).toString();

    String ip41 = Objects.requireNonNull(binding.txtCustomIp41.getText()).toString();
    String ip42 = Objects.requireNonNull(binding.txtCustomIp42.getText()).toString();
    String ip61 = Objects.requireNonNull(binding.txtCustomIp61.getText()).toString();
    String ip62 = Objects.requireNonNull(binding.txtCustomIp62.getText()).toString();

    if (name.isEmpty()) {
      binding.txtCustomName.setError("Enter a name for DNS");
      return;
    }

    // Either primary is enough, so an entry with only IPv6 addresses passes this check.
    if (ip41.isEmpty() && ip61.isEmpty()) {
      binding.txtCustomIp41.setError("Enter at least one primary IP");
      binding.txtCustomIp61.setError("Enter at least one primary IP");
      return;
    }

    IpTool ipTool = new IpTool(this);

    // Each address is checked only when it is filled in. Checking stops at the first bad field, so
    // later fields are not marked in the same attempt.
    if (!ip41.isEmpty() && !ipTool.isValidIp4(ip41)) {
      binding.txtCustomIp41.setError("Not a valid IPv4 address");
      return;
    }

    if (!ip42.isEmpty() && !ipTool.isValidIp4(ip42)) {
      binding.txtCustomIp42.setError("Not a valid IPv4 address");
      return;
    }

    if (!ip61.isEmpty() && !ipTool.isValidIp6(ip61)) {
      binding.txtCustomIp61.setError("Not a valid IPv6 address");
      return;
    }

    if (!ip62.isEmpty() && !ipTool.isValidIp6(ip62)) {
      binding.txtCustomIp62.setError("Not a valid IPv6 address");
      return;
    }

    if (ip41.isEmpty() && !ip42.isEmpty()) {
      ip41 = ip42;
      ip42 = "";
    }

    if (ip61.isEmpty() && !ip62.isEmpty()) {
      ip61 = ip62;
      ip62 = "";
    }

    binding.clSaveProgress.setVisibility(View.VISIBLE);

    // The lambdas below need effectively final copies, because ip41, ip42, ip61 and ip62 may have
    // been reassigned above.
    String finalIp41 = ip41;
    String finalIp61 = ip61;
    String finalIp42 = ip42;
    String finalIp62 = ip62;

    // The ping waits for the server's answer: it runs off the main thread
    new Thread(
            () -> {
              IpTool pingTool = new IpTool(this);
              try {
                // Pings the IPv4 primary when present, otherwise the IPv6 primary; checking above
                // leaves at least one of them non-empty.
                long[] pingTimes =
                    pingTool.getPingTime(finalIp41.isEmpty() ? finalIp61 : finalIp41);

                // A first ping time equal to Integer.MAX_VALUE counts as no answer.
                if (pingTimes[0] == Integer.MAX_VALUE) {
                  runOnUiThread(this::showHostNotReachableDialog);
                  return;
                }
              } catch (InterruptedException e) {
                e.printStackTrace();
                runOnUiThread(this::showHostNotReachableDialog);
                return;
              }

              // Built from the moved addresses, so a saved entry never has a secondary without its
              // primary.
              Dns customDns = new Dns(name, finalIp41, finalIp42, finalIp61, finalIp62);

              runOnUiThread(
                  () -> {
                    // The save and the toast run on the main thread. The screen only closes when
                    // addOrUpdateCustomDnsList returns true.
                    if (ConfigurationManager.getInstance().addOrUpdateCustomDnsList(position, customDns)) {
                      Toast.makeText(
                              this,
                              getString(
                                  R.string.add_edit_dns_server_activity__toast_message_dns_saved),
                              Toast.LENGTH_SHORT)
                          .show();
                      finish();
                    }
                  });
            })
        .start();
  }

  private void showHostNotReachableDialog() {
    // Hidden before the finishing check, so the overlay is removed even when no dialog follows.
    binding.clSaveProgress.setVisibility(View.GONE);
    // The ping can return after the user has left the screen; the dialog is then skipped.
    if (isFinishing()) {
      return;
    }

    AlertDialog dialog =
        new AlertDialog.Builder(this)
            .setTitle(getString(R.string.uhs_common_dialog_title_error))
            .setCancelable(true)
            .setMessage(
                getString(R.string.add_edit_dns_server_activity__dialog_message_dns_not_reachable))
            .setPositiveButton(android.R.string.ok, null)
            .create();

    dialog.show();

    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.grey36));
  }

  private void resetErrorFlag() {
    // Passing null removes the error shown on each field.
    binding.txtCustomName.setError(null);
    binding.txtCustomIp41.setError(null);
    binding.txtCustomIp42.setError(null);
    binding.txtCustomIp61.setError(null);
    binding.txtCustomIp62.setError(null);
  }
}
