/*
 * Static entry points that pass page lifecycle events to the single SpmMonitor instance, plus a
 * helper that builds a pageId on demand.
 */
package com.ralrolia.android.ltracker.utils;

import com.ralrolia.android.ltracker.SpmMonitor;
import com.ralrolia.android.ltracker.SpmTrackIntegrator;

import java.util.Map;

/**
 * 页面生命周期埋点的入口，转给 SpmMonitor
 */
public class SpmMonitorWrap {

    public static void pageOnCreate(Object page, String spm, String pageId) {
        SpmMonitor.INTANCE.pageOnCreate(page, spm, pageId);
    }

    public static void pageOnResume(Object page, String spm) {
        SpmMonitor.INTANCE.pageOnResume(page, spm);
    }

    public static void pageOnPause(Object page, String spm, Map<String, String> extParams, String chInfo) {
        // The third SpmMonitor argument is always null from this wrapper.
        SpmMonitor.INTANCE.pageOnPause(page, spm, null, extParams, chInfo);
    }

    public static void pageOnDestory(Object page) {
        SpmMonitor.INTANCE.pageOnDestroy(page);
    }

    public static void turnOffAutoPageTrack() {
        SpmMonitor.INTANCE.turnOffAutoPageTrack();
    }

    /**
     * 与页面开始时相同格式的 pageId：spm__utdid__64进制时间_
     */
    public static String createPageId(String pageSpm) {
        // Joins the spm, device id and current time in base 64 with the integrator's separators.
        // getUtdid(null) cannot create an id, so the device part is empty unless an earlier call
        // with a Context stored one.
        return pageSpm + SpmTrackIntegrator.SEPARATOR_CHAR + SpmUtils.getUtdid(null) + SpmTrackIntegrator.SEPARATOR_CHAR
                + SpmUtils.c10to64(System.currentTimeMillis()) + SpmTrackIntegrator.END_SEPARATOR_CHAR;
    }
}
