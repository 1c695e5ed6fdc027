/*
 * Stand-in for the device id SDK (com.ta.utdid2, outside code, not served). The id is 24 random
 * URL-safe Base64 characters, made once per app install and kept in SharedPreferences.
 */
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public final class UTUtdid {

    private static final String PREFS = "ut_utdid";
    private static final String KEY = "utdid";
    private static volatile UTUtdid sInstance;

    private final SharedPreferences prefs;

    private UTUtdid(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static UTUtdid instance(Context context) {
        if (sInstance == null) {
            synchronized (UTUtdid.class) {
                if (sInstance == null) {
                    sInstance = new UTUtdid(context);
                }
            }
        }
        return sInstance;
    }

    public synchronized String getValue() {
        String value = prefs.getString(KEY, null);
        if (value == null) {
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            value = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            prefs.edit().putString(KEY, value).apply();
        }
        return value;
    }
}
