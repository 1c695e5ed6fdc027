/*
 * Holds the tracking state of one page: its ids, spm, timing, referral chain and last click.
 * getRefer turns a page into a referral string. clonePageInfo makes an independent snapshot,
 * because live instances keep changing. getPageName picks the label to show for the page.
 */
package com.ralrolia.android.ltracker;

import com.alibaba.analytics.utils.StringUtils;

/**
 * 页面信息
 */
public class PageInfo {
    // 页面创建id
    public String pageCreateId;
    // 页面曝光时间10位
    public long pageStartTime10;
    // 页面曝光时间64编码
    public String pageStartTime64;
    // 页面id
    public String pageId;
    // 页面停留时间
    public long pageStayTime;
    // 自己的spm
    public String spm;
    // 其实就是getrefer
    public String refer;
    /**
     * Set and copied alongside refer, but getRefer does not compute it here.
     */
    public String refer2;
    // 来源页面spm
    public String referPage;
    // 最近节点spm
    public String lastPage;
    /**
     * Starts false for every new instance and is copied as-is by clonePageInfo.
     */
    public boolean isEnd = false;
    // 小程序的PageId
    public String miniPageId;
    // 由点击导致跳转，跳转来源的点击spm
    public String referClickSpm;
    // 页面界面className(android ios)
    public String className;
    public String srcSpm;
    public String pageKey;

    // 上一次点击的spm
    public String lastClickSpm;
    public String lastClickSem;
    public String lastClickParams;
    public String lastClickParams2;
    // 来源页面的pageInfo
    public PageInfo referPageInfo;
    /**
     * This and the other boolean flags default to false unless a caller sets them.
     */
    public boolean pageRepeat;
    // 是否为回退
    public boolean pageBack;
    public boolean tabSwitch;

    // 判断是否为刷新
    public boolean pageRefresh;

    public String scm;

    public String pageName;

    /**
     * Builds a referral key as spm and pageId joined by a bar, for example spm "a.b" and pageId
     * "p1" give "a.b|p1". A null page gives the literal "first". A null spm or pageId is
     * concatenated as the text "null".
     */
    public static String getRefer(PageInfo pageInfo) {
        return pageInfo != null ? (pageInfo.spm + "|" + pageInfo.pageId) : "first";
    }


    /**
     * pageInfo是有状态的，所以在需要持久数据的地方需要clone一份
     */
    public static PageInfo clonePageInfo(PageInfo pageInfo) {
        // Copies every field one by one, so a field added to the class must also be added here or
        // snapshots will lose it. The argument must not be null. referPageInfo is copied as a
        // reference, so the clone and the source share that referring page object.
        PageInfo clone = new PageInfo();
        clone.pageStartTime10 = pageInfo.pageStartTime10;
        clone.pageStartTime64 = pageInfo.pageStartTime64;
        clone.pageId = pageInfo.pageId;
        clone.pageStayTime = pageInfo.pageStayTime;
        clone.spm = pageInfo.spm;
        clone.refer = pageInfo.refer;
        clone.referPage = pageInfo.referPage;
        clone.lastPage = pageInfo.lastPage;
        clone.isEnd = pageInfo.isEnd;
        clone.miniPageId = pageInfo.miniPageId;
        clone.referClickSpm = pageInfo.referClickSpm;
        clone.className = pageInfo.className;
        clone.srcSpm = pageInfo.srcSpm;
        clone.lastClickSpm = pageInfo.lastClickSpm;
        clone.lastClickSem = pageInfo.lastClickSem;
        clone.referPageInfo = pageInfo.referPageInfo;
        clone.pageRepeat = pageInfo.pageRepeat;
        clone.pageBack = pageInfo.pageBack;
        clone.tabSwitch = pageInfo.tabSwitch;
        clone.refer2 = pageInfo.refer2;
        clone.pageRefresh = pageInfo.pageRefresh;
        clone.pageKey = pageInfo.pageKey;
        clone.scm = pageInfo.scm;
        clone.pageName = pageInfo.pageName;
        clone.pageCreateId = pageInfo.pageCreateId;
        clone.lastClickParams = pageInfo.lastClickParams;
        clone.lastClickParams2 = pageInfo.lastClickParams2;
        return clone;
    }

    public String getPageName() {
        // Falls back to spm when pageName is blank.
        return StringUtils.isNotBlank(pageName) ? pageName : spm;
    }


}
