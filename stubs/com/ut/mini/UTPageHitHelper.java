// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: the per-page state
// (spm / scm / utparam of the page and of the one before) and the last cached page keys.
package com.ut.mini;

import java.util.Map;
import java.util.WeakHashMap;

public class UTPageHitHelper {

    private static final UTPageHitHelper INSTANCE = new UTPageHitHelper();

    private final Map<Object, UTPageStateObject> states = new WeakHashMap<>();

    private String lastCacheKey;
    private String lastCacheKeySpmUrl;
    private String lastCacheKeyScmUrl;
    private String lastCacheKeyUtParam;
    private String lastCacheKeyUtParamCnt;

    public static UTPageHitHelper getInstance() {
        return INSTANCE;
    }

    public synchronized UTPageStateObject getOrNewUTPageStateObject(Object page) {
        if (page == null) {
            return null;
        }
        return states.computeIfAbsent(page, p -> new UTPageStateObject());
    }

    public synchronized String getLastCacheKey() {
        return lastCacheKey;
    }

    public synchronized void setLastCacheKey(String key) {
        lastCacheKey = key;
    }

    public synchronized String getLastCacheKeySpmUrl() {
        return lastCacheKeySpmUrl;
    }

    public synchronized void setLastCacheKeySpmUrl(String spmUrl) {
        lastCacheKeySpmUrl = spmUrl;
    }

    public synchronized String getLastCacheKeyScmUrl() {
        return lastCacheKeyScmUrl;
    }

    public synchronized void setLastCacheKeyScmUrl(String scmUrl) {
        lastCacheKeyScmUrl = scmUrl;
    }

    public synchronized String getLastCacheKeyUtParam() {
        return lastCacheKeyUtParam;
    }

    public synchronized void setLastCacheKeyUtParam(String utParam) {
        lastCacheKeyUtParam = utParam;
    }

    public synchronized String getLastCacheKeyUtParamCnt() {
        return lastCacheKeyUtParamCnt;
    }

    public synchronized void setLastCacheKeyUtParamCnt(String utParamCnt) {
        lastCacheKeyUtParamCnt = utParamCnt;
    }

    public static class UTPageStateObject {
        public boolean mIsBack;
        public boolean mIsFrame;
        public boolean mIsH5Page;
        public boolean mIsSwitchBackground;
        public String mSpmCnt;
        public String mSpmUrl;
        public String mSpmPre;
        public String mScmUrl;
        public String mScmPre;
        public String mUtparamCnt;
        public String mUtparamUrl;
        public String mUtparamPre;
    }
}
