package com.pelrira.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class QsStartService extends Service {

    @Override
    public void onDestroy() {
        super.onDestroy();
        sendBroadcast(new Intent("mim.messenger.im.shake.destroy"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
