// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: told of each sent
// record, exposure and page change of the tracker.
package com.ut.mini.module.trackerlistener;

import com.ut.mini.UTTracker;

import java.util.Map;

public abstract class UTTrackerListener {

    public abstract String trackerListenerName();

    public void send(UTTracker tracker, Map<String, String> logMap) {
    }

    public void addExposureViewToCommit(String block, String viewId, String spm, String scm, Map<String, String> args) {
    }

    public void viewBecomeVisible(String pageName, String block, String viewId) {
    }

    public void pageAppear(UTTracker tracker, Object page, String customPageName, boolean isDonotSkipFlag) {
    }

    public void pageDisAppear(UTTracker tracker, Object page) {
    }

    public void pageDisAppearEnd(UTTracker tracker, Object page, Map<String, String> pageLogMap) {
    }
}
