/*
 * Records page views for Android views or other page objects. A start call creates or revives a
 * PageInfo keyed by the object's view key, links it to the previously current page for referral
 * chains, assigns a page id and pushes page properties to the UT default tracker. An end call
 * marks the info ended, computes stay time and gathers its parameters. mCurrentPageInfo carries
 * the last started page into the next start, and lastClickViewSpm carries the last click into it
 * as referClickSpm. Entries leave pageInfos when a tracked View detaches, when cleanPageInfo finds
 * its weak reference cleared, or one second after pageOnDestroy.
 */
package com.ralrolia.android.ltracker;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.analytics.utils.StringUtils;
import com.ralrolia.android.ltracker.behavor.Behavor;
import com.ralrolia.android.ltracker.crashlytics.Crashlytics;
import com.ralrolia.android.ltracker.utils.LTrackerUtils;
import com.ralrolia.android.ltracker.utils.SpmUtils;
import com.ralrolia.android.ltracker.utils.ViewUtils;
import com.ut.mini.UTAnalytics;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SpmTrackIntegrator {


    private static final String TAG = "SpmTrackIntegrator";

    /**
     * Created on the first getInstance call; getInstance is synchronized, so concurrent first
     * calls share one instance.
     */
    private static SpmTrackIntegrator INSTANCE;
    /**
     * The page most recently started. It is the refer source for the next start, and a revived
     * info is compared with it to flag a repeat.
     */
    private PageInfo mCurrentPageInfo;
    /**
     * The last page whose end was processed; a second end on an already ended page does not update
     * it.
     */
    private PageInfo mLastClosedPageInfo;
    public static final String SEPARATOR_CHAR = "__";
    public static final String END_SEPARATOR_CHAR = "_";
    /**
     * Reported as fromHome by the next page end, which then clears it, so one
     * setmIsLeaveHint(true) affects only one end.
     */
    private boolean mIsLeaveHint;

    private static Handler myHandler = new Handler(Looper.getMainLooper());
    public static final int PAGE_INFO_MAX_SIZE = 30;

    /**
     * Key under which tagViewSpm stores the spm on a View; setTagId replaces it for later calls.
     */
    private int TAG_ID = 621215851;

    /**
     * Once turnOffAutoPageTrack runs this stays true, and each start and end then reports appear
     * and disappear to UT itself.
     */
    private boolean needHandleUTPV = false;

    private View.OnAttachStateChangeListener mDetachListener;
    // The key each view had at its last start: toString() of a View changes with its state.
    private final Map<View, String> mDetachKeys = new WeakHashMap<View, String>();
    /**
     * get instance
     *
     * @return SpmTrackIntegrator
     */
    public static synchronized SpmTrackIntegrator getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SpmTrackIntegrator();
        }
        return INSTANCE;
    }
    /**
     * Maps a view key to its PageInfo. An entry outlives its page end, so a later start of the
     * same key can revive it as back, repeat or tab switch.
     */
    private Map<String, PageInfo> pageInfos = new ConcurrentHashMap<String, PageInfo>();
    /**
     * Receives each weak reference from pageWeakkeys once its page object is collected;
     * cleanPageInfo drains it.
     */
    private ReferenceQueue<WeakReference> pageWeakRefrenceQueue = new ReferenceQueue<WeakReference>();
    /**
     * Maps a weak reference to each non-H5 page object to its view key. References compare by
     * identity, so the object polled from the queue finds its own entry.
     */
    private Map<WeakReference,String> pageWeakkeys = new ConcurrentHashMap<WeakReference,String>();

    public void setmIsLeaveHint(boolean isLeaveHint) {
        this.mIsLeaveHint = isLeaveHint;
    }

    public void logPageStartWithSpmId(String spmId, Object view) {
        logPageStartWithSpmId(spmId, view, "");
    }

    public void logPageStartWithSpmId(String spmId, Object view, String pageId) {
        doPageStart(spmId, view, pageId);
    }

    public void doPageStart(String spmId, Object view) {
        doPageStart(spmId, view, "");
    }

    /**
     * Turns off UT's automatic page tracking and makes every later start and end send
     * pageAppearDonotSkip and pageDisAppear themselves.
     */
    public void turnOffAutoPageTrack(){
        UTAnalytics.getInstance().turnOffAutoPageTrack();
        needHandleUTPV = true;
    }

    public void doPageStart(final String spmId, final Object view, String pageId) {
        String spm = spmId;
        if (view == null || TextUtils.isEmpty(spm)) {
            SpmLogCator.info(TAG, "Start_view is null or spm is null");
            return;
        }
        final String key = SpmUtils.getViewKey(view);
        if (TextUtils.isEmpty(key)) {
            SpmLogCator.info(TAG, "Start_view.toString() is null");
            return;
        }
        // Sent before the open-page check, so a repeated start without an end still reports an
        // appear.
        if(needHandleUTPV){
            UTAnalytics.getInstance().getDefaultTracker().pageAppearDonotSkip(view);
        }
        PageInfo info = pageInfos.get(key);
        //In case there is no log stop, check the status
        if (info != null && !info.isEnd) {
            SpmLogCator.info(TAG, "Start_not call end,and start twice,update spm");
            updateLastInfoSpm(info, spm);
            return;
        }

        // New key: prune collected pages first, then chain the info to the current page. Example:
        // if the current page has spm "a.1", a new page with "a.1" is a refresh and inherits the
        // current refer2, while "a.2" takes the current page's refer as its refer2.
        if (info == null) {
            cleanPageInfo();
            //H5 pages are not tracked by weak reference
            if(!SpmMonitor.isH5Page(view)){
               // Done only for new keys, so each page object gets one weak reference.
               pageWeakkeys.put(new WeakReference(view,pageWeakRefrenceQueue),key);
            }
            info = new PageInfo();
            info.pageKey = key;
            // A snapshot, so later changes to the current info don't alter this page's referPage.
            if (mCurrentPageInfo != null) {
                info.referPageInfo = PageInfo.clonePageInfo(mCurrentPageInfo);
            }
            info.pageRefresh = (mCurrentPageInfo != null && mCurrentPageInfo.spm.equals(spm)); //refer to myself?
            if (info.pageRefresh) {
                info.refer2 = mCurrentPageInfo == null? null : mCurrentPageInfo.refer2;
            }else if(mCurrentPageInfo != null){
                info.refer2 = mCurrentPageInfo.refer;
            }
            TrackerHelper.instance.onPageCreate(view,info);
        }else{
            // An ended info is being started again: clear the last visit's flags, then set exactly
            // one of repeat (it is still the current page), back (TrackerHelper reports it) or tab
            // switch.
            info.isEnd = false;
            info.pageBack = false;
            info.pageRefresh = false;
            info.pageRepeat = false;
            info.tabSwitch = false;
            if (info == this.mCurrentPageInfo) {
                info.pageRepeat = true;
            }else if(TrackerHelper.instance.checkIsPageBack(view)){
                info.pageBack = true;
            }else{
                info.tabSwitch = true;
            }
            TrackerHelper.instance.onPageResume(view);
        }
        // Runs for both new and revived infos, so a revived page's refer points at whichever page
        // was current just before this start.
        info.referPage = PageInfo.getRefer(info.referPageInfo); //refer to "PAGE"
        info.refer = PageInfo.getRefer(mCurrentPageInfo); //refer to last page
        info.pageStartTime10 = System.currentTimeMillis();
        info.pageStartTime64 = SpmUtils.c10to64(info.pageStartTime10);
        info.spm = spm;
        // With no caller page id, the id joins spm, utdid and the base-64 start time with "__" and
        // ends in "_", e.g. "a.1__U__T_". A new id is made on every start.
        if(!StringUtils.isNotBlank(pageId)){
            info.pageId =   spm + SEPARATOR_CHAR + SpmUtils.getUtdid(ViewUtils.getContext(view)) + SEPARATOR_CHAR  + info.pageStartTime64 + END_SEPARATOR_CHAR ;
        }else {
            info.pageId = pageId;
        }
        // Filled only on the first start of an entry, so a revived page keeps reporting its first
        // page id as alsc_page_createid.
        if(StringUtils.isBlank(info.pageCreateId)){
            info.pageCreateId = info.pageId;//在每个页面级create Id不为空的情况下，该pageId不变
        }
        UTAnalytics.getInstance().getDefaultTracker().updatePageName(view,spm);
        info.miniPageId = getMiniPageId(info.pageId);
        // The click recorded before this start, which may have happened on the previous page.
        info.referClickSpm = getLastClickViewSpm(); //refer to last spm
        pageInfos.put(key, info);
        mCurrentPageInfo = info;
        SpmLogCator.info(TAG, "page start " + key + " name = " + view.getClass().getName() + " spm = " + spm);
        try {
            // OnAttachStateChangeListener needs API 12. Detaching the view drops its entry
            // immediately, and one shared listener is kept on each view.
            if ((view instanceof  View) && Build.VERSION.SDK_INT >= 12) {
                // One listener object serves all views. It reads the key from mDetachKeys because
                // the view's current key may differ from the one used at start.
                if (mDetachListener == null) {
                    mDetachListener = new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View v) {

                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            String viewKey = mDetachKeys.get(v);
                            if (!TextUtils.isEmpty(viewKey)) {
                                // Removal here is immediate, unlike doPageDestroy's delay, so a
                                // later start of the same view is handled as a new page.
                                pageInfos.remove(viewKey);
                            }
                        }
                    };
                }
                // Overwrites any older key for this view, so the listener removes only the latest
                // entry.
                mDetachKeys.put((View) view, key);
                ((View)view).removeOnAttachStateChangeListener(mDetachListener);
                ((View)view).addOnAttachStateChangeListener(mDetachListener);
            }
        } catch (Throwable e) {
            SpmLogCator.error(TAG, e);
        }

        SpmMonitor.INTANCE.setmTopPage(view);
        checkPageProperties(view,info,spm,"KOUBEI");

    }
    /**
     * Keeps the first two "__" fields of a page id: "a.1__U__T_" splits into three parts and
     * yields "a.1__U_". Ids with fewer than three parts, such as a caller id without separators,
     * give "".
     */
    private String getMiniPageId(String pageId){
        if(StringUtils.isNotBlank(pageId)){
            String[] pageIdArg = pageId.split(SEPARATOR_CHAR);
            if(pageIdArg.length > 2){
                return pageIdArg[0] + SEPARATOR_CHAR + pageIdArg[1] +END_SEPARATOR_CHAR ;
            }
        }
        return "";
    }

    /**
     * Builds the property map sent to UT: fixed alsc_ fields, encoded refer and channel info, then
     * global and page-global params from TrackerHelper. It is called on start with biz code KOUBEI
     * and on end with the end's behaviour.
     */
    private void checkPageProperties(Object view, PageInfo info, String spm, String behaviour) {
        Map<String,String> keyValues = new HashMap<String,String>();
        keyValues.put("alsc_pvid",info.pageId);
        keyValues.put("alsc_spmid",spm);
        keyValues.put("alsc_bizcode",behaviour);
        try {
            // Any exception here, e.g. from encoding, skips the remaining encoded entries, but the
            // fixed fields below are still added.
            String referStr = URLEncoder.encode(info.refer,"UTF-8");
            keyValues.put("alsc_refer",referStr);
            TrackerHelper.TrackerParams params = TrackerHelper.instance.getTrackerParams(view);
            if(params != null){
                if (!TextUtils.isEmpty(params.chInfo)) {
                    keyValues.put("chInfo",URLEncoder.encode(params.chInfo,"UTF-8"));
                }
                if(!SpmMonitor.isH5Page(view)){
                    if (!TextUtils.isEmpty(params.lanInfo)) {
                        keyValues.put("laninfo",URLEncoder.encode(params.lanInfo,"UTF-8"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        keyValues.put("alsc_pagets",info.pageStartTime64);
        keyValues.put("alsc_srcspm",(null == info.srcSpm)? "" :info.srcSpm);
        keyValues.put("alsc_referspm",(info.referClickSpm == null)? "" :info.referClickSpm);
        keyValues.put("alsc_pageback",info.pageBack?"1":"0");
        keyValues.remove("pageBack");
        keyValues.put("alsc_page_createid",(info.pageCreateId != null)? info.pageCreateId :"");
        keyValues.put("ltracker_record_timestamp",String.valueOf(info.pageStartTime10));
        // Merged after the fixed fields; the map returned by mergeMap replaces keyValues.
        Map<String,String> params = TrackerHelper.instance.getGlobalParams(spm);
        if (null != params && !params.isEmpty()) {
            keyValues = LTrackerUtils.mergeMap(keyValues, params);
        }
        params = TrackerHelper.instance.getPageGlobalParams(view,spm);
        if (null != params && !params.isEmpty()) {
            keyValues = LTrackerUtils.mergeMap(keyValues, params);
        }
        // Put last, so spm-cnt is always this spm whatever the merged maps held.
        keyValues.put("spm-cnt", spm);
        UTAnalytics.getInstance().getDefaultTracker().updatePageProperties(view,keyValues);
    }

    public PageInfo logPageEndWithSpmId(String spmId, Object view, String behaviour,
                                        HashMap<String, String> advanceParams) {
        return doPageEnd(spmId, view, behaviour, advanceParams);
    }

    /**
     * Returns null when the view, spm, key or stored info is missing, and returns the same info
     * without further work when it has already ended.
     */
    public PageInfo doPageEnd(String spmId, Object view, String behaviour,
                              HashMap<String, String> advanceParams) {
        String spm = spmId;
        if (view == null || TextUtils.isEmpty(spm)) {
            SpmLogCator.info(TAG, "End_View is null or spm is null");
            return null;
        }
        String key = SpmUtils.getViewKey(view);
        if (TextUtils.isEmpty(key)) {
            SpmLogCator.info(TAG, "End_view.toString() is null");
            return null;
        }
        PageInfo pageInfo = pageInfos.get(key);
        if (pageInfo == null) {
            SpmLogCator.info(TAG, "End_pageInfo is null");
            return null;
        }
        //avoid multi call end for one page
        if (pageInfo.isEnd) {
            SpmLogCator.info(TAG, "is already call pageEnd");
            return pageInfo;
        }

        // Marked first, so the guard above stops a second end even if later steps throw.
        pageInfo.isEnd = true;
        Behavor.Builder behavorBuilder = new Behavor.Builder("");
        behavorBuilder.setParam1(pageInfo.refer);
        long pageStay = System.currentTimeMillis();
        // Stay time in ms from this visit's start; a revived page counts only from its latest
        // start.
        pageInfo.pageStayTime = pageStay - pageInfo.pageStartTime10;
        behavorBuilder.setParam2("" + pageInfo.pageStayTime);
        behavorBuilder.setParam3(pageInfo.pageStartTime64);
        behavorBuilder.setPageId(pageInfo.pageId);
        behavorBuilder.setBehaviourPro(behaviour);
        behavorBuilder.setSeedID(pageInfo.spm);
        if (advanceParams != null) {
            Iterator<Map.Entry<String, String>> iterator = advanceParams.entrySet()
                .iterator();
            while (iterator.hasNext()) {
                // Each entry is guarded on its own, so one failing parameter doesn't drop the
                // rest.
                try {
                    Map.Entry<String, String> entry = iterator.next();
                    behavorBuilder.addExtParam(entry.getKey(), entry.getValue());
                } catch (Throwable e) {
                    SpmLogCator.error(TAG, e);
                }
            }
        }

        addPageParams(behavorBuilder, pageInfo,view);
        try {
            // Sends the same property map as at start, but with the end's behaviour as
            // alsc_bizcode and this visit's alsc_pageback.
            checkPageProperties(view,pageInfo,spm,behaviour);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        TrackerHelper.instance.onPagePause(view);
        if(needHandleUTPV){
            UTAnalytics.getInstance().getDefaultTracker().pageDisAppear(view);
        }
        // Clearing here limits a leave hint to one end.
        mIsLeaveHint = false;
        mLastClosedPageInfo = pageInfo;
        return pageInfo;
    }

    /**
     * page on destroy
     *
     * @param key page key
     */
    void pageOnDestroy(String key) {
        doPageDestroy(key);
    }

    /**
     * A null or unknown key does nothing. Otherwise removal is posted to the main looper and runs
     * after 1000 ms, so lookups in that window still see the info. If the same key starts again
     * within that window, the posted removal still drops the new entry.
     */
    void doPageDestroy(final String key) {
        // remove the page info after a short delay
        if (key == null) {
            return;
        }
        if (pageInfos.get(key) == null) {
            return;
        }
        myHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pageInfos.remove(key);
            }
        }, 1000 * 1);
    }

    public String lastClickViewSpm = "";
    /**
     * Also copied onto the current page info; the value becomes referClickSpm of the next started
     * page.
     */
    public void setLastClickViewSpm(String viewSpm, Object view) {
        lastClickViewSpm = viewSpm;
        if (mCurrentPageInfo != null) {
            mCurrentPageInfo.lastClickSpm = lastClickViewSpm;
        }
    }

    public String getLastClickViewSpm() {
        Log.e(TAG, "getLastClickViewSpm");
        return lastClickViewSpm;
    }

    /**
     * mark the view with spm information
     *
     * @param spm
     */
    public void tagViewSpm(final View view, String spm) {
        try {
            if (view == null) {
                SpmLogCator.info(TAG, "tagViewSpm..View is null");
                return;
            }
            if (spm == null) {
                SpmLogCator.info(TAG, "tagViewSpm..spm is null");
                return;
            }
            SpmLogCator.info(TAG, "tagViewSpm..spm = " + spm);
            // setTag with a key needs API 4. Any error from setTag, such as a key Android rejects,
            // is caught and logged below.
            if (Build.VERSION.SDK_INT >= 4) {
                view.setTag(TAG_ID, spm);
            }
        } catch (Throwable e) {
            SpmLogCator.error(TAG, e);
        }

    }

    /**
     * get PageInfo by object,no page may be null
     *
     * @param view
     * @return
     */
    public PageInfo getPageInfoByView(Object view) {
        // Looks up by the object's current view key, so it finds an info only while that key and
        // entry exist, including ended pages not yet removed.
        if (view == null) {
            SpmLogCator.info(TAG, "getPageInfoByView is null or spm is null");
            return null;
        }
        String key = SpmUtils.getViewKey(view);
        if (TextUtils.isEmpty(key)) {
            SpmLogCator.info(TAG, "getPageInfoByView() is null");
            return null;
        }
        PageInfo info = pageInfos.get(key);
        if (info == null) {
            SpmLogCator.info(TAG, "getPageInfoByView view is null");
            return null;
        }
        return info;
    }

    public PageInfo getPageMonitorCurrentPageInfo() {
        return mCurrentPageInfo;
    }

    public PageInfo getPageMonitorLastClosedPageInfo() {
        return mLastClosedPageInfo;
    }

    /**
     * Stores the info under its own pageKey and makes it current without registering a weak
     * reference or detach listener.
     */
    public void setCurrentPageInfo(PageInfo info) {
        pageInfos.put(info.pageKey, info);
        mCurrentPageInfo = info;
    }

    public void setTagId(int tagId) {
        this.TAG_ID = tagId;
    }

    /**
     * Handles a second start without an end: the info and its times are kept and only the spm
     * changes. Matching the refer page's spm turns the visit into a refresh; pageRefresh is never
     * cleared here.
     */
    private void updateLastInfoSpm(PageInfo info, String spm) {
        if (info == null || TextUtils.isEmpty(spm)) {
            SpmLogCator.info(TAG, "updateLastInfoSpm spm or lastInfo is null");
            return;
        }
        info.spm = spm;
        if (info.referPageInfo != null) {
            if (spm.equals(info.referPageInfo.spm)) {
                info.pageRefresh = true;
                info.refer2 = info.referPageInfo.refer2;
            }
        }
    }

    /**
     * Adds ext params from the page's flags and TrackerHelper's params. chInfo from TrackerHelper
     * is added only when advanceParams didn't set it, and laninfo is skipped for H5 pages.
     */
    private void addPageParams(Behavor.Builder behavorBuilder, PageInfo pageInfo, Object view) {
        if (!TextUtils.isEmpty(pageInfo.refer2)) {
            behavorBuilder.addExtParam("refer2", pageInfo.refer2);
        }
        if (pageInfo.pageRepeat) {
            behavorBuilder.addExtParam("pageRepeat", "1");
        }
        if (pageInfo.pageRefresh) {
            behavorBuilder.addExtParam("pageRefresh", "1");
        }
        behavorBuilder.addExtParam("spmtracker_refer_page", pageInfo.referPage);
        behavorBuilder.addExtParam("pageBack", pageInfo.pageBack?"1":"0") ;
        behavorBuilder.addExtParam("fromHome",this.mIsLeaveHint?"1":"0") ;
        behavorBuilder.addExtParam("srcSpm", (null == pageInfo.srcSpm)? "" :pageInfo.srcSpm);
        behavorBuilder.addExtParam("referSpm", (pageInfo.referClickSpm != null)? pageInfo.referClickSpm :"");
        TrackerHelper.TrackerParams trackerParams = TrackerHelper.instance.getTrackerParams(view);
        if(trackerParams != null){
            if (!TextUtils.isEmpty(trackerParams.chInfo) && !behavorBuilder.getExtParams().containsKey("chInfo")) {
                behavorBuilder.addExtParam("chInfo",trackerParams.chInfo);
            }
            if(!SpmMonitor.isH5Page(view)){
                if (!TextUtils.isEmpty(trackerParams.lanInfo)) {
                    behavorBuilder.addExtParam("laninfo",trackerParams.lanInfo);
                }
            }
        }
        // scm goes through addExtParams5 rather than addExtParam.
        if (pageInfo.scm != null) {
            behavorBuilder.addExtParams5("scm", pageInfo.scm);
        }
    }
    /**
     * Runs only when more than 30 weak keys exist. Then every collected page polled from the queue
     * gets onPageDestroy and the delayed removal, and its weak key is dropped. Below the limit,
     * cleared references stay queued.
     */
    private void  cleanPageInfo(){
        if(pageWeakkeys.size() <= PAGE_INFO_MAX_SIZE){
            return;
        }
        WeakReference pageRef  = null;
        while((pageRef = (WeakReference)pageWeakRefrenceQueue.poll()) != null){
            final String key = pageWeakkeys.get(pageRef);
            TrackerHelper.instance.onPageDestroy(key);
            doPageDestroy(key);
            // Removing the weak key lowers the count that gates the next cleanup.
            pageWeakkeys.remove(pageRef);
        }
    }
}
