/*
 * Serializable record that ties an IP address and prefix length to the Dns entry chosen for it,
 * all set once in the constructor.
 */
package com.valmelio.unblockhighspeed.model;

import java.io.Serializable;

public class DnsConnection implements Serializable {
    /**
     * The fields are package-private and have no setters, so only this package can change them
     * after construction.
     */
    String ipAddress;
    Integer ipPrefix;
    Dns selectedDns;

    public DnsConnection(String ipAddress, Integer ipPrefix, Dns selectedDns) {
        this.ipAddress = ipAddress;
        this.ipPrefix = ipPrefix;
        this.selectedDns = selectedDns;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getIpPrefix() {
        return ipPrefix;
    }

    public Dns getSelectedDns() {
        return selectedDns;
    }
}
