/*
 * Keeps page tracking values (spm, scm and utparam for the current, url and previous page) of H5
 * and LTracker pages in step with the state object that UTPageHitHelper returns for a page object.
 * The two set methods read the extended args and fill only blank values from query parameters of
 * the "_h5url" entry. They chain the previous page's values into the "pre" fields through the
 * last-cache-key values held by UTPageHitHelper. For an Activity with a page spm, a second state
 * object lives in a static map keyed by activity and spm. copyPageStateObjectToUT pushes its
 * fields into the UTPageHitHelper object, createLTrackerPageStateObject pulls them back, and
 * clearPageStateObjects drops map entries by page-key prefix.
 */
package com.ralrolia.android.ltracker.UTMonitor;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.analytics.utils.Logger;
import com.alibaba.analytics.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.ralrolia.android.ltracker.utils.SpmUtils;
import com.ut.mini.UTPageHitHelper;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 同步H5/LTracker页面状态对象与ut模块页面状态对象
 */
public class H5PageHelper {
    /**
     * Static and shared by all callers; entries are created by getPageStateObject and stay until
     * clearPageStateObjects removes them by key prefix.
     */
    private static Map<String, UTPageHitHelper.UTPageStateObject> pageStateObjectMap = new ConcurrentHashMap<>();

    /**
     * 1. 解析url参数spmUrl/scmUrl/utparam
     * 2. 将上一个页面的spmUrl/scmUrl/utparam记为当前页面的spmPre/scmPre/utparamPre
     * 3. 将当前页面记为上一个页面缓存
     */
    public static void setUTPageStateObject(Object object, Map<String, String> spmExtendArgs) {
        // A null state object skips all work; spmExtendArgs must be non-null, or the reads below
        // throw NullPointerException.
        UTPageHitHelper.UTPageStateObject pageStateObject = UTPageHitHelper.getInstance().getOrNewUTPageStateObject(object);
        if (null != pageStateObject) {
            String spm_cnt = spmExtendArgs.get("spm-cnt");
            String utparam_cnt = spmExtendArgs.get("utparam-cnt");

            String spm_url = spmExtendArgs.get("spm-url");
            String utparam_url = spmExtendArgs.get("utparam-url");
            String scm_url = spmExtendArgs.get("scm");

            String h5Url = spmExtendArgs.get("_h5url");
            // Explicit args win and the URL only fills blanks: with no "spm-url" and _h5url
            // "x?spm=a.b.c.d", spm_url becomes "a.b.c.d". Any parse exception is swallowed,
            // leaving the values as read from the map.
            try {
                if (!TextUtils.isEmpty(h5Url)) {
                    Uri uri = Uri.parse(h5Url);
                    if (TextUtils.isEmpty(spm_url)) {
                        spm_url = uri.getQueryParameter("spm");
                    }
                    if (TextUtils.isEmpty(utparam_url)) {
                        utparam_url = uri.getQueryParameter("utparam");
                    }
                    if (TextUtils.isEmpty(scm_url)) {
                        scm_url = uri.getQueryParameter("scm");
                    }
                }
            } catch (Exception e) {
            }


            // These three fills keep a value already on the state object, but on a first pass the
            // branch below overwrites mSpmUrl, mScmUrl and mUtparamUrl anyway.
            if (TextUtils.isEmpty(pageStateObject.mSpmUrl)) {
                pageStateObject.mSpmUrl = spm_url;
            }

            if (TextUtils.isEmpty(pageStateObject.mUtparamUrl)) {
                pageStateObject.mUtparamUrl = utparam_url;
            }
            //给Activity设置scm_url
            if (TextUtils.isEmpty(pageStateObject.mScmUrl)) {
                pageStateObject.mScmUrl = scm_url;
            }
            // Runs only while mIsH5Page is false, which is set true at the end, so later calls for
            // the same state object only fill empty url fields.
            if (!pageStateObject.mIsH5Page) {
                pageStateObject.mSpmCnt = spm_cnt;
                pageStateObject.mSpmUrl = spm_url;
                // The pre values are copied from the last recorded page only when a last cache key
                // exists; otherwise the old mSpmPre and mScmPre stay.
                if (!TextUtils.isEmpty(UTPageHitHelper.getInstance().getLastCacheKey())) {
                    pageStateObject.mSpmPre = UTPageHitHelper.getInstance().getLastCacheKeySpmUrl();
                }

                //给Activity设置scm_url和scm_pre
                pageStateObject.mScmUrl = scm_url;
                if (!TextUtils.isEmpty(UTPageHitHelper.getInstance().getLastCacheKey())) {
                    pageStateObject.mScmPre = UTPageHitHelper.getInstance().getLastCacheKeyScmUrl();
                }

                pageStateObject.mIsBack = true;
                pageStateObject.mUtparamCnt = utparam_cnt;
                // Merges this page's utparam-url with the previous page's utparam-cnt, url keys
                // winning: url {"a":"1"} and last cnt {"a":"2","b":"3"} give {"a":"1","b":"3"}.
                String lastStr_parm = UTPageHitHelper.getInstance().getLastCacheKeyUtParamCnt();
                pageStateObject.mUtparamUrl = refreshUtParam(utparam_url, lastStr_parm);
                if (!TextUtils.isEmpty(UTPageHitHelper.getInstance().getLastCacheKeyUtParam())) {
                    pageStateObject.mUtparamPre = UTPageHitHelper.getInstance().getLastCacheKeyUtParam();
                }
                // Records this page as the last page for the next one; this must follow the reads
                // above, since the setters overwrite the values those reads use. spm and scm are
                // stored as given, utparam as the merged value.
                String cacheKey = _getPageEventObjectCacheKey(object);
                UTPageHitHelper.getInstance().setLastCacheKey(cacheKey);
                UTPageHitHelper.getInstance().setLastCacheKeySpmUrl(spm_url);
                //设置scm_url
                UTPageHitHelper.getInstance().setLastCacheKeyScmUrl(scm_url);

                UTPageHitHelper.getInstance().setLastCacheKeyUtParam(pageStateObject.mUtparamUrl);
                UTPageHitHelper.getInstance().setLastCacheKeyUtParamCnt(utparam_cnt);
            }
            pageStateObject.mIsH5Page = true;
        }
    }

    /**
     * Works on the map-held object when pageSpm is non-blank and object is an Activity, else on
     * the UTPageHitHelper object. Unlike setUTPageStateObject it derives spm-cnt from pageSpm,
     * leaves mIsBack and the last cache key alone, and copies the result into the UTPageHitHelper
     * object.
     */
    public static void setLTrackerPageStateObject(Object object, String pageSpm, Map<String, String> spmExtendArgs) {
        UTPageHitHelper.UTPageStateObject pageStateObject = StringUtils.isNotBlank(pageSpm) ? getPageStateObject(object, pageSpm) : null;
        if (pageStateObject == null) {
            pageStateObject = UTPageHitHelper.getInstance().getOrNewUTPageStateObject(object);
        }
        if (null != pageStateObject) {
            // pageSpm "a.b" gives "a.b.0.0"; with a blank pageSpm the "spm-cnt" arg is used if not
            // blank, otherwise null.
            String spm_cnt = StringUtils.isNotBlank(pageSpm) ? (pageSpm + ".0.0") : (StringUtils.isNotBlank(spmExtendArgs.get("spm-cnt")) ? spmExtendArgs.get("spm-cnt") : null);
            String utparam_cnt = spmExtendArgs.get("utparam-cnt");

            String spm_url = spmExtendArgs.get("spm-url");
            String utparam_url = spmExtendArgs.get("utparam-url");
            String scm_url = spmExtendArgs.get("scm");

            String h5Url = spmExtendArgs.get("_h5url");
            try {
                if (!TextUtils.isEmpty(h5Url)) {
                    Uri uri = Uri.parse(h5Url);
                    if (TextUtils.isEmpty(spm_url)) {
                        spm_url = uri.getQueryParameter("spm");
                    }
                    if (TextUtils.isEmpty(utparam_url)) {
                        utparam_url = uri.getQueryParameter("utparam");
                    }
                    if (TextUtils.isEmpty(scm_url)) {
                        scm_url = uri.getQueryParameter("scm");
                    }
                }
            } catch (Exception e) {
            }


            if (TextUtils.isEmpty(pageStateObject.mSpmUrl)) {
                pageStateObject.mSpmUrl = spm_url;
            }

            if (TextUtils.isEmpty(pageStateObject.mUtparamUrl)) {
                pageStateObject.mUtparamUrl = utparam_url;
            }
            //给Activity设置scm_url
            if (TextUtils.isEmpty(pageStateObject.mScmUrl)) {
                pageStateObject.mScmUrl = scm_url;
            }
            // Same first-pass rule as in setUTPageStateObject: the pre values are read from the
            // last cache, but nothing is written back to it here.
            if (!pageStateObject.mIsH5Page) {
                pageStateObject.mSpmCnt = spm_cnt;
                pageStateObject.mSpmUrl = spm_url;
                if (!TextUtils.isEmpty(UTPageHitHelper.getInstance().getLastCacheKey())) {
                    pageStateObject.mSpmPre = UTPageHitHelper.getInstance().getLastCacheKeySpmUrl();
                }

                //给Activity设置scm_url和scm_pre
                pageStateObject.mScmUrl = scm_url;
                if (!TextUtils.isEmpty(UTPageHitHelper.getInstance().getLastCacheKey())) {
                    pageStateObject.mScmPre = UTPageHitHelper.getInstance().getLastCacheKeyScmUrl();
                }

                pageStateObject.mUtparamCnt = utparam_cnt;
                String lastStr_parm = UTPageHitHelper.getInstance().getLastCacheKeyUtParamCnt();
                pageStateObject.mUtparamUrl = refreshUtParam(utparam_url, lastStr_parm);
                if (!TextUtils.isEmpty(UTPageHitHelper.getInstance().getLastCacheKeyUtParam())) {
                    pageStateObject.mUtparamPre = UTPageHitHelper.getInstance().getLastCacheKeyUtParam();
                }
            }
            pageStateObject.mIsH5Page = true;
            copyPageStateObjectToUT(object, pageStateObject);
        }
    }

    public static void onPageDisAppearEnd(Object object, Map<String, String> spmExtendArgs) {
        // A null map or a blank "spm-cnt" gives an empty page spm, which makes the lookup below
        // fall back to the UTPageHitHelper object.
        String pageSpm =
                null != spmExtendArgs && spmExtendArgs.containsKey("spm-cnt") && StringUtils.isNotBlank(spmExtendArgs.get("spm-cnt")) ? SpmUtils.getPageSpmBySpmId(spmExtendArgs.get("spm-cnt")) : "";
        UTPageHitHelper.UTPageStateObject pageStateObject = StringUtils.isNotBlank(pageSpm) ? getPageStateObject(object, pageSpm) : null;

        if (pageStateObject == null) {
            pageStateObject = UTPageHitHelper.getInstance().getOrNewUTPageStateObject(object);
        }
        // mIsBack is set on the chosen object and then copied, so the UTPageHitHelper object ends
        // with the same flag.
        pageStateObject.mIsBack = true;
        copyPageStateObjectToUT(object, pageStateObject);
    }

    private static String _getPageEventObjectCacheKey(Object object) {
        // A String object is used as is, anything else by its class simple name, then hashCode is
        // appended: an object of class MainActivity with hashCode 123 gives "MainActivity123".
        return (object instanceof String ? (String) object : object.getClass().getSimpleName()) + object.hashCode();
    }

    /**
     * 合并两个utparam json串，p1中的值覆盖p2，并去掉空值
     */
    private static String refreshUtParam(String p1, String p2) {

        // Blank or unparsable input counts as an empty map. When both are non-empty, p1's entries
        // are put into p2's map, so p1 wins on shared keys. Null and empty-string values are
        // dropped, and two empty inputs give "" rather than null.
        try {
            Map<String, Object> map1 = !TextUtils.isEmpty(p1) ? parseJsonToMap(p1) : null;
            Map<String, Object> map2 = !TextUtils.isEmpty(p2) ? parseJsonToMap(p2) : null;
            if (!isEmptyMap(map1) && !isEmptyMap(map2)) {
                map2.putAll(map1);
                clearMapEmptyValue(map2);
                return JSON.toJSONString(map2);
            } else if (!isEmptyMap(map1) && isEmptyMap(map2)) {
                clearMapEmptyValue(map1);
                return JSON.toJSONString(map1);
            } else if (isEmptyMap(map1) && !isEmptyMap(map2)) {
                clearMapEmptyValue(map2);
                return JSON.toJSONString(map2);
            } else {
                return "";
            }
        } catch (Exception ex) {
            // Any failure during merge or serialization also yields "".
            Logger.d("", new Object[]{ex});
            return "";
        }
    }

    private static boolean isEmptyMap(Map<String, Object> p) {
        // Null and zero-size maps are treated alike, so a parse failure and "{}" lead to the same
        // branch.
        return p == null || p.size() < 1;
    }

    private static void clearMapEmptyValue(Map<String, Object> p1) {
        try {
            // Removal goes through the iterator so entries can be dropped while iterating. Only
            // null values and empty strings are removed; numbers and nested objects, even empty
            // ones, are kept.
            Iterator<Map.Entry<String, Object>> iterator = p1.entrySet().iterator();
            while (iterator.hasNext()) {
                Object val = iterator.next().getValue();
                if (val == null) {
                    iterator.remove();
                } else {
                    if (val instanceof String) {
                        if (TextUtils.isEmpty((String) val)) {
                            iterator.remove();
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.d("", new Object[]{ex});
        }

    }

    private static Map<String, Object> parseJsonToMap(String p) {
        try {
            // Returns null on any parse error; callers treat null as an empty map.
            return (Map<String, Object>) JSON.parseObject(p, Map.class);
        } catch (Exception ex) {
            return null;
        }
    }

    public static UTPageHitHelper.UTPageStateObject getPageStateObject(Object activity, String pageSpm) {
        // Only an Activity gets a map-held object; any other page object yields null, and callers
        // then fall back to UTPageHitHelper.
        if (activity instanceof Activity) {
            String obj_key = SpmUtils.getPageKeyWithSpm(activity, pageSpm);
            // The first call for a key stores a new empty state object; later calls with the same
            // activity and spm return that same instance.
            if (pageStateObjectMap.containsKey(obj_key)) {
                return pageStateObjectMap.get(obj_key);
            } else {
                UTPageHitHelper.UTPageStateObject pageStateObject = new UTPageHitHelper.UTPageStateObject();
                pageStateObjectMap.put(obj_key, pageStateObject);
                return pageStateObject;
            }
        }
        return null;
    }

    public static void copyPageStateObjectToUT(Object activity, UTPageHitHelper.UTPageStateObject pageStateObject) {
        // A null source does nothing; otherwise every field listed, mIsFrame and
        // mIsSwitchBackground included, overwrites the UTPageHitHelper object's value.
        if (pageStateObject != null) {
            UTPageHitHelper.UTPageStateObject utPageStateObject = UTPageHitHelper.getInstance().getOrNewUTPageStateObject(activity);

            utPageStateObject.mSpmCnt = pageStateObject.mSpmCnt;
            utPageStateObject.mSpmUrl = pageStateObject.mSpmUrl;

            utPageStateObject.mSpmPre = pageStateObject.mSpmPre;

            utPageStateObject.mIsBack = pageStateObject.mIsBack;
            utPageStateObject.mIsFrame = pageStateObject.mIsFrame;
            utPageStateObject.mIsSwitchBackground = pageStateObject.mIsSwitchBackground;

            utPageStateObject.mUtparamCnt = pageStateObject.mUtparamCnt;
            utPageStateObject.mUtparamUrl = pageStateObject.mUtparamUrl;
            utPageStateObject.mUtparamPre = pageStateObject.mUtparamPre;

            utPageStateObject.mScmUrl = pageStateObject.mScmUrl;
            utPageStateObject.mScmPre = pageStateObject.mScmPre;

            utPageStateObject.mIsH5Page = pageStateObject.mIsH5Page;
        }
    }

    public static void createLTrackerPageStateObject(Object activity, String pageSpm) {
        UTPageHitHelper.UTPageStateObject utPageStateObject = getPageStateObject(activity, pageSpm);
        if (utPageStateObject != null) {
            UTPageHitHelper.UTPageStateObject pageStateObject = UTPageHitHelper.getInstance().getOrNewUTPageStateObject(activity);
            // mIsFrame is always taken from the UTPageHitHelper object, whatever the spm-cnt
            // comparison gives.
            utPageStateObject.mIsFrame = pageStateObject.mIsFrame;
            // Equal spm-cnt values, both null included, pull the UTPageHitHelper fields into the
            // map object. Different values push the map object's fields the other way, overwriting
            // the UTPageHitHelper object.
            if (Objects.equals(utPageStateObject.mSpmCnt, pageStateObject.mSpmCnt)) {
                utPageStateObject.mSpmCnt = pageStateObject.mSpmCnt;
                utPageStateObject.mSpmUrl = pageStateObject.mSpmUrl;

                utPageStateObject.mSpmPre = pageStateObject.mSpmPre;

                utPageStateObject.mIsBack = pageStateObject.mIsBack;
                utPageStateObject.mIsSwitchBackground = pageStateObject.mIsSwitchBackground;
                utPageStateObject.mUtparamCnt = pageStateObject.mUtparamCnt;
                utPageStateObject.mUtparamUrl = pageStateObject.mUtparamUrl;
                utPageStateObject.mUtparamPre = pageStateObject.mUtparamPre;

                utPageStateObject.mScmUrl = pageStateObject.mScmUrl;
                utPageStateObject.mScmPre = pageStateObject.mScmPre;

                utPageStateObject.mIsH5Page = pageStateObject.mIsH5Page;
            } else {
                copyPageStateObjectToUT(activity, utPageStateObject);
            }

        }
    }
    public static void clearPageStateObjects(String actPageKey){
        if(null!=pageStateObjectMap){
            List<String> keyLst = new ArrayList<>();
            for(String k:pageStateObjectMap.keySet()){
                // Matches keys that begin with actPageKey plus two underscores: for "X", "X__a.b"
                // is removed but "X2__a.b" is not. Keys are collected first and removed in a
                // second loop.
                if(k.startsWith(actPageKey+"__")){
                    keyLst.add(k);
                }
            }

            for(String k:keyLst){
                pageStateObjectMap.remove(k);
            }
        }
    }
}
