package com.pelrira.android.data;

import android.util.Log;

public class LogManager {

    public static void i(Object object, String message) {
        Log.i(object.getClass().getName(), message);
    }
}
