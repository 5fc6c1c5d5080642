/*
 * Builds a NotificationChannel from id, name and importance. That class exists only on API 26 and
 * later.
 */
package com.valmelio.unblockhighspeed.utils;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {

    public static NotificationChannel create(String id, CharSequence name,
                                             int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
