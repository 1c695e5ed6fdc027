/*
 * Accumulates SunfireStatLog calls for one key, subKey, thirdKey and optSource into success and
 * failure counts with summed response times, and flushes them as aggregated SunfireLog records.
 * add decides per log whether to count it into the current window or flush first. A window ends
 * when a log's timestamp is at least fifteen minutes past startMs or falls in a different clock
 * hour than period. pushCloudAndReset emits at most one success and one failure record through
 * SunfireLoggerUtil, then restarts the window via resetStat, which the constructor also calls so
 * the counters are never null.
 */
package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;

import java.text.Format;
import java.util.concurrent.TimeUnit;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * sunfire埋点日志统计信息
 **/
@ToString(callSuper = true)
@Setter
@Getter
class SunfireStatInfo {

    private static final Logger LOGGER = LoggerFactory.getLogger("DEFAULT");

    /**
     * Window length is 15 minutes, i.e. 900000 ms; a log with ts - startMs of exactly 900000
     * already counts as timed out because isTimeout uses >=.
     */
    public static final long UPLOAD_LIMIT_MS = TimeUnit.MINUTES.toMillis(15);

    private static final Format DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd HH");

    /**
     * 1. m+wxno
     * 2. diff group
     * 3. diff code
     */
    private String key;

    /**
     * 实体编号
     */
    private String subKey;

    /**
     * 事件编号
     */
    private String thirdKey;

    /**
     * 日志来源
     */
    private String optSource;

    /**
     * 成功数
     */
    private Long okCnt;

    /**
     * 失败数
     */
    private Long failCnt;


    /**
     * 失败耗时
     */
    private Long failRt;

    /**
     * 成功耗时
     */
    private Long okRt;

    /**
     * 统计的开始时间
     */
    private long startMs;

    /**
     * 统计周期（按小时）
     */
    private String period;

    /**
     * sunfire实体的默认构造函数
     *
     * @param key       KPOS标识：m + wxno
     * @param subKey    应用名称
     * @param thirdKey  事件组
     * @param optSource 日志级别
     */
    public SunfireStatInfo(String key, String subKey, String thirdKey, String optSource) {
        // These identity fields are fixed for the object's life and copied onto every emitted
        // SunfireLog as group, category, property and log level.
        this.key = key;
        this.subKey = subKey;
        this.thirdKey = thirdKey;
        this.optSource = optSource;
        // Starts the first window so the counters are 0 rather than null before increment unboxes
        // them.
        resetStat();
    }

    /**
     * 添加统计
     *
     * @param log sunfire统计日志
     */
    public void add(SunfireStatLog log) {
        // Stays true for a null log, so add(null) falls through to increment, which ignores null,
        // and then to pushCloudAndReset, flushing the current window on demand.
        boolean equals = true;
        if (ObjectUtil.isNotNull(log)) {
            boolean timeout = isTimeout(log.getTs());
            String periodStr = DATE_FORMAT.format(log.getTs());
            equals = StringUtil.equals(period, periodStr);

            // Same hour and within 15 minutes of startMs, so the log simply joins the current
            // window.
            if (!timeout && equals) {
                increment(log);
                return;
            }
        }

        /**
         * 1. 超时：推送进行重置
         2. 不在同一小时周期内：1点，2点，3点
         */
        if (equals) {
            increment(log);
            pushCloudAndReset();
        } else {
            pushCloudAndReset();
            increment(log);
        }
    }


    private boolean isTimeout(Long ts) {
        // Unboxes ts, so the log must carry a timestamp.
        return ts - startMs >= UPLOAD_LIMIT_MS;
    }

    /**
     * 推送至云端并且重置状态
     */
    public void pushCloudAndReset() {
        // Success totals are sent before failure totals, and each is skipped when
        // convertSunfireLog returns null for an empty side.
        SunfireLog yLog = convertSunfireLog(StatusEnum.Y);
        if (ObjectUtil.isNotNull(yLog)) {
            SunfireLoggerUtil.info(yLog, null);
        }

        SunfireLog nLog = convertSunfireLog(StatusEnum.N);
        if (ObjectUtil.isNotNull(nLog)) {
            SunfireLoggerUtil.info(nLog, null);
        }

        // Reset runs only after both sends, so the emitted records carry the period of the window
        // being closed.
        resetStat();
    }

    private SunfireLog convertSunfireLog(StatusEnum se) {
        SunfireLog log = new SunfireLog();
        // All aggregated records share one action value, the BIZ_STAT code prefixed with AGG_.
        log.setBizAction("AGG_" + SunfireActionEnum.BIZ_STAT.getCode());
        log.setBizGroup(key);
        log.setBizCategory(subKey);
        log.setBizProperty(thirdKey);

        Long rt = okRt;
        Long cnt = okCnt;
        // Status N selects the failure pair; any other status keeps the success pair.
        if (ObjectUtil.equals(se, StatusEnum.N)) {
            rt = failRt;
            cnt = failCnt;
        }

        // A side with no calls and no time is not reported; e.g. 3 successes and 0 failures yield
        // only the Y record.
        if (rt <= 0 && cnt <= 0) {
            return null;
        }

        log.setStatus(se.getCode());
        // rt carries the window's summed milliseconds and bizExtra1 the call count, so an average
        // is rt / count, e.g. 450 / 3 = 150 ms.
        log.setRt(String.valueOf(rt));
        log.setBizExtra1(String.valueOf(cnt));
        log.setBizExtra2(period);
        log.setLogLevel(optSource);
        return log;
    }

    /**
     * 进行成功数及失败数递增
     *
     * @param log sunfire日志
     */
    private void increment(SunfireStatLog log) {
        if (ObjectUtil.isNull(log)) {
            return;
        }

        // The status picks the side, and rt is added as is, so the totals are sums, not averages.
        if (log.getStatus().isSuccess()) {
            okCnt++;
            okRt += log.getRt();
        } else {
            failCnt++;
            failRt += log.getRt();
        }
    }

    /**
     * 重置状态
     */
    private void resetStat() {
        okCnt = 0L;
        failCnt = 0L;
        okRt = 0L;
        failRt = 0L;
        // The window clock starts at reset time, not at the first log, so time without any logs
        // still counts toward the 15 minutes.
        startMs = System.currentTimeMillis();
        this.period = DATE_FORMAT.format(startMs);
    }
}
