/*
 * Schedules TimerTask objects at a fixed rate, in milliseconds, on a shared pool of two daemon
 * threads that are all named device-timer. The caller stops a repetition through the returned
 * ScheduledFuture.
 */
package com.ralrolia.device.utils;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 定时任务：延迟 delay 毫秒后执行，之后每隔 period 毫秒执行一次
 */
public class TimeUtils {

    private static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(2, r -> {
        Thread t = new Thread(r, "device-timer");
        t.setDaemon(true);
        return t;
    });

    public static ScheduledFuture<?> schedule(TimerTask task, long delay, long period) {
        return SCHEDULER.scheduleAtFixedRate(task, delay, period, TimeUnit.MILLISECONDS);
    }
}
