/*
 * Turns feature hits into aggregated Sunfire statistics. Every overload funnels into the
 * nine-argument dot. That method fills defaults, resolves the action and sub code from the feature
 * enums and collects each feature's third key. It then hands one SunfireStatLog to
 * SunfireLoggerUtil.memStatInfo for in-memory aggregation. Failures are logged to the Sunfire log
 * and swallowed, so tracking does not break the caller.
 */
package com.ralrolia.saas.pos.common.sunfire;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.enums.dot.FeatureEnum;
import com.ralrolia.saas.pos.common.enums.dot.SunfireActionEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerConstants;
import com.ralrolia.saas.pos.component.log.enums.StatusEnum;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartDotUtil {

    private static final Logger logger = LoggerFactory.getLogger(LoggerConstants.SUNFIRE_LOG);

    /**
     * Counts one hit of a single feature with zero duration and success status.
     */
    public static void dot(FeatureEnum featureEnum) {
        dot(ImmutableList.of(featureEnum));
    }

    /**
     * Derives status and error fields from a business result. A null result counts as success with
     * no error; a failed one becomes N with its error code and message.
     */
    public static void dot(FeatureEnum featureEnum, Long rt, CommonBizResult bizResult, String monitorLevel) {
        try {
            StatusEnum statusEnum = StatusEnum.Y;
            String errCode = null, errMessage = null;
            if (bizResult != null) {
                statusEnum = bizResult.isSuccess() ? StatusEnum.Y : StatusEnum.N;
                errCode = bizResult.getErrorCode();
                errMessage = bizResult.getErrorMsg();
            }
            dot(featureEnum, rt, statusEnum, errCode, errMessage, monitorLevel);
        } catch (Throwable t) {
            LoggerAsynUtil.error(t, logger, "埋点异常");
        }
    }

    /**
     * A null success flag is taken as success.
     */
    public static void dot(FeatureEnum featureEnum, Long rt, Boolean success, String errCode, String errMessage) {
        if (success == null) {
            success = true;
        }
        dot(featureEnum, rt, success ? StatusEnum.Y : StatusEnum.N, errCode, errMessage);
    }

    public static void dot(FeatureEnum featureEnum, Long rt, StatusEnum statusEnum, String errCode, String errMessage) {
        dot(ImmutableList.of(featureEnum), rt, statusEnum, errCode, errMessage, null);
    }

    public static void dot(FeatureEnum featureEnum, Long rt, StatusEnum statusEnum, String errCode, String errMessage, String monitorLevel) {
        dot(ImmutableList.of(featureEnum), rt, statusEnum, errCode, errMessage, null, null, monitorLevel, null);
    }

    /**
     * Each list overload adds one null argument until the full form is reached, where rt, status
     * and monitor level get their defaults.
     */
    public static void dot(List<FeatureEnum> featureEnumList) {
        dot(featureEnumList, null);
    }

    public static void dot(List<FeatureEnum> featureEnumList, Long rt) {
        dot(featureEnumList, rt, null);
    }

    public static void dot(List<FeatureEnum> featureEnumList, Long rt, StatusEnum statusEnum) {
        dot(featureEnumList, rt, statusEnum, null, null);
    }

    public static void dot(List<FeatureEnum> featureEnumList, Long rt, StatusEnum statusEnum, String errCode, String errMessage) {
        dot(featureEnumList, rt, statusEnum, errCode, errMessage, null);
    }

    public static void dot(List<FeatureEnum> featureEnumList, Long rt, StatusEnum statusEnum, String errCode, String errMessage, String monitorLevel) {
        dot(featureEnumList, rt, statusEnum, errCode, errMessage, monitorLevel, null);
    }

    public static void dot(List<FeatureEnum> featureEnumList, Long rt, StatusEnum statusEnum, String errCode, String errMessage, String monitorLevel, String optSource) {
        dot(featureEnumList, rt, statusEnum, errCode, errMessage, monitorLevel, optSource, null, null);
    }

    /**
     * Defaults: a null rt becomes 0, a null status becomes Y, and an empty monitor level becomes
     * IGNORE.
     */
    public static void dot(List<FeatureEnum> featureEnumList, Long rt, StatusEnum statusEnum, String errCode, String errMessage, String monitorLevel, String optSource, String extra, Boolean printDetailLog) {
        try {
            if (rt == null) {
                rt = 0L;
            }
            if (statusEnum == null) {
                statusEnum = StatusEnum.Y;
            }
            if (StringUtil.isEmpty(monitorLevel)) {
                monitorLevel = MonitorLevelEnum.IGNORE.name();
            }
            // An empty or null list logs an error and records nothing.
            if (CollectionUtil.isEmpty(featureEnumList)) {
                LoggerAsynUtil.error(logger, "埋点异常featureEnumList is null");
                return;
            }

            List<String> thirdKeys = new ArrayList<>();
            SunfireActionEnum actionEnum = null;
            String subCode = null;
            // Action and sub code are overwritten on each pass, so with several features the last
            // one decides them while every third key is kept. For example, features with third
            // keys a and b yield one log with thirdKey [a, b].
            for (FeatureEnum featureEnum : featureEnumList) {
                actionEnum = SunfireActionEnum.getActionByCode(featureEnum.getPrimerKey());
                subCode = featureEnum.getSubCode();
                thirdKeys.add(featureEnum.getThirdKey());
            }

            // A primer key with no matching action drops the whole record.
            if (actionEnum == null) {
                LoggerAsynUtil.error(logger, "埋点异常 SunfireActionEnum.getActionByCode key=null {0}", featureEnumList);
                return;
            }

            // One stat log carries all third keys; the aggregator splits it into one counter per
            // third key.
            SunfireLoggerUtil.memStatInfo(SunfireStatLog.builder()
                    .key(actionEnum)
                    .subKey(subCode)
                    .thirdKey(thirdKeys)
                    .optSource(optSource)
                    .rt(rt)
                    .status(statusEnum)
                    .errCode(errCode)
                    .errMessage(errMessage)
                    .monitorLevel(monitorLevel)
                    .extra(extra)
                    .printDetailLog(printDetailLog)
                    .build());

        } catch (Throwable t) {
            LoggerAsynUtil.error(t, logger, "功能打点异常");
        }
    }
}
