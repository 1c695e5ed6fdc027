/*
 * Holds gateway header names, per-environment endpoint URLs and target cluster names. It also
 * keeps a shared concurrent map from trace id to a locally recorded response time; each entry is
 * read once through popResponseTime and can be overwritten in bulk through updateAllResponseTime.
 */
package com.ralrolia.device.base.rpc.saas;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * 常量类
 *
 */
public class Consts {

    public final static String HEADER_TOKEN_KEY = "x-gw-token";

    public final static String HEADER_SIGN_KEY = "x-gw-sign";

    public final static String HEADER_SIGN_TYPE_KEY = "x-gw-key-type";

    public final static String HEADER_SESSION_KEY = "x-gw-sid";

    public final static String HEADER_TRACE_ID = "x-gw-tid";

    /**
     * The methods in this class never add keys; they only remove or replace existing ones.
     */
    public final static Map<String, Long> responseTimeMap = new ConcurrentHashMap<>();


    public final static String SAAS_PRE_URL = "https://pre-saas.gateway.example/saas-gw/secure/req";

    public final static String SAAS_PRO_URL = "https://saas.gateway.example/saas-gw/secure/req";

    public final static String SAAS_DAILY_URL = "https://pre-saas.gateway.example/saas-gw/forward/daily/saas-gw/secure/req";

    public final static String SAAS_PRE_TARGET_CLUSTER = "alibaba-pre";

    public final static String SAAS_PRO_TARGET_CLUSTER = "alibaba-prod";

    public final static String SAAS_DAILY_TARGET_CLUSTER = "alibaba-inc";

    // 获取当前traceId对应的本地响应时间
    public static long popResponseTime(final String traceId) {
        if (traceId == null) {
            return 0L;
        }
        // A trace id with no entry yields 0 rather than null, so 0 also means that no time was
        // recorded.
        if (!responseTimeMap.containsKey(traceId)) {
            return 0L;
        } else {
            // remove returns the value and deletes the entry in one step, so a second pop for the
            // same id returns 0. The null check covers an entry that another thread removed after
            // containsKey.
            Long responseTime = responseTimeMap.remove(traceId);
            return responseTime != null ? responseTime : 0L;
        }
    }

    // 更新所有traceId的本地响应时间
    public static void updateAllResponseTime(final long responseTime) {
        try {
            for (String traceId : responseTimeMap.keySet()) {
                // replace only changes keys that are still present, so an entry popped
                // concurrently is not recreated. Any exception raised during the loop is
                // swallowed.
                responseTimeMap.replace(traceId, responseTime);
            }
        } catch (Exception e) {
        }
    }

}
