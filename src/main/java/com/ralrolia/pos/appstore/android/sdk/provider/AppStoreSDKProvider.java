/*
 * File provider that registers the activity lifecycle monitor on creation, before FileProvider's
 * own setup runs.
 */
package com.ralrolia.pos.appstore.android.sdk.provider;

import androidx.core.content.FileProvider;

public class AppStoreSDKProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        AppLifecycleMonitor.register(getContext());
        return super.onCreate();
    }
}
