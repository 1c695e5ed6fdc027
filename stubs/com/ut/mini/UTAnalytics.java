// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: it keeps the host
// application's details, the default tracker (UTTracker) and the plug-ins; nothing is sent anywhere.
package com.ut.mini;

import android.app.Application;
import android.util.Log;

import com.ut.mini.module.plugin.UTPlugin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UTAnalytics {

    private static final UTAnalytics INSTANCE = new UTAnalytics();

    private static int delaySecond;

    private final UTTracker defaultTracker = new UTTracker();

    private final List<UTPlugin> plugins = new CopyOnWriteArrayList<>();

    private IUTApplication utApplication;

    private boolean autoPageTrack = true;

    public static UTAnalytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setAppApplicationInstance(Application application, IUTApplication utApplication) {
        this.utApplication = utApplication;
        if (utApplication != null && utApplication.isUTLogEnable()) {
            Log.d("UTAnalytics", "init appKey=" + utApplication.getUTRequestAuthInstance().getAppkey()
                    + " version=" + utApplication.getUTAppVersion());
        }
    }

    public UTTracker getDefaultTracker() {
        return defaultTracker;
    }

    public void registerPlugin(UTPlugin plugin) {
        if (plugin != null && !plugins.contains(plugin)) {
            plugins.add(plugin);
        }
    }

    public List<UTPlugin> getPlugins() {
        return plugins;
    }

    public synchronized void turnOffAutoPageTrack() {
        autoPageTrack = false;
    }

    /**
     * Seconds the SDK would wait before an upload (kept; nothing is uploaded).
     */
    public static void setDelaySecond(int seconds) {
        delaySecond = seconds;
    }
}
