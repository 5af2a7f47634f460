package com.pelrira.android.data.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.pelrira.android.data.Application;
import com.pelrira.android.ui.ContactList;

public class NotificationManager {

    private static final NotificationManager instance = new NotificationManager();

    public static NotificationManager getInstance() {
        return instance;
    }

    public Notification getPersistentNotification() {
        Application app = Application.getInstance();
        return new NotificationCompat.Builder(app)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(app.getApplicationInfo().loadLabel(app.getPackageManager()))
                .setContentIntent(PendingIntent.getActivity(app, 0, new Intent(app, ContactList.class), 0))
                .build();
    }
}
