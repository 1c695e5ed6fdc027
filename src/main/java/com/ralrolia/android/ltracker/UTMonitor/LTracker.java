/*
 * Static facade that connects the app to the UT analytics tracker and turns page lifecycle calls
 * and click, exposure and custom events into UT hits with extra parameters. init must run first:
 * it stores the Application and app key, sets the upload delay and hosts, and registers a tracker
 * listener and a plugin that forward UT events to LTrackerListenerMgr on ThreadManager threads.
 * Each track method passes the caller's params through checkParams, takes the page name and arg1
 * from reserved keys, and then lets appendParams add bizcode, page ids, spm-url, page-global
 * params and a timestamp before filtering and sending. Clicks also stage spm-url and click params
 * in sNextPageProperties, and onPagePause hands these to UT as next-page properties.
 */
package com.ralrolia.android.ltracker.UTMonitor;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alibaba.analytics.core.model.LogField;
import com.alibaba.analytics.utils.ReflectUtils;
import com.alibaba.analytics.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralrolia.android.ltracker.PageInfo;
import com.ralrolia.android.ltracker.SpmLogCator;
import com.ralrolia.android.ltracker.SpmMonitor;
import com.ralrolia.android.ltracker.TrackerHelper;
import com.ralrolia.android.ltracker.crashlytics.Crashlytics;
import com.ralrolia.android.ltracker.listener.LTrackerListenerMgr;
import com.ralrolia.android.ltracker.logvalidate.ValidateManager;
import com.ralrolia.android.ltracker.switcher.UTMonitorSwitcher;
import com.ralrolia.android.ltracker.thread.SubHandler;
import com.ralrolia.android.ltracker.thread.ThreadManager;
import com.ralrolia.android.ltracker.utils.CollectionsUtils;
import com.ralrolia.android.ltracker.utils.LTrackerUtils;
import com.ralrolia.android.ltracker.utils.LogMonitorUtils;
import com.ralrolia.android.ltracker.utils.PermissionUtils;
import com.ralrolia.android.ltracker.utils.SpmMonitorWrap;
import com.ralrolia.android.ltracker.utils.SpmUtils;
import com.ralrolia.android.ltracker.utils.ViewUtils;
import com.ut.mini.IUTApplication;
import com.ut.mini.UTAnalytics;
import com.ut.mini.UTHitBuilders;
import com.ut.mini.UTTracker;
import com.ut.mini.internal.UTOriginalCustomHitBuilder;
import com.ut.mini.internal.UTTeamWork;
import com.ut.mini.module.plugin.UTPlugin;
import com.ut.mini.module.trackerlistener.UTTrackerListener;
import com.ut.mini.module.trackerlistener.UTTrackerListenerMgr;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class LTracker {
    public static final String KEY_UT_ALSC_CHINFO = "chInfo";
    public static final String KEY_UT_ALSC_LANINFO = "laninfo";
    public static final String KEY_UT_ALSC_SPMID = "alsc_spmid";
    public static final String KEY_UT_ALSC_BIZCODE = "alsc_bizcode";
    public static final String KEY_UT_ALSC_PVID = "alsc_pvid";
    public static final String KEY_UT_ALSC_PAGETS = "alsc_pagets";
    public static final String KEY_UT_ALSC_PAGEBACK = "alsc_pageback";
    public static final String KEY_UT_ALSC_PAGE_CREATEID = "alsc_page_createid";
    public static final String KEY_UT_ALSC_REFER = "alsc_refer";
    public static final String KEY_UT_ALSC_REFERSPM = "alsc_referspm";
    public static final String KEY_UT_SPM = "spm";
    public static final String KEY_UT_SPM_URL = "spm-url";
    public static final String KEY_UT_SPM_CNT = "spm-cnt";
    public static final String KEY_UT_ALSC_SRCSPM = "alsc_srcspm";
    public static final String KEY_UT_GOKEY = "gokey";
    /**
     * Reserved param key: trackClick, trackExpo and trackEvent read the page name from it and
     * remove it, so it never reaches the sent properties.
     */
    public static final String KEY_UT_PAGENAME = "_key_ut_pagename";
    /**
     * Reserved param key that overrides the hit's arg1; it is removed before the hit is built.
     */
    public static final String KEY_UT_ARG1 = "_key_ut_arg1";
    public static final String KEY_UT_ELE_PARAMS = "eleParams";
    /**
     * When appendParams yields "1" under this key and the addcache switch is on, setExpoTag adds
     * this key's text to the exposure view id.
     */
    public static final String KEY_LTRACKER_ISCACHE = "_ltracker_iscache";
    /**
     * Next-page and page-property key that carries the URL-encoded JSON of the last click's
     * params.
     */
    public static final String KEY_UT_SOURCE_PARAMS = "ltracker_source_params";

    /**
     * Global property key for the stored patch version; setBlackParamList always blacklists it, so
     * checkParams renames a caller param with this name instead of sending it under this name.
     */
    private static final String KEY_UT_INSTANT_PATCH_VERSION = "INSTANT_PATCH_VERSION";
    /**
     * Stays 0 until init reaches its end and is then set to 1; an early return on a null
     * IUTApplication leaves it at 0, so init can be called again.
     */
    private static final AtomicInteger INITED = new AtomicInteger(0);
    /**
     * Used by appendParams when neither alsc_bizcode nor kb_bizcode is found directly or inside
     * gokey.
     */
    private static final String DEFAULT_BIZCODE = "sampleapp";

    /**
     * Set by init; getOpenTraceId reads the Android ID from it, and it is null before init.
     */
    private static Application application;
    /**
     * Read from the UT request auth instance during init; isElemeApp compares against it, so that
     * check is false before init.
     */
    private static String appKey;
    /**
     * Accumulates next-page properties between pauses; a later put with the same key replaces the
     * earlier value, and the map is cleared only after a successful hand-off to UT.
     */
    private static Map<String, String> sNextPageProperties = new HashMap<>();

    /**
     * Keys that checkParams renames with the "_ltracker__" prefix; filled only by
     * setBlackParamList.
     */
    private static List<String> blackParamList = new ArrayList<>();
    /**
     * Keys that fliterJsLog keeps from params of JS-originated logs; filled by initSourceWhiteList
     * during init.
     */
    private static List<String> sourceParamWhiteList = new ArrayList<>();

    public static void init(Application app, IUTApplication utApplication) {
        // The flag is read here and set only at the end, so the guard checks first and sets later
        // rather than claiming init up front.
        int i = INITED.get();
        if (i != 0) {
            return;
        }

        // Returns before anything is stored, so application and appKey stay unset.
        if (utApplication == null) {
            return;
        }

        application = app;

        // The upload delay and the hosts are configured before the application instance is handed
        // to UTAnalytics.
        setUTDelaySecond();

        setHostPort4UT();

        UTAnalytics.getInstance().setAppApplicationInstance(app, utApplication);
        appKey = utApplication.getUTRequestAuthInstance().getAppkey();
        // Calls the static init(Application) of the named class through reflection, so there is no
        // compile-time dependency on that class.
        ReflectUtils.invokeStaticMethod("com.alibaba.ut.UT4Aplus", "init", new Object[]{app}, new Class[]{Application.class});
        updatePermissions(app);
        ValidateManager.instance().init(app);
        registerUTTrackerListener();
        registerUTPlugin();
        initSourceWhiteList();
        initIntsantPatch(app);

        // Moves the flag from the 0 read at entry to 1, which makes later calls return at the
        // first check.
        INITED.compareAndSet(i, 1);
    }

    /**
     * Applies the configured upload delay; a missing or non-integer config value makes parseInt
     * throw NumberFormatException, which is swallowed, and UT keeps its own delay.
     */
    private static void setUTDelaySecond() {
        try {
            UTAnalytics.setDelaySecond(Integer.parseInt(UTMonitorSwitcher.getLTrackerConfig("ltracker_upload_delay")));
        } catch (NumberFormatException e) {
        }
    }

    private static void setHostPort4UT() {
        // With the downgrade switch on, all three custom hosts (TNET IPv4, TNET IPv6, HTTPS) are
        // cleared; otherwise fixed TNET hosts on port 443 and an HTTPS host are set.
        if (UTMonitorSwitcher.isLTrackerEnable("ltracker_ut_domain_downgrade")) {
            UTTeamWork.getInstance().clearHost4Https(application);
            UTTeamWork.getInstance().clearHostPort4Tnet(application);
            UTTeamWork.getInstance().clearHostPort4TnetIpv6(application);
        } else {
            UTTeamWork.getInstance().setHostPort4Tnet(application, "adashx.ut.tracker.example", 443);
            UTTeamWork.getInstance().setHostPort4TnetIpv6(application, "v6-adashx.ut.tracker.example", 443);
            UTTeamWork.getInstance().setHost4Https(application, "h-adashx.ut.tracker.example");
        }
    }

    /**
     * Ten keys survive when a JS-originated click is staged for the next page; all other keys are
     * dropped.
     */
    private static void initSourceWhiteList() {
        sourceParamWhiteList.add(KEY_UT_ALSC_BIZCODE);
        sourceParamWhiteList.add(KEY_UT_ALSC_PAGE_CREATEID);
        sourceParamWhiteList.add(KEY_UT_ALSC_PVID);
        sourceParamWhiteList.add("appId");
        sourceParamWhiteList.add(KEY_UT_GOKEY);
        sourceParamWhiteList.add("logkey");
        sourceParamWhiteList.add("ltracker_record_timestamp");
        sourceParamWhiteList.add(KEY_UT_SPM);
        sourceParamWhiteList.add(KEY_UT_SPM_CNT);
        sourceParamWhiteList.add(KEY_UT_SPM_URL);
    }

    /**
     * Reads the stored patch version on the SubHandler thread and sets it as a global property
     * only when it is non-blank, so the empty default sets nothing.
     */
    private static void initIntsantPatch(final Context context) {
        SubHandler.getDefault().post(new Runnable() {
            @Override
            public void run() {
                String instantPatchVersion = context.getSharedPreferences("instant_patch", Context.MODE_PRIVATE).getString("instant_patch_version", "");
                if (StringUtils.isNotBlank(instantPatchVersion)) {
                    updateGlobalProperty(KEY_UT_INSTANT_PATCH_VERSION, instantPatchVersion);
                }
            }
        });
    }

    public static void onPageCreated(Object page, String spm) {
        // Delegates with an empty URL parameter string.
        onPageCreated(page, spm, "");
    }
    public static void onPageCreated(Object page, String spm, String urlParam) {
        SpmMonitorWrap.pageOnCreate(page, spm, urlParam);
    }
    public static void onPageResume(Object page, String spm) {

        // Page resume monitoring is skipped for a blank spm or one that starts with "MiniApp_",
        // but the spm-url staging below still runs for the latter.
        if (StringUtils.isNotBlank(spm) && !spm.startsWith("MiniApp_")) {
            SpmMonitorWrap.pageOnResume(page, spm);
        }

        if (StringUtils.isNotBlank(spm)) {
            // Stages a page-level spm-url for the next page by appending ".0.0", for example
            // "a1.b2" becomes "a1.b2.0.0"; it is flushed at the next onPagePause.
            updateNextPageProperties(Collections.singletonMap(KEY_UT_SPM_URL, spm + ".0.0"));
        }

        // The eleParams restore runs only when the app key matches isElemeApp's constant, while
        // the source-params restore below runs for every page.
        if (isElemeApp()) {
            handleLastClickParams(page);
        }

        handleLastClickParams2(page);

        // H5 and tiny pages get a state object that is then seeded with the page's current UT page
        // properties.
        if (TrackerHelper.instance.isH5Page(page) || TrackerHelper.instance.isTinyPage(page)) {
            H5PageHelper.createLTrackerPageStateObject(page, spm);

            H5PageHelper.setLTrackerPageStateObject(page, spm, UTAnalytics.getInstance().getDefaultTracker().getPageProperties(page));
        }

    }

    public static void onPagePause(Object page, String spm) {
        PageInfo pageInfo = TrackerHelper.instance.getPageInfoByView(page);

        // Staged next-page properties are flushed before the pause is recorded, whether or not the
        // page has a PageInfo.
        updateNextPagePropertiesInternal();

        // Only pages with a PageInfo that has not ended are reported; a blank spm falls back to
        // the spm stored in that PageInfo.
        if (pageInfo != null && !pageInfo.isEnd) {
            SpmMonitorWrap.pageOnPause(page, StringUtils.isBlank(spm) ? pageInfo.spm : spm, null, "");
        }
    }

    /**
     * Also called by the UT listener's pageDisAppear, so a UT page disappearance flushes next-page
     * properties too.
     */
    public static void onPagePause(Object page) {
        onPagePause(page, null);
    }


    public static void onPageDestory(Object page) {
        SpmMonitorWrap.pageOnDestory(page);
    }

    public static void turnOffAutoPageTrack() {
        SpmMonitorWrap.turnOffAutoPageTrack();
    }

    public static String createPageId(String pageSpm) {
        return SpmMonitorWrap.createPageId(pageSpm);
    }


    public static void updateGlobalParams(String pageSpm, Map<String, String> params) {
        TrackerHelper.instance.updateGlobalParams(pageSpm, params);
    }

    public static Map<String, String> getGlobalParams(String pageSpm) {
        return TrackerHelper.instance.getGlobalParams(pageSpm);
    }


    /**
     * After updating the helper's page globals, the params are also written into UT page
     * properties, but only when the page's current alsc_spmid equals pageSpm.
     */
    public static void updatePageGlobalParams(Object page, String pageSpm, Map<String, String> params) {
        TrackerHelper.instance.updatePageGlobalParams(page, pageSpm, params);

        Map<String, String> properties = UTAnalytics.getInstance().getDefaultTracker().getPageProperties(page);
        if (properties != null && StringUtils.isNotBlank(properties.get(KEY_UT_ALSC_SPMID)) && properties.get(KEY_UT_ALSC_SPMID).equals(pageSpm)) {
            updatePageProperties(page, params);
        }
    }

    public static void clearPageGlobalParams(Object page, String pageSpm) {
        TrackerHelper.instance.clearPageGlobalParams(page, pageSpm);
    }

    /**
     * The patch version key is appended on every call, even for a null or empty list; entries are
     * only added and never cleared.
     */
    public static void setBlackParamList(List<String> list) {
        blackParamList.add(KEY_UT_INSTANT_PATCH_VERSION);

        if (list == null || list.isEmpty()) {
            return;
        }
        blackParamList.addAll(list);
    }

    public static void trackClick(View view, String argSpm, Map<String, String> params) {
        // Runs on the caller's map before the null check, renaming blacklisted keys and filling
        // entity_type in that same map.
        checkParams(params);

        // The spm is checked against the activity that hosts the view, and the page spm is derived
        // from the checked spm.
        String spm = SpmUtils.checkPageSpm(ViewUtils.getActivity(view), argSpm);

        String pageSpm = SpmUtils.getPageSpmBySpmId(spm);

        if (params == null) {
            params = new HashMap();
        }
        // A non-blank reserved page name overrides the derived page spm; the key is removed even
        // when blank.
        if (params.containsKey(KEY_UT_PAGENAME)) {
            if (StringUtils.isNotBlank(params.get(KEY_UT_PAGENAME))) {
                pageSpm = params.get(KEY_UT_PAGENAME);
            }
            params.remove(KEY_UT_PAGENAME);
        }

        String arg1 = spm;
        // Same rule for arg1, which otherwise defaults to the checked spm.
        if (params.containsKey(KEY_UT_ARG1)) {
            if (StringUtils.isNotBlank(params.get(KEY_UT_ARG1))) {
                arg1 = params.get(KEY_UT_ARG1);
            }
            params.remove(KEY_UT_ARG1);
        }

        // Each click carries the current open trace id, and calls within the id's lifetime share
        // one value.
        params.put("opentraceid", getOpenTraceId());
        UTHitBuilders.UTControlHitBuilder builder = new UTHitBuilders.UTControlHitBuilder(pageSpm, arg1);
        // appendParams adds bizcode, page ids, spm-url, page globals, alsc_spmid, spm and a
        // timestamp, and then filters commas.
        builder.setProperties(appendParams(view, spm, arg1, params));

        try {
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
            // Runs only when send did not throw, so a failed send stages nothing for the next
            // page.
            updateClickParamsToNext(spm, params);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Resolves the page name and arg1 the same way as trackClick, but adds no open trace id and
     * stages nothing for the next page.
     */
    public static void trackExpo(View view, String argSpm, Map<String, String> params) {
        checkParams(params);

        String spm = SpmUtils.checkPageSpm(ViewUtils.getActivity(view), argSpm);

        String pageSpm = SpmUtils.getPageSpmBySpmId(spm);

        if (params == null) {
            params = new HashMap();
        }
        if (params.containsKey(KEY_UT_PAGENAME)) {
            if (StringUtils.isNotBlank(params.get(KEY_UT_PAGENAME))) {
                pageSpm = params.get(KEY_UT_PAGENAME);
            }
            params.remove(KEY_UT_PAGENAME);
        }

        String arg1 = spm;
        if (params.containsKey(KEY_UT_ARG1)) {
            if (StringUtils.isNotBlank(params.get(KEY_UT_ARG1))) {
                arg1 = params.get(KEY_UT_ARG1);
            }
            params.remove(KEY_UT_ARG1);
        }

        try {
            // Sent as a raw custom hit with event id 2201 and empty arg2 and arg3; any Throwable
            // is logged, not thrown.
            UTOriginalCustomHitBuilder builder = new UTOriginalCustomHitBuilder(pageSpm, 2201, arg1, "", "", appendParams(view, spm, arg1, params));
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
        } catch (Throwable e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Takes the page name from the reserved key even when it is blank, unlike trackClick.
     */
    public static void trackEvent(String aArg1, long aDuration, Map<String, String> args) {
        checkParams(args);
        if (args == null) {
            args = new HashMap();
        }
        String pageName = "";
        String spm = aArg1;
        if (args.containsKey(KEY_UT_PAGENAME)) {
            pageName = args.get(KEY_UT_PAGENAME);
            args.remove(KEY_UT_PAGENAME);
        }
        // appendParams gets an empty spm and aArg1 as arg1, so alsc_spmid falls back to aArg1 and
        // no "spm" key is added.
        commitUTCustomHit(aArg1, pageName, aDuration, appendParams(null, "", spm, args));
    }

    /**
     * Public path that sends args exactly as given: no checkParams, appendParams or comma
     * filtering.
     */
    public static void commitUTCustomHit(String aArg1, String pageName, long aDuration, Map<String, String> args) {
        UTHitBuilders.UTCustomHitBuilder builder = new UTHitBuilders.UTCustomHitBuilder(aArg1);
        builder.setEventPage(pageName);
        builder.setDurationOnEvent(aDuration);
        builder.setProperties(args);
        try {
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public static void setExpoTag(View view, String argSpm, Map<String, String> params) {
        checkParams(params);

        String spm = SpmUtils.checkPageSpm(ViewUtils.getActivity(view), argSpm);

        if (params == null) {
            params = new HashMap();
        }
        String arg1 = spm;
        if (params.containsKey(KEY_UT_ARG1)) {
            // The reserved arg1 is used even when blank, unlike in trackClick and trackExpo.
            arg1 = params.get(KEY_UT_ARG1);
            params.remove(KEY_UT_ARG1);
        }

        try {
            // Params are built from the plain spm before the view id is derived from it.
            Map<String, String> appendParams = appendParams(view, spm, arg1, params);
            if (view != null) {
                // The exposure view id is spm plus the view's hashCode, for example "a.b.c.d" and
                // 12345 give "a.b.c.d.12345"; with a null view it stays the plain spm.
                spm = spm + "." + view.hashCode();
                if (UTMonitorSwitcher.isLTrackerEnable("ltracker_ut_viewid_addcache") && "1".equals(appendParams.get(KEY_LTRACKER_ISCACHE))) {
                    spm = spm + "." + KEY_LTRACKER_ISCACHE;
                }
            }
            UTAnalytics.getInstance().getDefaultTracker().setExposureTag(view, arg1, spm, appendParams);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public static void setExposureSpmCD(View view, String spm, String spmCd) {
        UTAnalytics.getInstance().getDefaultTracker().setExposureSpmCD(view, spm, spmCd);
    }

    /**
     * Returns false and sends nothing when aEventId is not an integer; otherwise it returns true
     * even if sending throws.
     */
    public static boolean customAdvance(String aEventId, String aPageName, String aArg1, String aArg2, String aArg3, Map<String, String> params) {
        int eventId = 0;
        try {
            eventId = Integer.parseInt(aEventId);
        } catch (NumberFormatException e) {
            Crashlytics.logException(e);
            return false;
        }

        // The spm is taken from the "spm" param or from inside gokey, before checkParams runs, and
        // falls back to aArg1 when blank.
        String eventParams = getValueFromArgs(KEY_UT_SPM, params);
        if (StringUtils.isBlank(eventParams)) {
            eventParams = aArg1;
        }
        checkParams(params);

        // Only event 2101 gets an open trace id, and only it stages click params for the next page
        // after sending.
        if ("2101".equals(aEventId)) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put("opentraceid", getOpenTraceId());
        }

        UTOriginalCustomHitBuilder builder = new UTOriginalCustomHitBuilder(aPageName, eventId, aArg1, aArg2, aArg3, appendParams(null, eventParams, aArg1, params));
        try {
            UTAnalytics.getInstance().getDefaultTracker().send(builder.build());
            if ("2101".equals(aEventId) && StringUtils.isNotBlank(eventParams)) {
                updateClickParamsToNext(eventParams, params);
            }

        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return true;
    }

    private static Map<String, String> appendParams(View view, String spm, String arg1, Map<String, String> baseMap) {
        if (baseMap == null) {
            baseMap = new HashMap<>();
        }

        // The bizcode is read from alsc_bizcode, then from gokey; the legacy kb_bizcode is used
        // next and its plain key is removed.
        String bizCode = getValueFromArgs(KEY_UT_ALSC_BIZCODE, baseMap);

        if (StringUtils.isBlank(bizCode)) {
            String oldBizCode = getValueFromArgs("kb_bizcode", baseMap);
            if (StringUtils.isNotBlank(oldBizCode)) {
                baseMap.remove("kb_bizcode");
                bizCode = oldBizCode;
            }
        }

        baseMap.put(KEY_UT_ALSC_BIZCODE, StringUtils.isBlank(bizCode) ? DEFAULT_BIZCODE : bizCode);

        // The page is the view's activity or else the top page; a page id fills alsc_pvid only
        // when the caller gave no non-blank value.
        String pageId = TrackerHelper.instance.getPageId(getPageObjectByView(view));
        if (StringUtils.isNotBlank(pageId) && (!baseMap.containsKey(KEY_UT_ALSC_PVID) || StringUtils.isBlank(baseMap.get(KEY_UT_ALSC_PVID)))) {
            baseMap.put(KEY_UT_ALSC_PVID, pageId);
        }

        String pageCreateId = TrackerHelper.instance.getPageCreateId(getPageObjectByView(view));
        if (StringUtils.isNotBlank(pageCreateId) && (!baseMap.containsKey(KEY_UT_ALSC_PAGE_CREATEID) || StringUtils.isBlank(baseMap.get(KEY_UT_ALSC_PAGE_CREATEID)))) {
            baseMap.put(KEY_UT_ALSC_PAGE_CREATEID, pageCreateId);
        }


        // A non-blank page spm-url always replaces a caller-supplied spm-url.
        String pageSpmUrl = TrackerHelper.instance.getPageSpmUrl(getPageObjectByView(view));
        if (StringUtils.isNotBlank(pageSpmUrl)) {
            baseMap.put(KEY_UT_SPM_URL, pageSpmUrl);
        }


        // Page-global params for this page and page spm are merged in through
        // LTrackerUtils.mergeMap, which may return a different map.
        Map<String, String> globalParams = TrackerHelper.instance.getPageGlobalParams(getPageObjectByView(view), SpmUtils.getPageSpmBySpmId(spm));
        if (globalParams != null && !globalParams.isEmpty()) {
            baseMap = LTrackerUtils.mergeMap(baseMap, globalParams);
        }

        // alsc_spmid keeps a caller's non-blank value; otherwise it is set to spm, or to arg1 when
        // spm is blank.
        if (!baseMap.containsKey(KEY_UT_ALSC_SPMID) || StringUtils.isBlank(baseMap.get(KEY_UT_ALSC_SPMID))) {
            if (StringUtils.isNotBlank(spm)) {
                baseMap.put(KEY_UT_ALSC_SPMID, spm);
            } else if (StringUtils.isNotBlank(arg1)) {
                baseMap.put(KEY_UT_ALSC_SPMID, arg1);
            }
        }

        if (StringUtils.isNotBlank(spm)) {
            baseMap.put(KEY_UT_SPM, spm);
        }

        // A record timestamp in epoch milliseconds is added to every appended map.
        baseMap.put("ltracker_record_timestamp", String.valueOf(System.currentTimeMillis()));

        return filterParamsMap(baseMap);
    }

    public static Application getApplication() {
        return application;
    }


    /**
     * Decodes gokey as UTF-8 and splits it into "&" pairs; the first pair with exactly two "="
     * parts and a matching key wins. For example "_ish5%3D1%26x%3Dy" decodes to "_ish5=1&x=y", and
     * the key "_ish5" gives "1". "a=b=c" and "a=" never match, and the result is "" for a blank
     * key, blank gokey or no match.
     */
    private static String getValueFromGokey(String key, String gokeyParams) {
        String value = "";
        if (StringUtils.isNotBlank(key) && StringUtils.isNotBlank(gokeyParams)) {
            try {
                gokeyParams = URLDecoder.decode(gokeyParams, "UTF-8");
                String[] params = gokeyParams.split("&");
                if (params.length > 0) {
                    for (String param : params) {
                        if (StringUtils.isNotBlank(param)) {
                            String[] vals = param.split("=");
                            if (vals.length == 2 && key.equals(vals[0])) {
                                value = vals[1];
                                break;
                            }
                        }
                    }
                }
            } catch (UnsupportedEncodingException e) {
                Crashlytics.logException(e);
            }
        }
        return value;
    }

    /**
     * All three values go into sNextPageProperties and reach UT at the next onPagePause; the
     * source params are always staged, the eleParams copy only for isElemeApp.
     */
    private static void updateClickParamsToNext(String spm, Map<String, String> baseMap) {
        if (StringUtils.isNotBlank(spm)) {
            updateNextPageProperties(Collections.singletonMap(KEY_UT_SPM_URL, spm));
        }
        // For JS-originated logs only whitelisted non-blank keys are serialized; other maps are
        // serialized whole.
        JSONObject jsonObject = LTrackerUtils.map2json(fliterJsLog(baseMap));
        if (isElemeApp()) {
            updateNextPageProperties(Collections.singletonMap(KEY_UT_ELE_PARAMS, jsonObject.toJSONString()));
        }
        updateNextPageProperties(Collections.singletonMap(KEY_UT_SOURCE_PARAMS, LTrackerUtils.urlEncode(jsonObject.toJSONString())));
    }

    /**
     * Non-JS maps are returned as the same instance; JS maps are replaced by a new map of
     * whitelisted, non-blank entries.
     */
    private static Map<String, String> fliterJsLog(Map<String, String> param) {
        if (isJsLog(param)) {
            Map<String, String> fliterParam = new HashMap<>();
            for (String key : sourceParamWhiteList) {
                if (StringUtils.isNotBlank(key) && param.containsKey(key) && StringUtils.isNotBlank(param.get(key))) {
                    fliterParam.put(key, param.get(key));
                }
            }
            param = fliterParam;
        }
        return param;
    }

    /**
     * A log counts as JS-originated when gokey holds "_ish5=1" or "iskbtiny=YES"; a null or empty
     * map never counts.
     */
    private static boolean isJsLog(Map<String, String> param) {
        if (param == null || param.isEmpty()) {
            return false;
        }
        return "1".equals(getValueFromGokey("_ish5", param.get(KEY_UT_GOKEY))) || "YES".equals(getValueFromGokey("iskbtiny", param.get(KEY_UT_GOKEY)));
    }

    /**
     * A non-blank direct entry wins over gokey; a null map or blank key gives "".
     */
    private static String getValueFromArgs(String key, Map<String, String> param) {
        if (param == null || StringUtils.isBlank(key)) {
            return "";
        }
        String returnVal = "";
        if (param.containsKey(key) && StringUtils.isNotBlank(param.get(key))) {
            returnVal = param.get(key);
        } else if (param.containsKey(KEY_UT_GOKEY) && StringUtils.isNotBlank(param.get(KEY_UT_GOKEY))) {
            returnVal = getValueFromGokey(key, param.get(KEY_UT_GOKEY));
        }
        return returnVal;
    }

    /**
     * Runs only with the filterchar switch on; values are rewritten under their existing keys, and
     * blank keys are skipped.
     */
    private static Map<String, String> filterParamsMap(Map<String, String> baseMap) {
        if (UTMonitorSwitcher.isLTrackerEnable("ltracker_switch_filterchar") && baseMap != null && !baseMap.isEmpty()) {
            for (String key : baseMap.keySet()) {
                if (StringUtils.isNotBlank(key)) {
                    String value = baseMap.get(key);
                    value = filterChar(key, value, baseMap);
                    baseMap.put(key, value);
                }
            }
        }
        return baseMap;
    }

    private static String filterChar(String key, String value, Map<String, String> baseMap) {
        if (StringUtils.isBlank(value)) {
            return value;
        }
        // JSON-looking values are reported but returned intact, so commas inside JSON are kept.
        if (isJson(value)) {
            LogMonitorUtils.logMonitor("PARAMS__ERROR__isJsonValue", key, baseMap);
            return value;
        }
        // Comma-bearing plain values are reported first, then converted: "a,b" becomes "a b".
        if (value.contains(",")) {
            LogMonitorUtils.logMonitor("PARAMS__ERROR__hasComma", key, baseMap);
        }

        // 逗号替换为空格，hasComma只打印日志
        return value.replace(",", " ");
    }

    /**
     * Only object or array-of-object shapes are parsed; "[1,2]" returns false without parsing, so
     * filterChar replaces its commas.
     */
    private static boolean isJson(String str) {
        if (StringUtils.isBlank(str)) {
            return false;
        }
        if ((str.startsWith("{") && str.endsWith("}")) || (str.startsWith("[{") && str.endsWith("}]"))) {
            try {
                JSON.parse(str);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static String getPageId(Object pageObject) {
        return TrackerHelper.instance.getPageId(pageObject);
    }


    public static Object getTopPage() {
        return SpmMonitor.INTANCE.getTopPage();
    }

    public static void updatePageName(Object aPage, String aPageName) {
        try {
            UTAnalytics.getInstance().getDefaultTracker().updatePageName(aPage, aPageName);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Targets the page that getTopPage returns.
     */
    public static boolean updatePageProperties(Map<String, String> properties) {
        return updatePageProperties(getTopPage(), properties);
    }

    /**
     * Returns true whether or not the tracker update threw; failures only reach Crashlytics.
     */
    public static boolean updatePageProperties(Object page, Map<String, String> properties) {
        try {
            UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(page, properties);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return true;
    }

    /**
     * Merges into the staged map; a later call with the same key replaces the earlier value, and a
     * null map throws inside the try and is logged.
     */
    public static void updateNextPageProperties(Map<String, String> properties) {
        try {
            sNextPageProperties.putAll(properties);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public static void updateGlobalProperty(final String aKey, final String aValue) {
        try {
            UTAnalytics.getInstance().getDefaultTracker().setGlobalProperty(aKey, aValue);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Shared trace id; empty means none is active, and clearOpenTraceId resets it after the
     * scheduled delay.
     */
    private static String openTraceId = "";
    private static Runnable clearOpenTraceId = new Runnable() {
        @Override
        public void run() {
            openTraceId = "";
        }
    };

    public static String getOpenTraceId() {

        // With the switch off, no id is generated and the current value, initially "", is
        // returned.
        if (!UTMonitorSwitcher.isLTrackerEnable("ltracker_switch_opentraceid")) {
            return openTraceId;
        }

        if (StringUtils.isBlank(openTraceId)) {
            // Built as "n1." plus the current milliseconds plus the Android ID, for example
            // "n1.123456.abc" for time 123456 and ID "abc".
            openTraceId = "n1." + System.currentTimeMillis() + "." + LTrackerUtils.getAndroidID(application);

            // The delay is 80 unless the config value parses as an integer; calls before the
            // posted clear runs reuse the same id.
            int delay = 80;
            try {
                delay = Integer.parseInt(UTMonitorSwitcher.getLTrackerConfig("ltracker_opentraceid_delay"));
            } catch (NumberFormatException e) {
            }

            SubHandler.getDefault().post(clearOpenTraceId, delay);
        }

        return openTraceId;
    }

    private static void updateNextPagePropertiesInternal() {
        // Flushes only a non-empty map, and clears it only after the hand-off succeeds, so after
        // an exception the staged values wait for the next pause.
        if (CollectionsUtils.isNotEmpty(sNextPageProperties)) {
            try {
                UTAnalytics.getInstance().getDefaultTracker().updateNextPageProperties(sNextPageProperties);
                sNextPageProperties.clear();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Prefers the helper's last-click params and falls back to the page's existing eleParams
     * property; the result is stored in PageInfo ("" when blank) and written back to page
     * properties.
     */
    private static void handleLastClickParams(Object page) {
        String lastClickParams = TrackerHelper.instance.getLastClickParams(page);

        if (StringUtils.isBlank(lastClickParams) && page != null) {
            Map<String, String> pageProperties = UTAnalytics.getInstance().getDefaultTracker().getPageProperties(page);
            if (CollectionsUtils.isNotEmpty(pageProperties) && pageProperties.containsKey(KEY_UT_ELE_PARAMS) && StringUtils.isNotBlank(pageProperties.get(KEY_UT_ELE_PARAMS))) {
                lastClickParams = pageProperties.get(KEY_UT_ELE_PARAMS);
            }
        }

        PageInfo pageInfo = TrackerHelper.instance.getPageInfoByView(page);
        if (pageInfo != null) {
            pageInfo.lastClickParams = StringUtils.isNotBlank(lastClickParams) ? lastClickParams : "";
        }

        updatePageProperties(page, Collections.singletonMap(KEY_UT_ELE_PARAMS, lastClickParams));
    }

    /**
     * Same flow as handleLastClickParams, but for the URL-encoded source params and
     * PageInfo.lastClickParams2.
     */
    private static void handleLastClickParams2(Object page) {
        String lastClickParams = TrackerHelper.instance.getLastClickParams2(page);

        if (StringUtils.isBlank(lastClickParams) && page != null) {
            Map<String, String> pageProperties = UTAnalytics.getInstance().getDefaultTracker().getPageProperties(page);
            if (CollectionsUtils.isNotEmpty(pageProperties) && pageProperties.containsKey(KEY_UT_SOURCE_PARAMS) && StringUtils.isNotBlank(pageProperties.get(KEY_UT_SOURCE_PARAMS))) {
                lastClickParams = pageProperties.get(KEY_UT_SOURCE_PARAMS);
            }
        }

        PageInfo pageInfo = TrackerHelper.instance.getPageInfoByView(page);
        if (pageInfo != null) {
            pageInfo.lastClickParams2 = StringUtils.isNotBlank(lastClickParams) ? lastClickParams : "";
        }

        updatePageProperties(page, Collections.singletonMap(KEY_UT_SOURCE_PARAMS, lastClickParams));
    }

    /**
     * Refreshes all exposure data; the two overloads below narrow this to one page spm, or to one
     * view id within a page.
     */
    public static void refreshExpo() {
        try {
            UTAnalytics.getInstance().getDefaultTracker().refreshExposureData();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

    }

    public static void refreshExpo(String pageSpm) {
        try {
            UTAnalytics.getInstance().getDefaultTracker().refreshExposureData(pageSpm);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public static void refreshExpo(String pageSpm, String viewStr) {
        try {
            UTAnalytics.getInstance().getDefaultTracker().refreshExposureDataByViewId(pageSpm, viewStr);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public static void updatePermissions(Context context) {
        // A null context is ignored; otherwise the permission string is stored as a global
        // property.
        if (context != null) {
            updateGlobalProperty("permissions", PermissionUtils.getPermissions(context));
        }
    }

    private static void checkParams(Map<String, String> params) {
        try {
            if (CollectionsUtils.isNotEmpty(params)) {
                // Matching keys are collected first and changed in a second loop, because removing
                // during keySet iteration would throw ConcurrentModificationException.
                List<String> rmKeyList = new ArrayList<>();
                for (String key : params.keySet()) {
                    if (StringUtils.isNotBlank(key) && blackParamList.contains(key)) {
                        rmKeyList.add(key);
                    }
                }

                if (CollectionsUtils.isNotEmpty(rmKeyList)) {
                    for (String key : rmKeyList) {
                        String value = params.get(key);
                        params.remove(key);
                        if (StringUtils.isNotBlank(value)) {
                            // A blacklisted key moves under the "_ltracker__" prefix, for example
                            // INSTANT_PATCH_VERSION=x becomes _ltracker__INSTANT_PATCH_VERSION=x;
                            // blank values are dropped.
                            params.put("_ltracker__" + key, value);
                        }
                    }
                }
            }

            // 根据 is_shop / is_item 补全 entity_type
            if (!params.containsKey("entity_type") || StringUtils.isBlank(params.get("entity_type"))) {
                // A non-blank entity_type is kept; otherwise is_shop "1" gives shop before is_item
                // "1" is checked, and any exception leaves params partly changed and is logged.
                if ("1".equals(params.get("is_shop"))) {
                    params.put("entity_type", "shop");
                } else {
                    if ("1".equals(params.get("is_item"))) {
                        params.put("entity_type", "item");
                    }
                }
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /**
     * Uses the view's activity and falls back to the top page whenever none is found.
     */
    private static Object getPageObjectByView(View view) {
        Object page = ViewUtils.getActivity(view);
        if (page == null) {
            page = getTopPage();
        }
        return page;
    }

    private static boolean isElemeApp() {
        // True only when the stored app key equals this constant.
        return "APP_KEY_PLACEHOLDER".equals(appKey);
    }

    private static void registerUTPlugin() {
        // The plugin receives the event ids that UTMonitorSwitcher lists for validation and
        // forwards each one asynchronously.
        UTAnalytics.getInstance().registerPlugin(new UTPlugin() {
            @Override
            public int[] getAttentionEventIds() {
                return UTMonitorSwitcher.getValidateEventIdList();
            }

            @Override
            public String getPluginName() {
                return "ALSC_LTracker";
            }

            @Override
            public Map<String, String> onEventDispatch(final String aPageName, final int aEventID, final String aArg1, final String aArg2, final String aArg3, final Map<String, String> aPluginLogMap) {
                ThreadManager.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The numeric event id is passed on as a string; errors in listeners
                            // only produce a warning log.
                            LTrackerListenerMgr.instance.onEventDispatch(aPageName, aEventID + "", aArg1, aArg2, aArg3, aPluginLogMap);
                        } catch (Throwable e) {
                            Log.w("LBehavor", "sendLogMap error:" + e.getMessage());
                        }
                    }
                });
                // The log map is returned through the base UTPlugin unchanged by this plugin.
                return super.onEventDispatch(aPageName, aEventID, aArg1, aArg2, aArg3, aPluginLogMap);
            }
        });
    }

    private static void registerUTTrackerListener() {
        UTTrackerListenerMgr.getInstance().registerListener(
                new UTTrackerListener() {
                    @Override
                    public void send(final UTTracker utTracker, final Map<String, String> aLogMap) {
                        if (aLogMap == null) {
                            return;
                        }

                        final String eventId = aLogMap.get("EVENTID");

                        // Forwards 2001 and 2101 logs, and 2201 logs only when they carry no
                        // "expdata" entry.
                        if ("2001".equals(eventId) || "2101".equals(eventId) || ("2201".equals(eventId) && !aLogMap.containsKey("expdata"))) {
                            ThreadManager.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String argSpm = aLogMap.get("spm");
                                        // For 2001 the spm comes from "spm-cnt", for the other
                                        // events from "spm"; listeners get
                                        // LTrackerUtils.copyLogMap's result, not aLogMap.
                                        String spm = "2001".equals(eventId) ? aLogMap.get("spm-cnt") : argSpm;
                                        LTrackerListenerMgr.instance.onTrack(eventId, spm, LTrackerUtils.copyLogMap(aLogMap));
                                    } catch (Throwable e) {
                                        Log.w("LBehavor", "sendLogMap error:" + e.getMessage());
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void addExposureViewToCommit(final String block, String s, final String spm, final String scm, final Map<String, String> arg) {
                        ThreadManager.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Rebuilds a 2201 log from the exposure args with spm, scm and
                                    // the block as ARG1.
                                    Map<String, String> logMap = LTrackerUtils.copyLogMap(arg);
                                    logMap.put("spm", spm);
                                    logMap.put("scm", scm);
                                    logMap.put(LogField.ARG1.name(), block);
                                    LTrackerListenerMgr.instance.onTrack("2201", spm, logMap);
                                } catch (Throwable e) {
                                    SpmLogCator.warn("LBehavor", "addExposureViewToCommit error:" + e.getMessage());
                                }
                            }
                        });

                    }

                    @Override
                    public void pageAppear(final UTTracker utTracker, final Object aPageObject, final String aCustomPageName, final boolean aIsDonotSkipFlag) {
                        ThreadManager.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    LTrackerListenerMgr.instance.onUTPageAppear(utTracker, aPageObject, aCustomPageName, aIsDonotSkipFlag);
                                } catch (Throwable e) {
                                    SpmLogCator.warn("LBehavor", "pageAppear error:" + e.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void pageDisAppearEnd(UTTracker tracker, Object page, Map<String, String> map) {
                        super.pageDisAppearEnd(tracker, page, map);
                        // Runs synchronously after the base handling, only for H5 and tiny pages.
                        if (TrackerHelper.instance.isH5Page(page) || TrackerHelper.instance.isTinyPage(page)) {
                            H5PageHelper.onPageDisAppearEnd(page, map);
                        }
                    }

                    @Override
                    public void pageDisAppear(final UTTracker utTracker, final Object aPageObject) {
                        // Pauses the page synchronously, which flushes staged next-page
                        // properties, before listeners are told asynchronously.
                        onPagePause(aPageObject);
                        ThreadManager.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    LTrackerListenerMgr.instance.onUTPageDisappear(utTracker, aPageObject);
                                } catch (Throwable e) {
                                    SpmLogCator.warn("LBehavor", "pageDisAppear error:" + e.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public void viewBecomeVisible(final String pageName, final String block, final String viewId) {
                        ThreadManager.execute(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Forwards the page name, block and view id to the
                                    // block-visible listeners.
                                    LTrackerListenerMgr.instance.onBlockVisible(pageName, block, viewId);
                                } catch (Throwable e) {
                                    SpmLogCator.warn("LBehavor", "addExposureViewToCommit error:" + e.getMessage());
                                }
                            }
                        });
                    }

                    @Override
                    public String trackerListenerName() {
                        // Name under which the listener is registered with UT.
                        return "LBehavor";
                    }
                }
        );
    }

}
