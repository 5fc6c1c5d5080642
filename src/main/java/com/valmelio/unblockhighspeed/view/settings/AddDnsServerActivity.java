/*
 * Shows the saved custom DNS entries in a list and sends the user to the add/edit screen. The
 * screen opens empty from the add button, or filled in from a tapped row. SettingsViewModel loads
 * the list and publishes it through LiveData. The observer here puts each new list into both this
 * activity and the adapter, so a tapped position indexes the same list the row was drawn from. The
 * list is loaded again in onResume, so it reflects saves and deletes made on the edit screen.
 */
package com.valmelio.unblockhighspeed.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.safedk.android.utils.Logger;
import com.valmelio.unblockhighspeed.databinding.AddDnsServerActivityBinding;
import com.valmelio.unblockhighspeed.model.Dns;

import java.util.ArrayList;
import java.util.List;

public class AddDnsServerActivity extends AppCompatActivity implements CustomDnsListAdapter.OnDnsItemClickListener {

  public static final String EXTRA_SELECTED_CUSTOM_DNS = "uhs_selected_custom_dns";
  public static final String EXTRA_SELECTED_CUSTOM_DNS_POSITION =
      "uhs_selected_custom_dns_position";

  private AddDnsServerActivityBinding binding;

  CustomDnsListAdapter mAdapter;
  SettingsViewModel mViewModel;
  /**
   * Starts empty so the adapter has a list before the first LiveData value arrives; each observed
   * value replaces it whole.
   */
  List<Dns> mCustomDnsList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = AddDnsServerActivityBinding.inflate(getLayoutInflater());

    setContentView(binding.getRoot());

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

    mViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

    setupViews();
  }

  private void setupViews() {
    mAdapter = new CustomDnsListAdapter(this, mCustomDnsList, this);

    binding.rvCustomDns.setLayoutManager(new LinearLayoutManager(this));
    binding.rvCustomDns.setAdapter(mAdapter);

    setupListeners();
    // The result arrives later through the observer registered in setupListeners, which must
    // therefore be in place first.
    mViewModel.loadCustomDnsList();
  }

  private void setupListeners() {
    binding.btnBack.setOnClickListener(view -> finish());
    binding.fabAddDns.setOnClickListener(view -> safedkStartActivity(this,
        new Intent(this, AddEditDnsServerActivity.class)));
    // The lambda parameter shadows the field, so the assignment below needs this. to reach the
    // field.
    mViewModel.getCustomDnsList().observe(this, mCustomDnsList -> {
      binding.lblEmpty.setVisibility(mCustomDnsList.isEmpty() ? View.VISIBLE : View.INVISIBLE);
      this.mCustomDnsList = mCustomDnsList;
      mAdapter.update(mCustomDnsList);
      binding.rvCustomDns.scheduleLayoutAnimation();
    });
  }

  @Override
  public void onDnsItemClicked( int position) {
    Intent intent = new Intent(this, AddEditDnsServerActivity.class);

    intent.putExtra(EXTRA_SELECTED_CUSTOM_DNS_POSITION, position);
    // AddEditDnsServerActivity reads this entry back with getSerializableExtra. The position goes
    // with it so that screen updates or deletes the same index.
    intent.putExtra(EXTRA_SELECTED_CUSTOM_DNS, mCustomDnsList.get(position));

    safedkStartActivity(this, intent);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // On the first start this repeats the load from setupViews; it matters after returning from
    // the edit screen.
    mViewModel.loadCustomDnsList();
  }

  // Logs the call, then starts the activity; a null intent is ignored.
  public static void safedkStartActivity(AddDnsServerActivity activity,
      Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Lcom/valmelio/unblockhighspeed/view/settings/AddDnsServerActivity;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    activity.startActivity(intent);
  }
}
