/*
 * Entry point for Sunfire logging. The info overloads that take a SunfireLog pass it straight to
 * the component logging utility. memStatInfo feeds a stat log into the in-memory aggregator. It
 * also writes per-key detail entries when detail logging is requested or the status is N. On that
 * detail path, formatSunfireLog expands one stat log into one SunfireLog per third key.
 */
package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;

import java.util.List;

import org.slf4j.Logger;

@SuppressWarnings("all")
public class SunfireLoggerUtil {

    /**
     * A one-element list, so a stat log without third keys still produces exactly one counter and
     * one detail entry.
     */
    private static final List<String> EMPTY_KEYS = ListUtil.of("");

    public static void info(SunfireLog sunfireLog, String arg) {
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(sunfireLog, arg);
    }

    public static void info(SunfireLog sunfireLog, Object arg) {
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(sunfireLog, arg);
    }

    public static void info(SunfireLog sunfireLog, String msg, Object arg) {
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(sunfireLog, msg, arg);
    }

    public static void info(com.ralrolia.saas.pos.component.log.sunfire.SunfireLog sunfireLog, Object arg) {
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(sunfireLog, arg);
    }

    public static void info(com.ralrolia.saas.pos.component.log.sunfire.SunfireLog sunfireLog, String msg, Object arg) {
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(sunfireLog, msg, arg);
    }

    /**
     * The logger argument is not used; output goes through the same delegate as the other
     * overloads.
     */
    @Deprecated
    public static void info(Logger logger, SunfireLog sunfireLog, String arg) {
        com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil.info(sunfireLog, arg);
    }

    /**
     * Fills a missing timestamp and empty third keys on the caller's object before handing it on,
     * so the caller sees those changes.
     */
    public static void memStatInfo(SunfireStatLog SunfireStatLog) {
        if (ObjectUtil.isNull(SunfireStatLog)) return;
        if (ObjectUtil.isNull(SunfireStatLog.getTs())) {
            SunfireStatLog.setTs(System.currentTimeMillis());
        }
        if (CollectionUtil.isEmpty(SunfireStatLog.getThirdKey())) {
            SunfireStatLog.setThirdKey(EMPTY_KEYS);
        }
        SunfireBizStatLogger.getInstance().info(SunfireStatLog);
        // Example: a failed feature with printDetailLog null is both counted and written in
        // detail, while a successful one is only counted.
        if (BooleanUtil.isTrue(SunfireStatLog.getPrintDetailLog()) || ObjectUtil.equals(SunfireStatLog.getStatus(), StatusEnum.N)) {
            info(SunfireStatLog);
        }
    }

    public static void info(SunfireStatLog sunfireStatLog) {
        if (ObjectUtil.isNull(sunfireStatLog)) return;
        if (CollectionUtil.isEmpty(sunfireStatLog.getThirdKey())) {
            sunfireStatLog.setThirdKey(EMPTY_KEYS);
        }
        List<SunfireLog> sunfireLogs = formatSunfireLog(sunfireStatLog);
        for (SunfireLog sunfireLog : sunfireLogs) {
            info(sunfireLog, null);
        }
    }

    /**
     * Field mapping: key code to bizAction, sub key to bizGroup, third key to bizCategory, source
     * to bizProperty and extra to bizExtra1; rt is written as decimal text.
     */
    private static List<SunfireLog> formatSunfireLog(SunfireStatLog sunfireStatLog) {
        List<SunfireLog> sunfireLogs = ListUtil.list(true);
        for (String thirdKey : sunfireStatLog.getThirdKey()) {
            SunfireLog sunfireLog = new SunfireLog();
            sunfireLog.setBizAction(sunfireStatLog.getKey().getCode());
            sunfireLog.setBizGroup(sunfireStatLog.getSubKey());
            sunfireLog.setBizCategory(thirdKey);
            sunfireLog.setBizProperty(sunfireStatLog.getOptSource());
            sunfireLog.setRt(String.valueOf(sunfireStatLog.getRt()));
            sunfireLog.setStatus(sunfireStatLog.getStatus().getCode());
            sunfireLog.setErrorCode(sunfireStatLog.getErrCode());
            sunfireLog.setErrorMessage(sunfireStatLog.getErrMessage());
            sunfireLog.setBizExtra1(sunfireStatLog.getExtra());
            sunfireLog.setLogLevel(sunfireStatLog.getMonitorLevel());
            sunfireLogs.add(sunfireLog);
        }
        return sunfireLogs;
    }

}
