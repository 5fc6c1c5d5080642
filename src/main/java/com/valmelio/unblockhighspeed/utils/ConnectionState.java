/*
 * Enumerates connection lifecycle states alongside the network types WIFI, MOBILE_DATA and
 * UNKNOWN.
 */
package com.valmelio.unblockhighspeed.utils;

public enum ConnectionState {
    NO_CONNECTION, SWITCHING, CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED,
    WIFI, MOBILE_DATA, UNKNOWN
}
