package com.pelrira.android.service;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildService;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.pelrira.android.data.Application;
import com.pelrira.android.ui.ContactList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MimServiceTest {

    Application app = Application.getInstance();

    String next() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    MimService start(String setting) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(setting, true).commit();
        return buildService(MimService.class).create().startCommand(0, 1).get();
    }

    @Test
    public void runsInForegroundAndStops() {
        assertEquals(MimService.class.getName(), next());
        MimService service = start("startfloating");
        assertEquals(MimService.ID_FORE_NOTI, shadowOf(service).getLastForegroundNotificationId());
        assertTrue(app.isInitialized());
        assertEquals(LittleService.class.getName(), next());
        buildService(LittleService.class).create();
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        assertFalse(shadowOf(service).isForegroundStopped());
        buildService(FloatingService.class).create().destroy();
        assertEquals(FloatingService.class.getName(), next());
        buildService(QsStartService.class).create().destroy();
        assertNull(next());
        service.onDestroy();
        assertFalse(app.isInitialized());
        app.sendBroadcast(new Intent("mim.messenger.im.float.destroy"));
        assertNull(next());
    }

    @Test
    public void persistentNotificationOpensContactList() {
        MimService service = start("events_persistent");
        service.changeForeground();
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(ContactList.class.getName(), shadowOf(shadowOf(service).getLastForegroundNotification()
                .contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
