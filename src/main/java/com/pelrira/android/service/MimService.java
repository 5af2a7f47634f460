package com.pelrira.android.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

import com.pelrira.android.data.Application;
import com.pelrira.android.data.LogManager;
import com.pelrira.android.data.SettingsManager;
import com.pelrira.android.data.notification.NotificationManager;
import com.pelrira.android.ui.ContactList;

import mic.messenger.im.R;

public class MimService extends Service {

    private static MimService instance;


	public static int ID_FORE_NOTI = 20141012;

    private BroadcastReceiver stopReceiver;

    public static MimService getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the foreground switch and receiver registration, because the receiver reads
        // preferences through this instance; getInstance() returns null until onCreate runs.
        instance = this;
        LogManager.i(this, "onCreate");
        changeForeground();
        // onStartCommand calls this too, so on a first start it runs twice.
        Application.getInstance().onServiceStarted();

        IntentFilter filter = new IntentFilter("mim.messenger.im.float.destroy");
        filter.addAction("mim.messenger.im.shake.destroy");

        stopReceiver = new ServiceStopReceiver();
        registerReceiver(stopReceiver, filter);

    }

    /**
     * Restarts the floating or shake service when it reports being destroyed,
     * if the matching preference is enabled.
     */
    public class ServiceStopReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only these two actions, so getAction() is non-null here.
            if(intent.getAction().equals("mim.messenger.im.float.destroy"))
            {
                // A missing preference reads as false, so no restart happens.
                if (PreferenceManager.getDefaultSharedPreferences(instance).getBoolean("startfloating", false))
                    startService(new Intent(instance, FloatingService.class));
            }
            if(intent.getAction().equals("mim.messenger.im.shake.destroy"))
            {
                if (PreferenceManager.getDefaultSharedPreferences(instance).getBoolean("startkakao", false))
                    startService(new Intent(instance, QsStartService.class));

            }

        }

    }

    /**
     * The service ends up in the foreground on both paths. The persistent notification uses id 1,
     * and the fallback uses ID_FORE_NOTI.
     */
    public void changeForeground()
    {
        if (SettingsManager.eventsPersistent() && Application.getInstance().isInitialized() ) {
            startForeground(1, NotificationManager.getInstance().getPersistentNotification());
        } else {
            // Drops any earlier foreground notification before the fallback one replaces it.
            stopForeground(true);
            startService(new Intent(this, LittleService.class));
            Intent notificationIntent = new Intent(this, ContactList.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setSmallIcon(R.drawable.noti_transparent)  // 알림창에 나타나는 아이콘
                    .setContentTitle("")    // 알림창에서의 제목
                    .setContentText("")     // 알림창에서의 내용
                    .setContentIntent(pendingIntent);

            startForeground(ID_FORE_NOTI,builder.build());

        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Application.getInstance().onServiceStarted();

        // After a kill the system recreates the service, possibly with a null intent, which this
        // method never reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogManager.i(this, "onDestroy");
        unregisterReceiver(stopReceiver);
        stopForeground(true);
        Application.getInstance().onServiceDestroy();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MimService.class);
    }

}
