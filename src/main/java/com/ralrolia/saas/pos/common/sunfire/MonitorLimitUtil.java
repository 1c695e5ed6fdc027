/*
 * Classifies a duration in milliseconds as slow by comparing it with fixed inclusive thresholds:
 * 1000 ms for DAO work and 3000 ms for cloud calls, so exactly 1000 ms counts as a slow DAO call.
 */
package com.ralrolia.saas.pos.common.sunfire;

import java.util.concurrent.TimeUnit;

@SuppressWarnings("all")
public class MonitorLimitUtil {

    /**
     * DAO操作超过1s
     */
    private static final long SLOW_DAO_MS = TimeUnit.SECONDS.toMillis(1);
    /**
     * 云端接口超过3s
     */
    private static final long SLOW_CLOUD_INVOKE_MS = TimeUnit.SECONDS.toMillis(3);

    public static boolean isCloudSlowInvoke(long ms){
        return gte(ms, SLOW_CLOUD_INVOKE_MS);
    }

    public static boolean isSlowDao(long ms){
        return gte(ms, SLOW_DAO_MS);
    }

    private static boolean gte(long ms1, long ms2){
        return ms1>=ms2;
    }

}
