/*
 * Holds per-page tracking state in one shared instance: a stack of page keys for spotting returns,
 * source parameters from an opening Activity's Intent, source spm values, and global parameters
 * merged per page spm and per page instance. Page-level entries are keyed by the view key plus "_"
 * plus the spm, so onPageDestroy drops them by prefix. checkIsPageBack only sees a return if it
 * runs before onPageResume, because resuming always leaves the page on top of the stack.
 */
package com.ralrolia.android.ltracker;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.analytics.utils.StringUtils;
import com.ralrolia.android.ltracker.utils.SpmUtils;
import com.ut.mini.UTAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 页面埋点的辅助数据：页面栈（判断回退）、页面来源参数、srcSpm、全局参数与页面级全局参数
 */
public class TrackerHelper {

    public static final TrackerHelper instance = new TrackerHelper();

    /**
     * 页面来源参数（来自打开 Activity 的 Intent）
     */
    public static class TrackerParams {
        public String chInfo;
        public String lanInfo;
    }

    /**
     * Page keys from oldest to newest, each at most once since every insert first removes the key;
     * only touched inside synchronized methods.
     */
    private final List<String> pageStack = new ArrayList<>();
    private final Map<String, TrackerParams> trackerParams = new ConcurrentHashMap<>();
    /**
     * Kept so that a later onPageCreate for the same key copies the value into the new PageInfo.
     */
    private final Map<String, String> srcSpms = new ConcurrentHashMap<>();
    /**
     * Keyed by page spm alone, so all instances of a page share it; onPageDestroy leaves it in
     * place.
     */
    private final Map<String, Map<String, String>> globalParams = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> pageGlobalParams = new ConcurrentHashMap<>();
    /**
     * Replaced whole by setHomePageTabSpms and never mutated, so other threads see either the old
     * or the new list.
     */
    private volatile List<String> homePageTabSpms = new ArrayList<>();

    private TrackerHelper() {
    }

    public PageInfo getPageInfoByView(Object page) {
        return SpmTrackIntegrator.getInstance().getPageInfoByView(page);
    }

    public String getPageId(Object page) {
        PageInfo info = getPageInfoByView(page);
        return info == null ? null : info.pageId;
    }

    public String getPageCreateId(Object page) {
        PageInfo info = getPageInfoByView(page);
        return info == null ? null : info.pageCreateId;
    }

    public String getLastClickParams(Object page) {
        PageInfo info = getPageInfoByView(page);
        return info == null ? null : info.lastClickParams;
    }

    public String getLastClickParams2(Object page) {
        PageInfo info = getPageInfoByView(page);
        return info == null ? null : info.lastClickParams2;
    }

    /**
     * 页面当前的 spm-url（来源点击），没有时为 null
     */
    public String getPageSpmUrl(Object page) {
        Map<String, String> properties = page == null ? null : UTAnalytics.getInstance().getDefaultTracker().getPageProperties(page);
        return properties == null ? null : properties.get("spm-url");
    }

    public boolean isH5Page(Object page) {
        return SpmMonitor.isH5Page(page);
    }

    /**
     * 小程序页面：spm 以 MiniApp_ 开头
     */
    public boolean isTinyPage(Object page) {
        PageInfo info = getPageInfoByView(page);
        return info != null && info.spm != null && info.spm.startsWith("MiniApp_");
    }

    public boolean isPageStarted(Object page) {
        PageInfo info = getPageInfoByView(page);
        return info != null && !info.isEnd;
    }

    public synchronized void onPageCreate(Object page, PageInfo info) {
        String key = SpmUtils.getViewKey(page);
        // Removing before adding moves a recreated page to the top instead of listing it twice.
        pageStack.remove(key);
        pageStack.add(key);
        if (page instanceof Activity) {
            Intent intent = ((Activity) page).getIntent();
            if (intent != null) {
                TrackerParams params = new TrackerParams();
                params.chInfo = intent.getStringExtra("chInfo");
                params.lanInfo = intent.getStringExtra("laninfo");
                trackerParams.put(key, params);
            }
        }
        // A stored source spm is copied in; info must be non-null whenever one exists for this
        // key.
        String srcSpm = srcSpms.get(key);
        if (srcSpm != null) {
            info.srcSpm = srcSpm;
        }
    }

    /**
     * 回退：页面已在栈中且不在栈顶；首页 tab 间的切换不算回退
     */
    public synchronized boolean checkIsPageBack(Object page) {
        String key = SpmUtils.getViewKey(page);
        int index = pageStack.indexOf(key);
        // Unknown pages and the top page are never a return. In stack [A, B, C], B counts as a
        // return unless its spm is a home tab spm; a missing PageInfo also counts.
        if (index < 0 || index == pageStack.size() - 1) {
            return false;
        }
        PageInfo info = getPageInfoByView(page);
        return info == null || !homePageTabSpms.contains(info.spm);
    }

    /**
     * 页面回到前台：栈中它之上的页面已关闭
     */
    public synchronized void onPageResume(Object page) {
        String key = SpmUtils.getViewKey(page);
        int index = pageStack.indexOf(key);
        // A known non-tab page drops everything above it: resuming A in [A, B, C] leaves [A]. A
        // home tab or unknown page moves to the top instead, so resuming tab A gives [B, C, A].
        if (index >= 0 && !homePageTabSpms.contains(spmOf(page))) {
            pageStack.subList(index + 1, pageStack.size()).clear();
        } else {
            pageStack.remove(key);
            pageStack.add(key);
        }
    }

    /**
     * 页面暂停不改变页面栈：回到它时据此判断回退
     */
    public void onPagePause(Object page) {
    }

    public synchronized void onPageDestroy(String key) {
        if (key == null) {
            return;
        }
        pageStack.remove(key);
        trackerParams.remove(key);
        srcSpms.remove(key);
        // Drops every page-level global entry built from this key by getPageKeyWithSpm, whatever
        // its spm.
        pageGlobalParams.keySet().removeIf(k -> k.startsWith(key + "_"));
    }

    private String spmOf(Object page) {
        PageInfo info = getPageInfoByView(page);
        return info == null ? null : info.spm;
    }

    public TrackerParams getTrackerParams(Object page) {
        String key = SpmUtils.getViewKey(page);
        return key == null ? null : trackerParams.get(key);
    }

    public void updateSrcSpm(Object page, String spm) {
        String key = SpmUtils.getViewKey(page);
        if (key == null || StringUtils.isBlank(spm)) {
            return;
        }
        srcSpms.put(key, spm);
        // Also updates the live PageInfo so the value applies before the next create.
        PageInfo info = getPageInfoByView(page);
        if (info != null) {
            info.srcSpm = spm;
        }
    }

    public String getSrcSpm(Object page) {
        String key = SpmUtils.getViewKey(page);
        return key == null ? null : srcSpms.get(key);
    }

    public void setHomePageTabSpms(List<String> spms) {
        // Copied, so later changes to the caller's list have no effect.
        homePageTabSpms = spms == null ? new ArrayList<String>() : new ArrayList<>(spms);
    }

    public void updateGlobalParams(String pageSpm, Map<String, String> params) {
        merge(globalParams, pageSpm, params);
    }

    public Map<String, String> getGlobalParams(String pageSpm) {
        return copy(pageSpm == null ? null : globalParams.get(pageSpm));
    }

    public void updatePageGlobalParams(Object page, String pageSpm, Map<String, String> params) {
        // getPageKeyWithSpm never returns null; a null page yields a key beginning with "null_".
        merge(pageGlobalParams, SpmUtils.getPageKeyWithSpm(page, pageSpm), params);
    }

    public Map<String, String> getPageGlobalParams(Object page, String pageSpm) {
        return copy(pageGlobalParams.get(SpmUtils.getPageKeyWithSpm(page, pageSpm)));
    }

    public void clearPageGlobalParams(Object page, String pageSpm) {
        pageGlobalParams.remove(SpmUtils.getPageKeyWithSpm(page, pageSpm));
    }

    private static void merge(Map<String, Map<String, String>> all, String key, Map<String, String> params) {
        if (key == null || params == null) {
            return;
        }
        // computeIfAbsent makes creation atomic. Merging only adds or overwrites: {a=1} merged
        // with {a=2, b=null} gives {a=2}. Nulls are skipped because ConcurrentHashMap rejects
        // them.
        Map<String, String> kept = all.computeIfAbsent(key, k -> new ConcurrentHashMap<>());
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                kept.put(e.getKey(), e.getValue());
            }
        }
    }

    private static Map<String, String> copy(Map<String, String> params) {
        // A snapshot, so callers cannot change stored parameters; null when nothing is stored.
        return params == null ? null : new HashMap<>(params);
    }
}
