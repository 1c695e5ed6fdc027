/*
 * Records per-thread timings for named profiling points and reports them as Sunfire log entries.
 * start stores the current time in a thread-local map under the key's code plus "startTime". The
 * matching end on the same thread reads that time back, computes the elapsed milliseconds, removes
 * the entry and emits a SunfireLog with the status and error details. printKey and wmPrintKey emit
 * an entry without any timing. Every method catches and prints its own exceptions, so profiling
 * failures do not reach the caller.
 */
package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.pos.common.sunfire.enums.LsProfilerKeyEnum;
import com.ralrolia.saas.pos.common.time.DateFormatUtils;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerConstants;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 自定义埋点日志
 */
public class LsProfiler {

    /**
     * After each timed end, the start times still open on the thread are logged here.
     */
    private static final Logger logger = LoggerFactory.getLogger(LoggerConstants.SUNFIRE_LOG);
    private static final String START_TIME_KEY = "startTime";

    /**
     * Holds one map per thread. An entry lives from start until the end call with the same key on
     * the same thread; pairs never ended stay in the map.
     */
    private static final ThreadLocal<HashMap<String, String>> THREAD_LOCAL = new ThreadLocal<>();

    /**
     * 开始埋点记录
     */
    public static void start(LsProfilerKeyEnum lpke) {
        try {
            HashMap<String, String> map = THREAD_LOCAL.get();
            if (map == null) {
                HashMap<String, String> newMap = new HashMap<>();
                // Key example: a key whose code is "payOrder" is stored as "payOrderstartTime".
                // Calling start twice before end keeps only the later time.
                newMap.put(lpke.getCode() + START_TIME_KEY, String.valueOf(System.currentTimeMillis()));
                THREAD_LOCAL.set(newMap);
            } else {
                map.put(lpke.getCode() + START_TIME_KEY, String.valueOf(System.currentTimeMillis()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 结束埋点记录，并记录到日志中
     */
    public static void end(LsProfilerKeyEnum lpke) {
        // The shorter overloads default status to success and the error fields to null.
        end(lpke, true, null, null);
    }

    public static void end(LsProfilerKeyEnum lpke, boolean status) {
        end(lpke, status, null, null);
    }

    public static void end(LsProfilerKeyEnum lpke, boolean status, String errorCode) {
        end(lpke, status, errorCode, null);
    }

    /**
     * 结束埋点记录，并记录到日志中
     */
    public static void end(LsProfilerKeyEnum lpke, boolean status, String errorCode, String errorMessage) {
        try {
            SunfireLog ms = new SunfireLog();
            ms.setBizAction(SunfireActionEnum.LS_PROFILER.getCode());
            ms.setLogLevel(MonitorLevelEnum.IGNORE.name());
            ms.setStatus(status ? "Y" : "N");
            ms.setBizCategory(lpke.getModelName().getCode());
            ms.setBizExtra1(lpke.getCode());
            ms.setBizExtra2(lpke.getDesc());
            ms.setErrorCode(errorCode);
            ms.setErrorMessage(errorMessage);
            String s = null;
            // Yields null when nothing, or only other keys, were started on this thread; rt is
            // then "-".
            if (THREAD_LOCAL.get() != null) {
                s = THREAD_LOCAL.get().get(lpke.getCode() + START_TIME_KEY);
            }
            if (StringUtil.isNotBlank(s)) {
                // Example: a start at 1000 and an end at 1250 give rt "250".
                ms.setRt(String.valueOf(System.currentTimeMillis() - Long.parseLong(s)));
                // Removing the entry makes a second end for the same key report "-", and lets the
                // next start/end pair begin fresh.
                THREAD_LOCAL.get().remove(lpke.getCode() + START_TIME_KEY);
                LoggerUtil.info(logger, "埋点日志：{0}", JsonUtil.toJSONString(THREAD_LOCAL.get()));
            } else {
                ms.setRt("-");
            }
            SunfireLoggerUtil.info(ms, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits a single occurrence with status Y and no duration, using the key's model name as
     * category, as end does.
     */
    public static void printKey(LsProfilerKeyEnum lpke) {
        try {
            SunfireLog ms = new SunfireLog();
            ms.setBizAction(SunfireActionEnum.LS_PROFILER.getCode());
            ms.setLogLevel(MonitorLevelEnum.IGNORE.name());
            ms.setStatus("Y");
            ms.setBizCategory(lpke.getModelName().getCode());
            ms.setBizExtra1(lpke.getCode());
            ms.setBizExtra2(lpke.getDesc());
            ms.setRt("-");
            SunfireLoggerUtil.info(ms, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike printKey, uses the order-print monitor action and puts the key's own code in the
     * category. Group and extras come from the caller, and the current time, formatted as
     * yyyy-MM-dd HH:mm:ss, is passed as the log argument.
     */
    public static void wmPrintKey(LsProfilerKeyEnum lpke, String category, String extra1, String extra2) {
        try {
            SunfireLog ms = new SunfireLog();
            ms.setBizAction(SunfireActionEnum.WAIMAI_ORDER_PRINT_MONITOR.getCode());
            ms.setLogLevel(MonitorLevelEnum.IGNORE.name());
            ms.setStatus("Y");
            ms.setBizCategory(lpke.getCode());
            ms.setBizGroup(category);
            ms.setBizExtra1(extra1);
            ms.setBizExtra2(extra2);
            ms.setRt("-");
            SunfireLoggerUtil.info(ms, DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
