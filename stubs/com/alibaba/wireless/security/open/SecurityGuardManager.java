/*
 * Stand-in for the security SDK's manager (com.alibaba.wireless.security.open; the SDK and its
 * encrypted image cannot be had here). Initializing succeeds (0); its static data store holds no
 * entries, so every key read gives null.
 */
package com.alibaba.wireless.security.open;

import android.content.Context;

import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;

public class SecurityGuardManager {

    private static final SecurityGuardManager INSTANCE = new SecurityGuardManager();

    private final IStaticDataStoreComponent staticDataStore = new IStaticDataStoreComponent() {
        @Override
        public String getExtraData(String key, String authCode) {
            return null;
        }
    };

    private volatile boolean initialized;

    public static SecurityGuardManager getInitializer() {
        return INSTANCE;
    }

    public static SecurityGuardManager getInstance(Context context) {
        return INSTANCE;
    }

    public int initialize(Context context) throws SecException {
        if (context == null) {
            throw new SecException("context is null", 1);
        }
        initialized = true;
        return 0;
    }

    public IStaticDataStoreComponent getStaticDataStoreComp() {
        return initialized ? staticDataStore : null;
    }
}
