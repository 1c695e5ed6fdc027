/*
 * The single public entry point for tracking. It forwards page lifecycle calls to
 * SpmTrackIntegrator, TrackerHelper and the listener manager. It turns click and expose events
 * into Behavor builders, which the shared TrackerExecutor commits. It also saves and restores the
 * current page context as an SpmInfo Parcelable. Shared state is the debug flag in SpmUtils, which
 * decides whether reserved extra-param keys throw, and a weak reference to the top page.
 */
package com.ralrolia.android.ltracker;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.ralrolia.android.ltracker.behavor.Behavor;
import com.ralrolia.android.ltracker.listener.LTrackerListenerMgr;
import com.ralrolia.android.ltracker.monitor.TrackerExecutor;
import com.ralrolia.android.ltracker.monitor.tracker.ClickTracker;
import com.ralrolia.android.ltracker.monitor.tracker.ExposeTracker;
import com.ralrolia.android.ltracker.monitor.tracker.SemClickTracker;
import com.ralrolia.android.ltracker.monitor.tracker.SemExpoTracker;
import com.ralrolia.android.ltracker.utils.SpmUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 外部操作入口类
 */
public enum SpmMonitor implements ISpmMonitor {

    /**
     * The one enum constant makes this a singleton, so the constructor runs once.
     */
    INTANCE;
    private final String TAG = SpmMonitor.class.getSimpleName();

    /**
     * One executor handles every click, expose and semantic tracker committed below.
     */
    private TrackerExecutor mTrackExcutor;

    SpmMonitor() {
        mTrackExcutor = new TrackerExecutor();
    }


    @Override
    public void setIsDebug(boolean isDebug) {
        // Static, so it applies to all tracking. createExtParam reads it.
        SpmUtils.isDebug = isDebug;
    }


    @Override
    public void pageOnCreate(Object obj, String pageId) {
        // Delegates with an empty pageRep.
        pageOnCreate(obj, pageId, "");
    }

    public void pageOnCreate(Object obj, String pageId, String pageRep) {
        SpmLogCator.debug(TAG, "pageOnCreate spmId:" + pageId + ";pageId:" + pageRep);

        // A null or empty pageId skips both the integrator and the create listeners.
        if (!TextUtils.isEmpty(pageId)) {
            SpmTrackIntegrator.getInstance().logPageStartWithSpmId(pageId, obj, pageRep);
            LTrackerListenerMgr.instance.onPageCreate(obj);
        }
    }

    @Override
    public void pageOnResume(Object obj, String pageId) {
        SpmLogCator.debug(TAG, "pageOnResume spmId:" + pageId);
        if (!TextUtils.isEmpty(pageId)) {
            // Resume reuses the page-start path without a pageRep.
            SpmTrackIntegrator.getInstance().logPageStartWithSpmId(pageId, obj);
            LTrackerListenerMgr.instance.onPageResume(obj);
        }
    }

    @Override
    public void pageOnPause(Object obj, String pageId, String pageId1, Map<String, String> map, String chInfo) {
        SpmLogCator.debug(TAG, "pageOnPause spmId:" + pageId + ";chinfo:" + chInfo);
        if (!TextUtils.isEmpty(pageId)) {
            // Extra params are merged with chInfo first. In debug mode a reserved key throws
            // before the page end is logged.
            SpmTrackIntegrator.getInstance().logPageEndWithSpmId(pageId, obj, pageId1, createExtParam(map, chInfo));
            LTrackerListenerMgr.instance.onPagePause(obj);
        }
    }

    @Override
    public void pageOnPause(Object obj, String pageId, String pageId1, Map<String, String> map) {
        pageOnPause(obj, pageId, pageId1, map, null);
    }

    @Override
    public void pageOnDestroy(Object obj) {
        // Destroy is keyed by the view key of the page object and has no pageId check, so it runs
        // on every call.
        String pageName = SpmUtils.getViewKey(obj);

        TrackerHelper.instance.onPageDestroy(pageName);
        SpmTrackIntegrator.getInstance().pageOnDestroy(pageName);
        LTrackerListenerMgr.instance.onPageDestroy(obj);
    }

    @Override
    @Deprecated
    public void upateSrcSpm(Object obj, String spmId) {
        TrackerHelper.instance.updateSrcSpm(obj, spmId);
    }

    @Override
    @Deprecated
    public String getSrcSpm(Object obj) {
        return TrackerHelper.instance.getSrcSpm(obj);
    }

    @Override
    public Object getTopPage() {
        // Held weakly so tracking does not keep a page alive. Returns null before setmTopPage is
        // called or after the page is collected.
        return mTopPage != null ? mTopPage.get() : null;
    }

    private WeakReference<Object> mTopPage;

    void setmTopPage(Object topPage) {
        this.mTopPage = new WeakReference<>(topPage);
    }


    @Override
    public void behaviorClick(Object pageId, String spmId, String pageId1, Map<String, String> map) {
        if (TextUtils.isEmpty(spmId)) {
            return;
        }
        // The last-click spm is recorded before the click tracker is committed.
        setLastClickSpm(spmId);
        Behavor.Builder builder = getBehaviorBuilder(pageId, spmId, pageId1, map, null, null);
        mTrackExcutor.commitTracker(new ClickTracker(builder));
    }


    @Override
    public void behaviorExpose(Object pageId, String spmId, String pageId1, Map<String, String> map) {
        if (TextUtils.isEmpty(spmId)) {
            return;
        }

        Behavor.Builder builder = getBehaviorBuilder(pageId, spmId, pageId1, map, null, null);
        mTrackExcutor.commitTracker(new ExposeTracker(builder));
    }

    @Override
    public void behaviorSemClk(Object pageId, String spmId, String pageId1, String pageId2, String pageId3, int position, Map<String, String> map) {
        if (TextUtils.isEmpty(spmId)) {
            return;
        }

        // The caller's map, when one is given, is changed in place. The keys rid, semType and pos
        // overwrite any entries already there, and position 3 becomes the text "3".
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("rid", pageId2);
        map.put("semType", pageId3);
        map.put("pos", position + "");
        Behavor.Builder builder = getBehaviorBuilder(pageId, spmId, pageId1, map, null, null);
        mTrackExcutor.commitTracker(new SemClickTracker(builder));
    }

    @Override
    public void behaviorSemExpo(Object pageId, String spmId, String pageId1, String pageId2, String pageId3, int position, Map<String, String> map) {
        if (TextUtils.isEmpty(spmId)) {
            return;
        }
        // Same in-place additions as for semantic clicks.
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("rid", pageId2);
        map.put("semType", pageId3);
        map.put("pos", position + "");
        Behavor.Builder builder = getBehaviorBuilder(pageId, spmId, pageId1, map, null, null);
        mTrackExcutor.commitTracker(new SemExpoTracker(builder));
    }

    @Override
    public void setLastClickSpm(String spmId) {
        SpmTrackIntegrator.getInstance().setLastClickViewSpm(spmId, null);
    }

    @Override
    public void setSpmTag(View spmId, String pageId) {
        SpmLogCator.debug(TAG, "setSpmTag spmId:" + pageId);
        SpmTrackIntegrator.getInstance().tagViewSpm(spmId, pageId);
    }

    @Override
    public void setHomePageTabSpms(List<String> spmIds) {
        TrackerHelper.instance.setHomePageTabSpms(spmIds);
    }

    @Override
    public Parcelable getCurrentPageInfo(boolean withExtra) {
        PageInfo pageInfo = SpmTrackIntegrator.getInstance().getPageMonitorCurrentPageInfo();
        if (pageInfo == null) {
            return null;
        }

        // The global last click is read separately from the page's own lastClickSpm, and both are
        // carried.
        String globalLastClickSpm = SpmTrackIntegrator.getInstance().getLastClickViewSpm();

        // An empty Bundle is attached whatever withExtra is.
        Bundle bundle = new Bundle();

        return new SpmInfo(pageInfo.pageId, pageInfo.spm, pageInfo.lastClickSpm, globalLastClickSpm, pageInfo.refer, bundle, pageInfo.pageKey);
    }

    @Override
    public void setCurrentPageInfo(Parcelable pageInfo) {
        // Other Parcelable types are ignored. Only five fields of the new PageInfo are restored,
        // and the rest keep their defaults.
        if (pageInfo instanceof SpmInfo) {
            SpmInfo spmInfo = (SpmInfo) pageInfo;

            //lastClickSpm
            SpmTrackIntegrator.getInstance().setLastClickViewSpm(spmInfo.getGlobalLastClickSpm(), null);

            PageInfo pageInfo2 = new PageInfo();
            pageInfo2.pageId = spmInfo.getPageId();
            pageInfo2.spm = spmInfo.getSpm();
            pageInfo2.lastClickSpm = spmInfo.getLastClickSpm();
            pageInfo2.refer = spmInfo.getRefer();
            pageInfo2.pageKey  = spmInfo.getPageKey();
            SpmTrackIntegrator.getInstance().setCurrentPageInfo(pageInfo2);

        }
    }


    @Override
    public boolean isPageStarted(Object context) {
        return TrackerHelper.instance.isPageStarted(context);
    }

    /**
     * Always returns a new non-null map, so the caller's map is never modified. Outside debug mode
     * no key is checked. In debug mode fromHome, pageBack, srcSpm and referSpm throw, while chInfo
     * and laninfo only log an error and are still copied.
     */
    private HashMap<String, String> createExtParam(Map<String, String> map, String chInfo) {
        HashMap<String, String> extParams = new HashMap<>();
        if (map != null && !map.isEmpty()) {
            if (SpmUtils.isDebug && map.containsKey("fromHome")) {
                throw new IllegalArgumentException("\"fromHome\"为保留字段，扩展参数中key不能使用\"fromHome\"");
            }
            if (SpmUtils.isDebug && map.containsKey("pageBack")) {
                throw new IllegalArgumentException("\"pageBack\"为保留字段，扩展参数中key不能使用\"pageBack\"");
            }
            if (SpmUtils.isDebug && map.containsKey("chInfo")) {
                SpmLogCator.error(TAG, "\"chInfo\"为保留字段，扩展参数中key不能使用\"chInfo\"");
            }
            if (SpmUtils.isDebug && map.containsKey("srcSpm")) {
                throw new IllegalArgumentException("\"srcSpm\"为保留字段，扩展参数中key不能使用\"srcSpm\"");
            }
            if (SpmUtils.isDebug && map.containsKey("referSpm")) {
                throw new IllegalArgumentException("\"referSpm\"为保留字段，扩展参数中key不能使用\"referSpm\"");
            }

            if (SpmUtils.isDebug && map.containsKey("laninfo")) {
                SpmLogCator.error(TAG, "\"laninfo\"为保留字段，扩展参数中key不能使用\"laninfo\"");
            }
            extParams.putAll(map);
        }
        // Put after putAll, so a non-empty chInfo argument replaces any chInfo entry from the map.
        if (!TextUtils.isEmpty(chInfo)) {
            extParams.put("chInfo", chInfo);
        }
        return extParams;
    }

    /**
     * A String view key is treated as an H5 page, and any other object is not.
     */
    public static boolean isH5Page(Object viewKey) {
        return viewKey instanceof String;
    }

    private Behavor.Builder getBehaviorBuilder(Object p, String spmid, String behaviorPro, Map<String, String> param, String scm, String newCh) {
        Map<String, String> extParams = null;
        try {
            // Copying into a new map keeps later changes to param out of the builder. A failure
            // while copying leaves no extra params at all.
            if (param != null && !param.isEmpty()) {
                extParams = new HashMap<String, String>(param);
            }
        } catch (Throwable e) {
            // ignore
        }

        // Every behavior uses the fixed "UC-SPM" id, with spmid as its seed.
        Behavor.Builder builder = new Behavor.Builder("UC-SPM").setSeedID(spmid);
        // The page id is resolved by TrackerHelper from the page object.
        builder.setBehaviourPro(behaviorPro).setPageId(TrackerHelper.instance.getPageId(p));
        if (extParams != null) {
            Set<String> set = extParams.keySet();
            for (String key : set) {
                try {
                    // Each key is added on its own, so one failing entry drops only that entry.
                    builder.addExtParam(key, extParams.get(key));
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        // scm and newCh go through addExtParams5 only when they are non-null.
        if (scm != null) {
            builder.addExtParams5("scm", scm);
        }

        if (newCh != null) {
            builder.addExtParams5("newChinfo", newCh);
        }
        return builder;
    }

    public void turnOffAutoPageTrack() {
        SpmTrackIntegrator.getInstance().turnOffAutoPageTrack();
    }
}
