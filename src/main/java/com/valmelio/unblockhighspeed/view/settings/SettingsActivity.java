/*
 * Top settings screen: it opens the custom DNS list and holds the IPv6 preference switch, which
 * writes to ConfigurationManager on every change. Non-pro users see a shade view that answers taps
 * with a toast. For them the IPv6 preference is also reset to false each time the screen is
 * created, and the switch is not restored.
 */
package com.valmelio.unblockhighspeed.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.safedk.android.utils.Logger;
import com.valmelio.unblockhighspeed.databinding.SettingsActivityBinding;
import com.valmelio.unblockhighspeed.utils.AdManager;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;

public class SettingsActivity extends AppCompatActivity {

  SettingsActivityBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = SettingsActivityBinding.inflate(getLayoutInflater());

    setContentView(binding.getRoot());

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

    setupViews();
  }

  private void setupViews() {
    // Listeners are attached before the switch state is restored below, so restoring it can fire
    // the change listener.
    setupListeners();

    binding.rlProShade.setVisibility(ConfigurationManager.getInstance().isUserPro() ? View.GONE : View.VISIBLE);
    binding.rlProShade.setOnClickListener(view -> {
      Toast.makeText(this, "Get PRO version to use IPv6 DNS ", Toast.LENGTH_SHORT).show();
    });

    if (!ConfigurationManager.getInstance().isUserPro()) {
      ConfigurationManager.getInstance().setIsIp6Preferred(false);
    } else {
      // This can fire the listener attached in setupListeners, which writes the same loaded value
      // back.
      binding.swIpVersion.setChecked(ConfigurationManager.getInstance().isIp6Preferred());
    }

    AdManager.getInstance().loadNativeAd(this, AdManager.AdPlacement.SETTINGS);
  }

  private void setupListeners() {
    binding.btnBack.setOnClickListener(view -> finish());
    binding.settingsCard1.setOnClickListener(
        view -> safedkStartActivity(this,
            new Intent(this, AddDnsServerActivity.class)));

    binding.swIpVersion.setOnCheckedChangeListener(
        (buttonView, isChecked) ->
            ConfigurationManager.getInstance().setIsIp6Preferred(isChecked));
  }

  // Logs the call, then starts the activity; a null intent is ignored.
  public static void safedkStartActivity(SettingsActivity activity,
      Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Lcom/valmelio/unblockhighspeed/view/settings/SettingsActivity;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    activity.startActivity(intent);
  }
}
