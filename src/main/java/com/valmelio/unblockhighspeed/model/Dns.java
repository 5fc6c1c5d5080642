/*
 * Plain data record for one DNS provider: a display name, two IPv4 and two IPv6 server addresses
 * as strings, and a measured response time. Every field has a getter and a setter, and the class
 * is Serializable.
 */
package com.valmelio.unblockhighspeed.model;

import java.io.Serializable;

public class Dns implements Serializable {
    private String dnsName;
    private String ip4Dns1;
    private String ip4Dns2;
    private String ip6Dns1;
    private String ip6Dns2;
    /**
     * Not set by the constructor, so it stays 0 until setSpeedTimeInMilliSec is called.
     */
    private long speedTimeInMilliSec;

    /**
     * Takes every field except the speed time. Callers pass an empty string where a provider has
     * no address for a slot.
     */
    public Dns(String dnsName, String ip4Dns1, String ip4Dns2, String ip6Dns1, String ip6Dns2) {
        this.dnsName = dnsName;
        this.ip4Dns1 = ip4Dns1;
        this.ip4Dns2 = ip4Dns2;
        this.ip6Dns1 = ip6Dns1;
        this.ip6Dns2 = ip6Dns2;
    }

    public String getDnsName() {
        return dnsName;
    }

    public void setDnsName(String dnsName) {
        this.dnsName = dnsName;
    }

    public String getIp4Dns1() {
        return ip4Dns1;
    }

    public void setIp4Dns1(String ip4Dns1) {
        this.ip4Dns1 = ip4Dns1;
    }

    public String getIp4Dns2() {
        return ip4Dns2;
    }

    public void setIp4Dns2(String ip4Dns2) {
        this.ip4Dns2 = ip4Dns2;
    }

    public String getIp6Dns1() {
        return ip6Dns1;
    }

    public void setIp6Dns1(String ip6Dns1) {
        this.ip6Dns1 = ip6Dns1;
    }

    public String getIp6Dns2() {
        return ip6Dns2;
    }

    public void setIp6Dns2(String ip6Dns2) {
        this.ip6Dns2 = ip6Dns2;
    }

    public long getSpeedTimeInMilliSec() {
        return speedTimeInMilliSec;
    }

    public void setSpeedTimeInMilliSec(long speedTimeInMilliSec) {
        this.speedTimeInMilliSec = speedTimeInMilliSec;
    }
}
