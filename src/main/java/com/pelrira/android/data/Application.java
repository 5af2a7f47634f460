package com.pelrira.android.data;

import com.pelrira.android.service.MimService;

public class Application extends android.app.Application {

    private static Application instance;

    private boolean initialized;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startService(MimService.createIntent(this));
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void onServiceStarted() {
        initialized = true;
    }

    public void onServiceDestroy() {
        initialized = false;
    }
}
