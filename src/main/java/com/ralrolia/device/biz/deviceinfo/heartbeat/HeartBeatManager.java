/*
 * Schedules, reschedules and cancels a wake-up alarm that launches a given BroadcastReceiver,
 * Service or Activity class. Every method builds its PendingIntent through getPendingIntent with
 * the same request code and flag, so for one class they all address the same alarm, and a new
 * schedule replaces the pending one. On API 19 and above the alarms fire once, so the heartbeat
 * goes on only if a start method is called again after each firing.
 */
package com.ralrolia.device.biz.deviceinfo.heartbeat;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

public class HeartBeatManager {
    private static final String TAG = HeartBeatManager.class.getSimpleName();

    /**
     * In seconds, the unit the delaySeconds parameters take; the methods multiply by 1000, so 110
     * becomes 110000 ms.
     */
    public static final int INTERVAL_SECONDS = 110;

    /**
     * Fixed so each call for a class yields an equal PendingIntent, which is how stopHeartBeat
     * cancels what the start methods set.
     */
    private static final int REQUEST_CODE = 0;

    /**
     * Fires at once, since startTime has no delay added. delaySeconds is used only below API 19,
     * as the setRepeating interval. Exceptions are logged and swallowed.
     */
    public static void startHeartBeat(Context context, int delaySeconds, Class<?> cls) {
        Log.d(TAG, "startHeartBeat: " + cls);
        try {
            context = context.getApplicationContext();
            PendingIntent pendingIntent = getPendingIntent(context, cls);

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            long startTime = SystemClock.elapsedRealtime();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, startTime, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, startTime, pendingIntent);
            } else {
                // Below API 19 this alarm repeats on its own, which is why startHeartBeatAgain
                // sets nothing on these versions.
                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, startTime, delaySeconds * 1000, pendingIntent);
            }
        } catch (Exception e) {
            Log.e(TAG, "startHeartBeat Exception: " + e.getMessage());
        }
    }

    /**
     * 通过反复设置闹钟触发，切换成setExact模式
     *
     * @param context
     * @param delaySeconds 下次闹钟的延时时间
     * @param cls          闹钟执行的动作类
     */
    public static void startHeartBeatAgain(Context context, int delaySeconds, Class<?> cls) {
        // Sets the next one-shot alarm delaySeconds from now, e.g. 110 gives elapsedRealtime plus
        // 110000 ms. Any Throwable is caught and logged.
        try {
            context = context.getApplicationContext();
            PendingIntent pendingIntent = getPendingIntent(context, cls);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delaySeconds * 1000, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delaySeconds * 1000, pendingIntent);
            }
        } catch (Throwable e) {
            Log.e(TAG, "startHeartBeatAgain Exception: " + e.getMessage());
        }

    }


    /**
     * Cancels by matching an equal PendingIntent; unlike the start methods, nothing here is
     * caught.
     */
    public static void stopHeartBeat(Context context, Class<?> cls) {
        Log.d(TAG, "stopHeartBeat: " + cls);
        context = context.getApplicationContext();
        PendingIntent pendingIntent = getPendingIntent(context, cls);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Chooses the PendingIntent kind by class type, checking receiver, then service, then
     * activity; any other class yields null.
     */
    private static PendingIntent getPendingIntent(Context context, Class cls) {
        Intent intent = new Intent(context, cls);
        PendingIntent pendingIntent = null;
        if (BroadcastReceiver.class.isAssignableFrom(cls)) {
            pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (Service.class.isAssignableFrom(cls)) {
            pendingIntent = PendingIntent.getService(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else if (Activity.class.isAssignableFrom(cls)) {
            pendingIntent = PendingIntent.getActivity(context, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

}
