/*
 * Stand-in for the remote-config SDK (com.taobao.orange; the SDK and its config server cannot be
 * had here). There is no server, so no config ever arrives: getConfig gives the default and no
 * listener is ever told.
 */
package com.taobao.orange;

import android.content.Context;

public class OrangeConfig {

    private static final OrangeConfig INSTANCE = new OrangeConfig();

    private volatile OConfig config;

    public static OrangeConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context, OConfig config) {
        this.config = config;
    }

    public void registerListener(String[] configNames, OConfigListener listener, boolean append) {
    }

    public String getConfig(String configName, String key, String defaultValue) {
        return defaultValue;
    }
}
