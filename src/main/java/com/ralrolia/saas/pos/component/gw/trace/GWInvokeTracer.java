/*
 * Records gateway calls per thread and checks the server timestamps that come back in responses. A
 * caller brackets its work with startTrace and endTrace, which create and clear a thread-local
 * list. While that list exists, GwInvokeTraceCallback appends a GWInvokeTrace for each completed
 * call, and getTrace reads the list on the same thread. After every completion or error, the
 * response header date goes to parseCloudServerDate. That method updates the shared
 * GloabContext.CLOUD_SERVER_DATE and may raise a clock-difference alarm.
 */
package com.ralrolia.saas.pos.component.gw.trace;

import com.ralrolia.device.base.rpc.IServiceInvokeCallback;
import com.ralrolia.device.base.rpc.exception.SaasException;
import com.ralrolia.saas.pos.common.enums.MonitorLevelEnum;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.sunfire.SunfireLog;
import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.base.GloabContext;
import com.ralrolia.saas.pos.component.gw.error.ProxyErrorCodes;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import saasgw.MethodInvokeResult;

public final class GWInvokeTracer {
    private static final Logger LOGGER = LoggerFactory.getLogger("baseRpc");

    /**
     * Cutoff in epoch milliseconds; response timestamps at or before it are logged and ignored.
     */
    private static final long CONSTENTS_DATE = DateUtil.parseDate("2024-03-01 01:00:00").getTime();

    /**
     * Returns the thread's live list, not a copy. It returns an immutable empty list when tracing
     * was not started or nothing has been recorded yet.
     */
    public static List<GWInvokeTrace> getTrace() {
        List<GWInvokeTrace> list = THREAD_LOCAL.get();
        return CollectionUtil.isEmpty(list) ? Collections.emptyList() : list;
    }

    private static final ThreadLocal<LinkedList<GWInvokeTrace>> THREAD_LOCAL = new ThreadLocal<>();

    /**
     * Replaces any list already present, so calling it again discards earlier records on this
     * thread.
     */
    public static void startTrace() {
        THREAD_LOCAL.set(new LinkedList<>());
    }

    /**
     * Sets the value to null instead of removing it, which makes started() false so later calls
     * are not recorded.
     */
    public static void endTrace() {
        THREAD_LOCAL.set(null);
    }

    private static boolean started() {
        return ObjectUtil.isNotNull(THREAD_LOCAL.get());
    }

    private static void addSingleTrace(final MethodInvokeResult result) {
        if (started()) {
            List<GWInvokeTrace> traces = THREAD_LOCAL.get();
            // The end stamp comes from System.nanoTime, so getRt only gives a meaningful duration
            // if the result's start time uses the same clock.
            traces.add(new GWInvokeTrace(genMethodSign(result), result.getInvokeStartTime(), System.nanoTime()));
        }
    }

    /**
     * Builds service:version_method. When argument types exist, it appends '~' and then the
     * upper-cased first character of each non-null type. For example, service OrderService,
     * version 1.0, method query and types java.lang.String and long give
     * OrderService:1.0_query~JL. Returns null when the result, service or method is null.
     */
    private static String genMethodSign(MethodInvokeResult result) {
        if (ObjectUtil.isNull(result) || ObjectUtil.isNull(result.getService())
                || ObjectUtil.isNull(result.getMethod())) {
            return null;
        }
        StringBuilder sb = new StringBuilder("");
        String[] argTypes = result.getArgTypes();
        if (ArrayUtil.isNotEmpty(argTypes)) {
            sb = new StringBuilder("~");
            for (String argType : argTypes) {
                if (ObjectUtil.isNull(argType)) {
                    continue;
                }
                sb.append(argType.substring(0, 1).toUpperCase());// 取首字母大写
            }
        }
        return result.getService() + ":" + result.getVersion()
                + "_" + result.getMethod()
                + sb;
    }

    public static class GwInvokeTraceCallback implements IServiceInvokeCallback {

        @Override
        public void onInvokedStart(Object proxy, Method method) {
        }

        @Override
        public void onInvokedComplete(Method method, MethodInvokeResult result) {
            // Any failure while recording is logged and swallowed so that tracing does not break
            // the call; the finally block still processes the server date.
            try {
                addSingleTrace(result);
            } catch (Throwable tr) {
                LoggerAsynUtil.error(tr, LOGGER, "GwInvokeTraceCallback onInvokedComplete Throwable Message {0}", tr.getMessage());
            } finally {
                parseCloudServerDate(result.getResponseHeaderDate());
            }
        }

        @Override
        public void onInvokedError(Method method, MethodInvokeResult result, Throwable t) {
            // A SaasException whose code matches a ProxyErrorCodes entry becomes a
            // CommonBizException with that code and the original message. Any IOException becomes
            // a NET_ERROR exception. Other throwables are left alone and the method returns
            // normally.
            try {
                if (t instanceof SaasException) {
                    SaasException saasException = (SaasException) t;
                    if (ProxyErrorCodes.getByCode(saasException.getCode()) != null) {
                        throw new CommonBizException(ProxyErrorCodes.getByCode(saasException.getCode()), saasException.getMessage());
                    }
                }
                if (t instanceof IOException) {
                    throw new CommonBizException(ProxyErrorCodes.NET_ERROR, ProxyErrorCodes.NET_ERROR.getMsg());
                }
            } finally {
                parseCloudServerDate(result.getResponseHeaderDate());
            }
        }

        /**
         * The shared date is reset to 0 first, so a rejected timestamp leaves it at 0.
         * Non-positive values are skipped silently and values at or before the cutoff are logged.
         * An accepted value is stored and then checked by diffDayAlarm.
         */
        private void parseCloudServerDate(long timeStamp) {
            GloabContext.CLOUD_SERVER_DATE = 0L;
            if (timeStamp <= 0) {
                return;
            }
            if (timeStamp <= CONSTENTS_DATE){
                LoggerAsynUtil.info(LOGGER, "网络返回云端时间异常:{0},{1},{2}", DateUtil.format(new Date(timeStamp), "yyyy-MM-dd hh:mm:ss"), timeStamp, CONSTENTS_DATE);
                return;
            }
            if (timeStamp <= GloabContext.CLOUD_SERVER_DATE){
                LoggerAsynUtil.info(LOGGER, "网络返回云端时间小于上次异常:{0},{1},{2}", DateUtil.format(new Date(timeStamp), "yyyy-MM-dd hh:mm:ss"), timeStamp, GloabContext.CLOUD_SERVER_DATE);
                return;
            }
            GloabContext.CLOUD_SERVER_DATE = timeStamp;
            diffDayAlarm(timeStamp);
        }

        /**
         * Emits an ERROR-level Sunfire monitor record with status N and code 1002, plus an error
         * log, when DateUtil.getDiffDays puts the cloud date at least one day from local time. Any
         * exception is reduced to a warning.
         */
        private void diffDayAlarm(long timeStamp){
            try {
                Date cloudDate = GloabContext.parseCloudServerDate(timeStamp);
                if (cloudDate == null){
                    return;
                }

                if (Math.abs(DateUtil.getDiffDays(new Date(), cloudDate)) < 1){
                    return;
                }

                String msg = String.format("本地时间和云上时间差值大于1天，云上时间:%s，本地时间:%s", DateUtil.format(cloudDate, "yyyy-MM-dd hh:mm:ss"), DateUtil.format(new Date(), "yyyy-MM-dd hh:mm:ss"));
                // 输出sunfire
                SunfireLog log = new SunfireLog();
                log.setStatus("N");
                log.setBizAction("LS_BASE_MONITOR");
                log.setBizCategory("SYSTEM_TIME_CHECK");
                log.setErrorCode("1002");
                log.setErrorMessage("设备系统时间不正确");
                log.setLogLevel(MonitorLevelEnum.ERROR.name());
                SunfireLoggerUtil.info(log, msg);
                LoggerAsynUtil.error(LOGGER, msg);
            }catch (Throwable e){
                LOGGER.warn("采集时间异常");
            }
        }
    }

}
