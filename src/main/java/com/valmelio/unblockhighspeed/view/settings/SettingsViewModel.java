/*
 * Supplies the custom DNS list to the settings screens through LiveData, reading it from
 * ConfigurationManager on each request. Each activity gets its own instance through
 * ViewModelProvider(this), so no list is shared between screens through this class.
 */
package com.valmelio.unblockhighspeed.view.settings;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.valmelio.unblockhighspeed.model.Dns;
import com.valmelio.unblockhighspeed.utils.ConfigurationManager;

import java.util.ArrayList;
import java.util.List;

public class SettingsViewModel extends AndroidViewModel {

  private final MutableLiveData<List<Dns>> customDnsList = new MutableLiveData<>();
  private final MutableLiveData<Dns> selectedCustomDns = new MutableLiveData<>();

  public SettingsViewModel(@NonNull Application application) {
    super(application);
  }

  public void loadCustomDnsList() {

    List<Dns> dnsList = new ArrayList<>();

    // Pro users get the stored list as returned. Others see only entries with a non-empty IPv4
    // primary, so IPv6-only entries are left out of their list.
    if (ConfigurationManager.getInstance().isUserPro()) {
      dnsList = ConfigurationManager.getInstance().getCustomDnsList();
    } else {
      for (Dns dns : ConfigurationManager.getInstance().getCustomDnsList()) {
        if (!dns.getIp4Dns1().isEmpty()) {
          dnsList.add(dns);
        }
      }
    }

    // postValue works from any thread. Observers get the value later on the main thread, and if
    // several posts happen first only the last is delivered.
    customDnsList.postValue(dnsList);
  }

  public MutableLiveData<List<Dns>> getCustomDnsList() {
    return customDnsList;
  }

  public void setSelectedCustomDns(Dns selectedCustomDns) {
    // Posted as well, so the new value reaches observers later on the main thread, not during this
    // call.
    this.selectedCustomDns.postValue(selectedCustomDns);
  }

  public MutableLiveData<Dns> getSelectedCustomDns() {
    return selectedCustomDns;
  }
}
