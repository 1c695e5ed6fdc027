/*
 * Singleton hub that fans page lifecycle, tracking, UT page and block-visibility callbacks out to
 * registered listeners. General listeners are keyed by their own name and admitted only when that
 * name is in UTMonitorSwitcher's list. An optional event-id list per name narrows which onTrack
 * and onEventDispatch calls they get. Block listeners are keyed by an spm string and fire when it
 * matches the spmC or spmC.spmD derived from a reported spmId. All maps are ConcurrentHashMaps, so
 * other threads may register or unregister while a dispatch loop runs.
 */
package com.ralrolia.android.ltracker.listener;

import android.text.TextUtils;

import com.alibaba.analytics.utils.StringUtils;
import com.ralrolia.android.ltracker.crashlytics.Crashlytics;
import com.ralrolia.android.ltracker.switcher.UTMonitorSwitcher;
import com.ralrolia.android.ltracker.utils.SpmUtils;
import com.ut.mini.UTTracker;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

public enum LTrackerListenerMgr {

    /**
     * The enum constant gives one shared instance per class loader, created thread-safely by the
     * JVM.
     */
    instance;

    private Map<String, LTrackerListener> allTrackerListenerMap = new ConcurrentHashMap(); // 所有注册的一般监听器
    private Map<String, BlockVisibleListener> blockVisibleListenerMap = new ConcurrentHashMap(); // 所有注册的block visible监听器
    /**
     * 建立与监听器名字的映射关系，如果存在则代表只监听key中存在eventId对应的回调
     */
    private Map<String, List<String>> eventIdMap = new ConcurrentHashMap<>();


    /**
     * 注册LTrackerListener
     */
    public void registerLTrackerListener(LTrackerListener listener) {
        // A null key list means no event-id filter, so the listener receives every onTrack and
        // onEventDispatch call.
        registerLTrackerListener(listener, null);
    }

    /**
     * 注册监听器，如果key值为null则监听全部，如果key存在则监听key对应的监听器
     * 注意：会优先校验已下发的名字列表，如未找到对应名字的，则会被拒绝。
     */
    public void registerLTrackerListener(LTrackerListener listener, List<String> keys) {
        if (listener != null) {
            // The listener's own name is the map key, so a later listener with an already
            // registered name is ignored and the first stays. Names missing from
            // UTMonitorSwitcher's list, or empty names, are rejected without notice.
            String key = listener.listenerName();
            // 如果唯一标识已下发，且唯一标识不为空，且未添加，则添加
            if (UTMonitorSwitcher.getLtrackerListenerList().contains(key)
                    && !TextUtils.isEmpty(key) && !allTrackerListenerMap.containsKey(key)) {
                allTrackerListenerMap.put(key, listener);
                // Without an entry in eventIdMap, the dispatch methods treat the listener as
                // unfiltered.
                if (keys != null) {
                    eventIdMap.put(key, keys);
                }
            }
        }
    }


    public void unregisterLTrackerListener(String key) {
        if (StringUtils.isNotBlank(key)) {
            // 如果未添加，则不再移除
            if (allTrackerListenerMap.containsKey(key)) {
                // The filter list is removed with the listener, so a later registration under the
                // same name starts with only its own keys.
                allTrackerListenerMap.remove(key);
                eventIdMap.remove(key);
            }
        }
    }

    /**
     * 注册block监听事件
     */
    public void registerBlockListener(String spmId, BlockVisibleListener listener) {
        if (listener != null && StringUtils.isNotBlank(spmId)) {
            // Unlike general listeners, a second listener for the same spmId replaces the first.
            blockVisibleListenerMap.put(spmId, listener);
        }
    }

    /**
     * 移除Block监听事件
     */
    public void unregisterBlockListener(String spmC) {
        // 如果未添加，则不再移除
        if (StringUtils.isNotBlank(spmC) && blockVisibleListenerMap.containsKey(spmC)) {
            // The argument must equal the exact string used at registration; no spmC/spmD
            // splitting is done here.
            blockVisibleListenerMap.remove(spmC);
        }
    }

    public void onPageCreate(Object pageObj) {
        Set<Map.Entry<String, LTrackerListener>> entries = allTrackerListenerMap.entrySet();
        // Iteration over a ConcurrentHashMap view is weakly consistent, so listeners added or
        // removed mid-loop do not throw, and call order follows the map rather than registration.
        // Lifecycle hooks ignore the event-id filter, and an exception from a listener ends the
        // loop and reaches the caller.
        for (Map.Entry entry : entries) {
            Object value = entry.getValue();
            if (value instanceof LTrackerListener) {
                ((LTrackerListener) value).onPageCreate(pageObj);
            }
        }
    }

    public void onPageResume(Object pageObj) {
        Set<Map.Entry<String, LTrackerListener>> entries = allTrackerListenerMap.entrySet();
        for (Map.Entry entry : entries) {
            Object value = entry.getValue();
            if (value instanceof LTrackerListener) {
                ((LTrackerListener) value).onPageResume(pageObj);
            }
        }
    }

    public void onPagePause(Object pageObj) {
        Set<Map.Entry<String, LTrackerListener>> entries = allTrackerListenerMap.entrySet();
        for (Map.Entry entry : entries) {
            Object value = entry.getValue();
            if (value instanceof LTrackerListener) {
                ((LTrackerListener) value).onPagePause(pageObj);
            }
        }
    }

    public void onPageDestroy(Object pageObj) {
        Set<Map.Entry<String, LTrackerListener>> entries = allTrackerListenerMap.entrySet();
        for (Map.Entry entry : entries) {
            Object value = entry.getValue();
            if (value instanceof LTrackerListener) {
                ((LTrackerListener) value).onPageDestroy(pageObj);
            }
        }
    }

    public void onTrack(String trackId, String event, Map<String, String> args) {
        Set<Map.Entry<String, LTrackerListener>> entries = allTrackerListenerMap.entrySet();
        for (Map.Entry entry : entries) {
            Object value = entry.getValue();
            if (value instanceof LTrackerListener) {
                // The filter is looked up by listenerName(), the same value that was the key at
                // registration.
                List<String> eventIds = eventIdMap.get(((LTrackerListener) value).listenerName());
                // Example: a listener registered with keys ["2101"] gets onTrack for trackId
                // "2101" but not for "2001"; one registered with null keys gets both.
                if (eventIds == null || eventIds.contains(trackId)) {
                    ((LTrackerListener) value).onTrack(trackId, event, args);
                }
            }
        }

    }

    public void onEventDispatch(String pageName, String eventId, String arg1, String arg2, String arg3, Map<String, String> args) {
        Set<Map.Entry<String, LTrackerListener>> entries = allTrackerListenerMap.entrySet();
        for (Map.Entry entry : entries) {
            Object value = entry.getValue();
            if (value instanceof LTrackerListener) {
                List<String> eventIds = eventIdMap.get(((LTrackerListener) value).listenerName());
                // Same filter as onTrack, but matched against eventId.
                if (eventIds == null || eventIds.contains(eventId)) {
                    ((LTrackerListener) value).onEventDispatch(pageName, eventId, arg1, arg2, arg3, args);
                }
            }
        }
    }

    public void onUTPageAppear(UTTracker tracker, Object pageObj, String pageName, boolean isSkip) {
        Set<Map.Entry<String, LTrackerListener>> entries = allTrackerListenerMap.entrySet();
        for (Map.Entry entry : entries) {
            Object value = entry.getValue();
            if (value instanceof LTrackerListener) {
                ((LTrackerListener) value).onUTPageAppear(tracker, pageObj, pageName, isSkip);
            }
        }
    }

    public void onUTPageDisappear(UTTracker tracker,Object pageObj) {
        Set<Map.Entry<String, LTrackerListener>> entries = allTrackerListenerMap.entrySet();
        for (Map.Entry entry : entries) {
            Object value = entry.getValue();
            if (value instanceof LTrackerListener) {
                ((LTrackerListener) value).onUTPageDisappear(tracker,pageObj);
            }
        }
    }

    /**
     * 按spmC或spmC.spmD分发block可见事件
     */
    public void onBlockVisible(String pageName, String arg1, String spmId) {
        try {
            // A blank spmId is ignored, so no block listener fires.
            if (StringUtils.isNotBlank(spmId)) {
                String spmC = SpmUtils.getSpmcBySpmId(spmId);
                // Example: if SpmUtils yields spmC "a" and spmD "b", listeners under "a" and "a.b"
                // both fire. The two strings always differ, so at most two listeners receive one
                // event.
                String spmCD = spmC + "." + SpmUtils.getSpmdBySpmId(spmId);
                Set<Map.Entry<String, BlockVisibleListener>> entries = blockVisibleListenerMap.entrySet();
                for (Map.Entry entry : entries) {
                    String key = (String) entry.getKey();
                    if (spmC.equals(key) || spmCD.equals(key)) {
                        Object value = entry.getValue();
                        if (value instanceof BlockVisibleListener) {
                            ((BlockVisibleListener) value).onBlockVisible(pageName, arg1, spmId);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure here, including one thrown by a listener, is caught and handed to
            // Crashlytics.logException, so it never reaches the caller; listeners after the
            // failing one are skipped.
            Crashlytics.logException(e);
        }

    }

}
