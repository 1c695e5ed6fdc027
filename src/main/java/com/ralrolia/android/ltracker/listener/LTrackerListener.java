/*
 * Base class for listeners that receive page lifecycle, tracking, event dispatch and UT page
 * callbacks; subclasses must supply a name and override only the hooks they need, since every hook
 * defaults to doing nothing.
 */
package com.ralrolia.android.ltracker.listener;

import com.ut.mini.UTTracker;

import java.util.Map;

public abstract class LTrackerListener {
    /**
     * 监听器的名字
     */
    public abstract String listenerName();

    /**
     * 页面的生命周期函数
     */
    public void onPageCreate(Object pageObj) {

    }

    public void onPageResume(Object pageObj) {

    }

    public void onPagePause(Object pageObj) {

    }

    public void onPageDestroy(Object pageObj) {

    }

    /**
     * LTrackerListenerMgr calls this only when trackId is in the key list given at registration,
     * or when no list was given.
     */
    public void onTrack(String trackId, String event, Map<String, String> args) {

    }

    public void onEventDispatch(String pageName, String eventId, String arg1, String arg2, String arg3, Map<String, String> args) {

    }

    public void onUTPageAppear(UTTracker tracker, Object pageObj, String pageName, boolean isSkip) {

    }

    public void onUTPageDisappear(UTTracker tracker,Object pageObj) {

    }

}
