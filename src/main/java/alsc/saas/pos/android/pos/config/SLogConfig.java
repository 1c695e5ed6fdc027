/*
 * Static holder for the three store configs, local log settings, shared fields, print switch and
 * degradation strategy. Each is kept in a volatile field, so values set on one thread are seen by
 * the upload path. The upload address is read from a system property on every call, so changing it
 * takes effect for later sends. The degradation check draws a new random number for each record
 * and store.
 */
package alsc.saas.pos.android.pos.config;

import alsc.saas.pos.android.pos.SLog;
import alsc.saas.pos.android.pos.bean.BasicConfigInfo;
import alsc.saas.pos.android.pos.bean.LocalLogConfigInfo;
import alsc.saas.pos.android.pos.bean.SlsConfigInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日志配置：三个上报库（xlog、监控、行为）、本地日志、共享参数、打印开关和降级策略。
 * 上报只发往设置 "slog.upload.address"（系统属性）指向的地址，默认本机 http://127.0.0.1:8460，
 * 从不直连配置里的云端 endPoint。
 */
public class SLogConfig {

    public static final String UPLOAD_ADDRESS_KEY = "slog.upload.address";
    private static final String DEFAULT_UPLOAD_ADDRESS = "http://127.0.0.1:8460";

    private static volatile SlsConfigInfo xLogConfig;
    private static volatile SlsConfigInfo monitorConfig;
    private static volatile SlsConfigInfo behaviorConfig;
    private static volatile LocalLogConfigInfo localLogConfig;
    private static volatile BasicConfigInfo basicConfigInfo;
    private static volatile boolean printSlsLog = false;
    private static volatile String degradationOpenStatus;
    private static volatile Map<String, List<String>> degradationPercents = new HashMap<>();

    private SLogConfig() {
    }

    public static void init(SlsConfigInfo xLog, SlsConfigInfo monitor, SlsConfigInfo behavior) {
        xLogConfig = xLog;
        monitorConfig = monitor;
        behaviorConfig = behavior;
    }

    /**
     * xlog 与监控（sunfire）两个库；行为库不变
     */
    public static void init(SlsConfigInfo xLog, SlsConfigInfo monitor) {
        xLogConfig = xLog;
        monitorConfig = monitor;
    }

    public static void initLocalLogConfig(LocalLogConfigInfo config) {
        // Expired files are deleted as soon as the config is set, using its logDir and saveDays.
        localLogConfig = config;
        SLog.cleanExpiredLocalLogs();
    }

    public static void initBasicConfigInfo(BasicConfigInfo info) {
        basicConfigInfo = info;
    }

    public static void setPrintSlsLog(boolean print) {
        printSlsLog = print;
    }

    /**
     * 降级策略：openStatus 为 "1" 或 "true" 时生效；percents 以日志库名为键，
     * 第一个值为该库保留上报的百分比（0-100）。
     */
    public static void setSlsDegradationStrategy(String openStatus, HashMap<String, List<String>> percents) {
        degradationOpenStatus = openStatus;
        // A null map becomes an empty one, which allows every store. The given map itself is kept,
        // so later changes the caller makes to it take effect.
        degradationPercents = percents == null ? new HashMap<>() : percents;
    }

    /**
     * 该库按降级策略本次是否上报
     */
    public static boolean isUploadAllowed(String logStore) {
        String status = degradationOpenStatus;
        // Example: "TRUE" or "1" turns the strategy on; null, "0" or any other value allows every
        // upload.
        if (!"1".equals(status) && !"true".equalsIgnoreCase(status)) {
            return true;
        }
        List<String> percent = degradationPercents.get(logStore);
        if (percent == null || percent.isEmpty()) {
            return true;
        }
        try {
            // Example: percent "30" lets a record through when the random value in [0,100) is
            // below 30, about 30% of the time. "0" blocks every record, "100" passes every record,
            // and non-numeric text passes all.
            return Math.random() * 100 < Double.parseDouble(percent.get(0));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    public static String getUploadAddress() {
        // Read on each call, so it falls back to the built-in default whenever the property is
        // unset.
        return System.getProperty(UPLOAD_ADDRESS_KEY, DEFAULT_UPLOAD_ADDRESS);
    }

    public static SlsConfigInfo getXLogConfig() {
        return xLogConfig;
    }

    public static SlsConfigInfo getMonitorConfig() {
        return monitorConfig;
    }

    public static SlsConfigInfo getBehaviorConfig() {
        return behaviorConfig;
    }

    public static LocalLogConfigInfo getLocalLogConfig() {
        return localLogConfig;
    }

    public static BasicConfigInfo getBasicConfigInfo() {
        return basicConfigInfo;
    }

    public static boolean isPrintSlsLog() {
        return printSlsLog;
    }
}
