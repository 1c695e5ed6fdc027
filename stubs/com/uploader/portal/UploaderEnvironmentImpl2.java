/*
 * Stand-in for the file-upload SDK's environment (com.uploader; the SDK cannot be had here):
 * it holds the environment slot (0 product, 1 pre, 2 test).
 */
package com.uploader.portal;

import android.content.Context;

public class UploaderEnvironmentImpl2 {

    private final Context context;

    private volatile int environment;

    public UploaderEnvironmentImpl2(Context context) {
        this.context = context;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public int getEnvironment() {
        return environment;
    }
}
