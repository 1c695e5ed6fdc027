/*
 * Holds the fields of one tracking event (user, page, seed, track, status and spm values plus two
 * string maps) and carries them across Android parcels. A nested Builder fills a single instance
 * and sends it through LTracker as a click, exposure, semclk or semexpo event. Parceling is purely
 * positional: the parcel constructor reads each field in exactly the order writeToParcel writes
 * it, and each map is written as a count followed by key/value pairs. Before sending, the Builder
 * merges extParams with seed and page keys, taking the page name from the first '|' segment of
 * pageId or from SpmMonitor's current page.
 */
package com.ralrolia.android.ltracker.behavor;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.alibaba.analytics.utils.StringUtils;
import com.ralrolia.android.ltracker.PageInfo;
import com.ralrolia.android.ltracker.SpmMonitor;
import com.ralrolia.android.ltracker.UTMonitor.LTracker;
import com.ut.mini.UTAnalytics;

import java.util.HashMap;
import java.util.Map;

public class Behavor implements Parcelable {

    /**
     * Default for behaviourPro; it applies to new instances until setBehaviourPro or a parcel read
     * replaces it.
     */
    private static final String BEHAVOR_TYPE = "u";
    /**
     * Default for logPro, applied the same way as BEHAVOR_TYPE.
     */
    private static final String LOG_TYPE = "c";
    /**
     * 用户ID
     */
    private String userCaseID;

    /**
     * 业务ID
     */
    private String appID;
    /**
     * 业务发布的APP版本号
     */
    private String appVersion;

    /**
     * 当前页面标识
     */
    private String viewID;

    /**
     * 参考页面标识
     */
    private String refViewID;

    /**
     * 事件标识
     */
    private String seedID;

    /**
     * 参数1
     */
    private String param1;

    /**
     * 参数2
     */
    private String param2;

    /**
     * 参数3
     */
    private String param3;

    /**
     * 老框架用户参数存放
     */
    private String legacyParam;
    /**
     * 事件跟踪号
     */
    private String trackId;
    /**
     * 事件的token
     */
    private String trackToken;
    /**
     * 事件的描述
     */
    private String trackDesc;

    /**
     * 虚拟Id
     */
    private String vituralUserId;

    /**
     * 扩展参数
     */
    private Map<String, String> extParams;

    /**
     * 扩展参数5
     */
    private Map<String, String> extParams5;

    /**
     * 操作描述（操作状态）
     */
    private String status;
    /**
     *  操作的描述详情
     */
    private String statusMsg;

    /**
     * 被跟踪的URL
     */
    private String url;

    private String behaviourPro = BEHAVOR_TYPE;

    private String logPro = LOG_TYPE;

    /**
     * 实时日志的日志类型
     */
    private int loggerLevel = 2;

    //spm 的 pageid 用于区分页面
    private String pageId;

    //记录页面的状态
    private String spmStatus;
    /**
     * 内容ID
     */
    private String entityContentId;
    /**
     * 停留时长
     */
    private String pageStayTime;
    /**
     * 业务渲染类型
     */
    private String renderBizType;
    /**
     * 上游页面
     */
    private String refer;
    /**
     * 分桶Code
     */
    private String abTestInfo;

    /**
     * Written to and read from the parcel like every other string field; the Builder sets it
     * through setXpath.
     */
    private String xPath;

    public Behavor() {
    }

    /**
     * Every read here must match the type and position of the matching write in writeToParcel.
     * Moving, adding or removing a field on only one side shifts every value after it into the
     * wrong field.
     */
    protected Behavor(Parcel in) {
        userCaseID = in.readString();
        appID = in.readString();
        appVersion = in.readString();
        viewID = in.readString();
        refViewID = in.readString();
        seedID = in.readString();
        param1 = in.readString();
        param2 = in.readString();
        param3 = in.readString();
        legacyParam = in.readString();
        trackId = in.readString();
        trackToken = in.readString();
        trackDesc = in.readString();
        status = in.readString();
        statusMsg = in.readString();
        url = in.readString();
        behaviourPro = in.readString();
        logPro = in.readString();
        //扩展参数1
        int extParamsLength = in.readInt();
        // The map is sized to the written count. A count of 0 still gives an empty, non-null map,
        // so a parcelled instance never has a null extParams.
        extParams = new HashMap<String, String>(extParamsLength);
        for (int i = 0; i < extParamsLength; i++) {
            String key = in.readString();
            String value = in.readString();
            extParams.put(key, value);
        }
        pageId = in.readString();
        spmStatus = in.readString();
        entityContentId = in.readString();
        pageStayTime = in.readString();
        refer = in.readString();
        abTestInfo = in.readString();
        xPath = in.readString();
        // loggerLevel is the only int among the scalar fields here; reading it with readString
        // instead would desynchronise every value after it.
        loggerLevel = in.readInt();
        renderBizType = in.readString();
        //扩展参数5
        int extParams5Length = in.readInt();
        // Same count-then-pairs layout as extParams. vituralUserId follows this block, and new
        // fields belong after it on both sides.
        extParams5 = new HashMap<String, String>(extParams5Length);
        for (int i = 0; i < extParams5Length; i++) {
            String key = in.readString();
            String value = in.readString();
            extParams5.put(key, value);
        }
        // Last value in the parcel; it must stay the final read while it is the final write.
        vituralUserId = in.readString();
    }

    public String getUserCaseID() {
        return userCaseID;
    }

    public void setUserCaseID(String userCaseID) {
        this.userCaseID = userCaseID;
    }

    public String getAppID() {
        return appID;
    }

    @Deprecated
    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getViewID() {
        return viewID;
    }

    @Deprecated
    public void setViewID(String viewID) {
        this.viewID = viewID;
    }

    public String getRefViewID() {
        return refViewID;
    }

    @Deprecated
    public void setRefViewID(String refViewID) {
        this.refViewID = refViewID;
    }

    public String getSeedID() {
        return seedID;
    }

    public void setSeedID(String seedID) {
        this.seedID = seedID;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getParam3() {
        return param3;
    }

    public void setParam3(String param3) {
        this.param3 = param3;
    }

    @Deprecated
    public String getLegacyParam() {
        return legacyParam;
    }

    @Deprecated
    public void setLegacyParam(String legacyParam) {
        this.legacyParam = legacyParam;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getTrackToken() {
        return trackToken;
    }

    public void setTrackToken(String trackToken) {
        this.trackToken = trackToken;
    }

    public String getTrackDesc() {
        return trackDesc;
    }

    public void setTrackDesc(String trackDesc) {
        this.trackDesc = trackDesc;
    }

    public String getVituralUserId() {
        return vituralUserId;
    }

    public void setVituralUserId(String vituralUserId) {
        this.vituralUserId = vituralUserId;
    }

    /**
     * Creates the map on first use and returns the live map, so callers can add entries to it
     * directly and checkParams will see them.
     */
    public Map<String, String> getExtParams() {
        if (extParams == null) {
            extParams = new HashMap<String, String>();
        }
        return extParams;
    }

    /**
     * Creates the map lazily. A repeated key replaces its earlier value, as HashMap.put does.
     */
    public void addExtParam(String k, String v) {
        if (extParams == null) {
            extParams = new HashMap<String, String>();
        }
        extParams.put(k, v);
    }

    /**
     * Stores the given reference as is, and null is accepted. Later writes through addExtParam or
     * the map returned by getExtParams change that same map.
     */
    public void setExtParam(Map<String, String> extParams) {
        this.extParams = extParams;
    }

    /**
     * Does nothing if no map has been created yet, so removing a key before any add is harmless.
     */
    public void removeExtParam(String k) {
        if (extParams == null) {
            return;
        }
        extParams.remove(k);
    }

    public String getStatus() {
        return status;
    }

    @Deprecated
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    @Deprecated
    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getUrl() {
        return url;
    }

    @Deprecated
    public void setUrl(String url) {
        this.url = url;
    }

    public String getBehaviourPro() {
        return behaviourPro;
    }

    public String getRenderBizType() {
        return renderBizType;
    }

    public void setRenderBizType(String renderBizType) {
        this.renderBizType = renderBizType;
    }

    public void setBehaviourPro(String behaviourPro) {
        this.behaviourPro = behaviourPro;
    }

    public String getLogPro() {
        return logPro;
    }

    @Deprecated
    public void setLogPro(String logPro) {
        this.logPro = logPro;
    }

    public String getAppVersion() {
        return appVersion;
    }

    @Deprecated
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getSpmStatus() {
        return spmStatus;
    }

    public void setSpmStatus(String spmStatus) {
        this.spmStatus = spmStatus;
    }

    public int getLoggerLevel() {
        return loggerLevel;
    }

    public void setLoggerLevel(int loggerLevel) {
        this.loggerLevel = loggerLevel;
    }

    public String getEntityContentId() {
        return entityContentId;
    }

    public void setEntityContentId(String entityContentId) {
        this.entityContentId = entityContentId;
    }

    public String getPageStayTime() {
        return pageStayTime;
    }

    public void setPageStayTime(String pageStayTime) {
        this.pageStayTime = pageStayTime;
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public String getAbTestInfo() {
        return abTestInfo;
    }

    public void setAbTestInfo(String abTestInfo) {
        this.abTestInfo = abTestInfo;
    }

    public String getxPath() {
        return xPath;
    }

    public void setxPath(String xPath) {
        this.xPath = xPath;
    }

    public Map<String, String> getExtParams5() {
        if (extParams5 == null) {
            extParams5 = new HashMap<String, String>();
        }
        return extParams5;
    }

    public void setExtParams5(Map<String, String> extParams5) {
        this.extParams5 = extParams5;
    }

    public void addExtParam5(String k, String v) {
        if (extParams5 == null) {
            extParams5 = new HashMap<String, String>();
        }
        extParams5.put(k, v);
    }

    public void removeExtParam5(String k) {
        if (extParams5 == null) {
            return;
        }
        extParams5.remove(k);
    }


    /**
     * Writing has a side effect: a null extParams or extParams5 is replaced by an empty map on
     * this object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userCaseID);
        dest.writeString(appID);
        dest.writeString(appVersion);
        dest.writeString(viewID);
        dest.writeString(refViewID);
        dest.writeString(seedID);
        dest.writeString(param1);
        dest.writeString(param2);
        dest.writeString(param3);
        dest.writeString(legacyParam);
        dest.writeString(trackId);
        dest.writeString(trackToken);
        dest.writeString(trackDesc);
        dest.writeString(status);
        dest.writeString(statusMsg);
        dest.writeString(url);
        dest.writeString(behaviourPro);
        dest.writeString(logPro);
        //扩展参数
        if (extParams == null) {
            extParams = new HashMap<String, String>();
        }
        dest.writeInt(extParams.size());
        for (Map.Entry<String, String> param : extParams.entrySet()) {
            dest.writeString(param.getKey());
            dest.writeString(param.getValue());
        }
        dest.writeString(pageId);
        dest.writeString(spmStatus);
        dest.writeString(entityContentId);
        dest.writeString(pageStayTime);
        dest.writeString(refer);
        dest.writeString(abTestInfo);
        dest.writeString(xPath);
        // Written as an int to match readInt in the parcel constructor.
        dest.writeInt(loggerLevel);
        dest.writeString(renderBizType);

        if (extParams5 == null) {
            extParams5 = new HashMap<String, String>();
        }
        dest.writeInt(extParams5.size());
        for (Map.Entry<String, String> param : extParams5.entrySet()) {
            dest.writeString(param.getKey());
            dest.writeString(param.getValue());
        }
        dest.writeString(vituralUserId);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contents include no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable mechanism looks for a static CREATOR field to rebuild instances;
     * createFromParcel delegates to the positional constructor above.
     */
    public static final Creator<Behavor> CREATOR = new Creator<Behavor>() {
        @Override
        public Behavor createFromParcel(Parcel in) {
            return new Behavor(in);
        }

        @Override
        public Behavor[] newArray(int size) {
            return new Behavor[size];
        }
    };


    /**
     * The Builder wraps exactly one Behavor, created in the constructor. Setters change that
     * instance in place and return the builder so calls can be chained.
     */
    public static class Builder {
        private final Behavor behavor;

        /**
         * userCaseID is the only value taken at construction; every other field keeps its default
         * until a setter is called.
         */
        public Builder(String userCaseID) {
            behavor = new Behavor();
            behavor.setUserCaseID(userCaseID);
        }

        @Deprecated
        public Builder setAppID(String appID) {
            behavor.setAppID(appID);
            return this;
        }

        @Deprecated
        public Builder setViewID(String viewID) {
            behavor.setViewID(viewID);
            return this;
        }

        @Deprecated
        public Builder setRefViewID(String refViewID) {
            behavor.setRefViewID(refViewID);
            return this;
        }

        @Deprecated
        public Builder setBehaviourPro(String behaviourPro) {
            behavor.setBehaviourPro(behaviourPro);
            return this;
        }

        public Builder setRenderBizType(String renderBizType) {
            behavor.setRenderBizType(renderBizType);
            return this;
        }

        public Builder setSeedID(String seedID) {
            behavor.setSeedID(seedID);
            return this;
        }

        public Builder setTrackId(String trackId) {
            behavor.setTrackId(trackId);
            return this;
        }

        public Builder setTrackToken(String trackToken) {
            behavor.setTrackToken(trackToken);
            return this;
        }

        public Builder setTrackDesc(String trackDesc) {
            behavor.setTrackDesc(trackDesc);
            return this;
        }

        public Builder setParam1(String param1) {
            behavor.setParam1(param1);
            return this;
        }

        public Builder setParam2(String param2) {
            behavor.setParam2(param2);
            return this;
        }

        public Builder setParam3(String param3) {
            behavor.setParam3(param3);
            return this;
        }

        public Builder addExtParam(String k, String v) {
            behavor.addExtParam(k, v);
            return this;
        }

        public Builder setExtParam(Map<String, String> extParams) {
            behavor.setExtParam(extParams);
            return this;
        }

        public Builder setPageId(String pageId) {
            behavor.setPageId(pageId);
            return this;
        }

        public Builder setSpmStatus(String spmStatus) {
            behavor.setSpmStatus(spmStatus);
            return this;
        }

        public Builder setLoggerLevel(int loggerLevel) {
            behavor.setLoggerLevel(loggerLevel);
            return this;
        }

        public Builder setPageStayTime(String pageStayTime) {
            behavor.setPageStayTime(pageStayTime);
            return this;
        }

        public Builder setEntityContentId(String entityContentId) {
            behavor.setEntityContentId(entityContentId);
            return this;
        }

        public Builder setRefer(String refer) {
            behavor.setRefer(refer);
            return this;
        }

        public Builder setAbTestInfo(String abTestInfo) {
            behavor.setAbTestInfo(abTestInfo);
            return this;
        }

        public Builder setXpath(String Xpath) {
            behavor.setxPath(Xpath);
            return this;
        }

        public Builder setVituralUserId(String virtualUserId) {
            behavor.setVituralUserId(virtualUserId);
            return this;
        }

        public Builder addExtParams5(String k, String v) {
            behavor.addExtParam5(k, v);
            return this;
        }

        public Builder setExtParams5(Map<String, String> extParams5) {
            behavor.setExtParams5(extParams5);
            return this;
        }

        public Map<String, String> getExtParams() {
            return behavor.getExtParams();
        }

        public String getBehaviourPro() {
            return behavor.getBehaviourPro();
        }

        /**
         * Returns the wrapped instance itself, not a copy. Builder calls made after build still
         * change the object it returned.
         */
        public Behavor build() {
            return behavor;
        }

        /**
         * Null pages and Activity pages are ignored. Any other object is reported to the UT
         * default tracker through pageDisAppear.
         */
        public void pageMonitor(Object page) {
            if (behavor == null) {
                return;
            }
            if (page == null) {
                return;
            }
            if (page instanceof Activity) {
                return;
            }
            UTAnalytics.getInstance().getDefaultTracker().pageDisAppear(page);
        }

        /**
         * Sends seedID as the click identifier with no View, together with the merged parameters
         * from checkParams.
         */
        public void click(){
            LTracker.trackClick((View) null, behavor.seedID, checkParams());
        }

        /**
         * Same as click, but reported as an exposure through trackExpo.
         */
        public void expose(){
            LTracker.trackExpo(null, behavor.seedID, checkParams());
        }

        /**
         * Uses the fixed SEMCLK identifier instead of seedID and passes 0L as the second argument;
         * seedID still goes into the parameters.
         */
        public void semClk(){
            LTracker.trackEvent(BehavorID.SEMCLK, 0L, checkParams());
        }

        /**
         * Same as semClk, but with the SEMEXPO identifier.
         */
        public void semExpo(){
            LTracker.trackEvent(BehavorID.SEMEXPO, 0L, checkParams());
        }

        /**
         * Builds a new map on every call. extParams are copied first, so the four fixed keys below
         * override any extParams entry with the same name. Example: with extParams {k=v,
         * _key_ut_arg1=x} and seedID "a.b", the result has k=v, _key_ut_arg1=a.b and
         * alsc_spmid=a.b. A null pageId puts a null alsc_pvid value, which HashMap allows.
         */
        private Map<String, String> checkParams(){
            Map<String, String> names = new HashMap<>();
            Map<String, String> extMap = behavor.getExtParams();
            if (extMap != null && !extMap.isEmpty()) {
                names.putAll(extMap);
            }
            names.put("_key_ut_arg1", behavor.getSeedID());
            names.put("_key_ut_pagename", getPageSpmByPageid(behavor.getPageId()));
            names.put("alsc_pvid", behavor.getPageId());
            names.put("alsc_spmid", behavor.getSeedID());
            return names;
        }

        /**
         * Derives the page name from pageId. Examples: "p1|xyz" gives "p1"; "p1" with no '|' gives
         * "p1"; "|abc" gives an empty string, the first split segment; "|" splits to an empty
         * array, so the length check keeps "|" unchanged. A null or empty pageId, or one starting
         * with "-|", uses the current page's spm, or "ALSC_Page" if that spm is not available.
         */
        private String getPageSpmByPageid(String pageId) {
            String xSpm = pageId;
            if (StringUtils.isEmpty(pageId) || pageId.startsWith("-|")) {
                // no usable page id: fall back to the current page's spm
                Parcelable page = SpmMonitor.INTANCE.getCurrentPageInfo(true);
                // Default used when the current page is not a PageInfo (null included) or its spm
                // is empty.
                xSpm = "ALSC_Page";
                if (page instanceof PageInfo) {
                    String currentPagePageViewId = ((PageInfo) page).spm;
                    if (!StringUtils.isEmpty(currentPagePageViewId)) {
                        xSpm = currentPagePageViewId;
                    }
                }
            } else {
                // The pipe is escaped because split takes a regular expression and a bare "|"
                // would match the empty string at every position.
                String[] pageIds = pageId.split("\\|");
                if (pageIds != null && pageIds.length >= 1) {
                    xSpm = pageIds[0];
                }
            }
            return xSpm;
        }
    }
}
