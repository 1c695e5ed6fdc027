/*
 * Keeps the start-up timing state in static fields for one process. Begin marks come from
 * elapsedRealtime, and markShown turns whichever mark is set into a duration.
 */
package com.ralrolia.saas.pos.kds;

import android.os.SystemClock;

/**
 * 应用启动耗时（毫秒）：冷启动从进程的 Application 创建到首个页面可见，热启动从应用回到前台到页面可见。
 * 由 KdsApplication 记录，uploadBootTime 上报。
 */
public class TimeUtils {

    public static long sColdTime;

    public static long sHotTime;

    private static long sColdBegin;

    private static long sHotBegin;

    static void markColdBegin() {
        sColdBegin = SystemClock.elapsedRealtime();
    }

    static void markHotBegin() {
        sHotBegin = SystemClock.elapsedRealtime();
    }

    /**
     * 页面可见：冷启动只记一次，之后每次回到前台记热启动
     */
    static void markShown() {
        long now = SystemClock.elapsedRealtime();
        // Example: a cold begin at 1000 ms and shown at 3500 ms gives sColdTime 2500. Clearing
        // sColdBegin makes later resumes count as hot starts.
        if (sColdBegin > 0) {
            sColdTime = now - sColdBegin;
            sColdBegin = 0;
        } else if (sHotBegin > 0) {
            sHotTime = now - sHotBegin;
        }
        // Always cleared, so a resume with no new foreground entry records nothing.
        sHotBegin = 0;
    }
}
