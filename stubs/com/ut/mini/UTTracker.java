// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: the tracker keeps
// page names and properties, global and next-page properties and exposure tags; each record it
// "sends" is the global properties plus the hit, handed to the registered tracker listeners and to
// the plug-ins that attend to its event id. Nothing leaves the process.
package com.ut.mini;

import android.view.View;

import com.alibaba.analytics.core.model.LogField;
import com.ut.mini.module.plugin.UTPlugin;
import com.ut.mini.module.trackerlistener.UTTrackerListener;
import com.ut.mini.module.trackerlistener.UTTrackerListenerMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class UTTracker {

    private final Map<String, String> globalProperties = new HashMap<>();
    private final Map<String, String> nextPageProperties = new HashMap<>();
    private final Map<Object, Map<String, String>> pageProperties = new WeakHashMap<>();
    private final Map<Object, String> pageNames = new WeakHashMap<>();
    private final Map<View, Map<String, String>> exposureTags = new WeakHashMap<>();

    public void send(Map<String, String> hit) {
        Map<String, String> log;
        synchronized (this) {
            log = new HashMap<>(globalProperties);
        }
        log.putAll(hit);
        for (UTPlugin plugin : UTAnalytics.getInstance().getPlugins()) {
            if (attends(plugin, log.get(LogField.EVENTID.name()))) {
                Map<String, String> extra = plugin.onEventDispatch(log.get(LogField.PAGE.name()),
                        Integer.parseInt(log.get(LogField.EVENTID.name())), log.get(LogField.ARG1.name()),
                        log.get(LogField.ARG2.name()), log.get(LogField.ARG3.name()), new HashMap<>(log));
                if (extra != null) {
                    log.putAll(extra);
                }
            }
        }
        for (UTTrackerListener listener : UTTrackerListenerMgr.getInstance().getListeners()) {
            listener.send(this, log);
        }
    }

    private static boolean attends(UTPlugin plugin, String eventId) {
        int[] ids = plugin.getAttentionEventIds();
        if (ids == null || eventId == null) {
            return false;
        }
        for (int id : ids) {
            if (String.valueOf(id).equals(eventId)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void setGlobalProperty(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            globalProperties.remove(key);
        } else {
            globalProperties.put(key, value);
        }
    }

    public synchronized Map<String, String> getPageProperties(Object page) {
        Map<String, String> properties = page == null ? null : pageProperties.get(page);
        return properties == null ? null : new HashMap<>(properties);
    }

    public synchronized void updatePageProperties(Object page, Map<String, String> properties) {
        if (page != null && properties != null) {
            Map<String, String> kept = pageProperties.computeIfAbsent(page, p -> new HashMap<>());
            for (Map.Entry<String, String> e : properties.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    kept.put(e.getKey(), e.getValue());
                }
            }
        }
    }

    public synchronized void updatePageName(Object page, String pageName) {
        if (page != null) {
            pageNames.put(page, pageName);
        }
    }

    /**
     * Properties given to the next page that appears.
     */
    public synchronized void updateNextPageProperties(Map<String, String> properties) {
        if (properties != null) {
            nextPageProperties.putAll(properties);
        }
    }

    public void pageAppearDonotSkip(Object page) {
        String name;
        synchronized (this) {
            Map<String, String> next = new HashMap<>(nextPageProperties);
            nextPageProperties.clear();
            updatePageProperties(page, next);
            name = pageNames.get(page);
        }
        for (UTTrackerListener listener : UTTrackerListenerMgr.getInstance().getListeners()) {
            listener.pageAppear(this, page, name, true);
        }
    }

    /**
     * Ends the page: listeners are told, the page record (event 2001) is sent, then pageDisAppearEnd.
     */
    public void pageDisAppear(Object page) {
        List<UTTrackerListener> listeners = UTTrackerListenerMgr.getInstance().getListeners();
        for (UTTrackerListener listener : listeners) {
            listener.pageDisAppear(this, page);
        }
        Map<String, String> hit = new HashMap<>();
        synchronized (this) {
            Map<String, String> properties = pageProperties.get(page);
            if (properties != null) {
                hit.putAll(properties);
            }
            String name = pageNames.get(page);
            hit.put(LogField.PAGE.name(), name != null ? name : page == null ? "" : page.getClass().getSimpleName());
        }
        hit.put(LogField.EVENTID.name(), "2001");
        send(hit);
        for (UTTrackerListener listener : listeners) {
            listener.pageDisAppearEnd(this, page, hit);
        }
    }

    public synchronized void setExposureTag(View view, String block, String viewId, Map<String, String> args) {
        if (view != null) {
            Map<String, String> tag = args == null ? new HashMap<>() : new HashMap<>(args);
            tag.put("block", block);
            tag.put("viewId", viewId);
            exposureTags.put(view, tag);
        }
    }

    public synchronized void setExposureSpmCD(View view, String spm, String spmCd) {
        Map<String, String> tag = view == null ? null : exposureTags.get(view);
        if (tag != null) {
            tag.put("spm", spm);
            tag.put("spm-cd", spmCd);
        }
    }

    public void refreshExposureData() {
        commitExposures(null, null);
    }

    public void refreshExposureData(String pageSpm) {
        commitExposures(pageSpm, null);
    }

    public void refreshExposureDataByViewId(String pageSpm, String viewId) {
        commitExposures(pageSpm, viewId);
    }

    /**
     * Hands the tagged views (of the page spm, or the one view id) to the listeners as exposures.
     */
    private void commitExposures(String pageSpm, String viewId) {
        List<Map<String, String>> tags = new ArrayList<>();
        synchronized (this) {
            for (Map<String, String> tag : exposureTags.values()) {
                String id = tag.get("viewId");
                if ((pageSpm == null || (id != null && id.startsWith(pageSpm))) && (viewId == null || viewId.equals(id))) {
                    tags.add(new HashMap<>(tag));
                }
            }
        }
        for (Map<String, String> tag : tags) {
            for (UTTrackerListener listener : UTTrackerListenerMgr.getInstance().getListeners()) {
                listener.addExposureViewToCommit(tag.get("block"), tag.get("viewId"), tag.get("spm"), tag.get("scm"), tag);
            }
        }
    }
}
