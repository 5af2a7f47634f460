package com.pelrira.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FloatingService extends Service {

    @Override
    public void onDestroy() {
        super.onDestroy();
        sendBroadcast(new Intent("mim.messenger.im.float.destroy"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
