/*
 * Emits one warning line joining the problem code, parameter key and the log map's spm; a null map
 * or absent spm prints spm=null.
 */
package com.ralrolia.android.ltracker.utils;

import com.ralrolia.android.ltracker.SpmLogCator;

import java.util.Map;

/**
 * 埋点参数问题的监控：记下问题码、参数名和所在埋点的 spm
 */
public class LogMonitorUtils {

    private static final String TAG = "LogMonitor";

    public static void logMonitor(String code, String key, Map<String, String> logMap) {
        String spm = logMap == null ? null : logMap.get("spm");
        SpmLogCator.warn(TAG, code + " key=" + key + " spm=" + spm);
    }
}
