package com.pelrira.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import mic.messenger.im.R;

/**
 * Removes MimService's fallback notification, which shares its id, and stops.
 */
public class LittleService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground(MimService.ID_FORE_NOTI, new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.noti_transparent).build());
        stopForeground(true);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
