/*
 * Classifies elapsed times in milliseconds as slow: DAO calls at 1000 ms or more, cloud
 * invocations at 3000 ms or more, with both bounds inclusive.
 */
package com.ralrolia.saas.pos.log.api.utils;

import java.util.concurrent.TimeUnit;

public class Limit {


    private static final long SLOW_DAO_MS = TimeUnit.SECONDS.toMillis(1);

    private static final long SLOW_CLOUD_INVOKE_MS = TimeUnit.SECONDS.toMillis(3);


    public static boolean isCloudSlowInvoke(long millis) {
        return gte(millis, SLOW_CLOUD_INVOKE_MS);
    }

    public static boolean isSlowDao(long millis) {
        return gte(millis, SLOW_DAO_MS);
    }

    private static boolean gte(long millis, long limit) {
        return millis >= limit;
    }



}
