/*
 * Stand-in for the older security SDK's manager (com.taobao.wireless.security.sdk; the SDK and
 * its encrypted image cannot be had here). Its static data store holds no entries, so every key
 * read gives null.
 */
package com.taobao.wireless.security.sdk;

import android.content.Context;

import com.taobao.wireless.security.sdk.staticdatastore.IStaticDataStoreComponent;

public class SecurityGuardManager {

    private static final SecurityGuardManager INSTANCE = new SecurityGuardManager();

    private final IStaticDataStoreComponent staticDataStore = key -> null;

    public static SecurityGuardManager getInstance(Context context) {
        return context == null ? null : INSTANCE;
    }

    public IStaticDataStoreComponent getStaticDataStoreComp() {
        return staticDataStore;
    }
}
