/*
 * Reports this process's total PSS in kilobytes. It asks ActivityManager for the current pid first
 * and falls back to Debug.getMemoryInfo.
 */
package com.ralrolia.device.devicemng.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Process;

/**
 * 进程内存
 */
public class MemoryUtil {

    /**
     * 本进程当前占用的内存（PSS，KB）
     */
    public static long getCurrentMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            Debug.MemoryInfo[] infos = am.getProcessMemoryInfo(new int[]{Process.myPid()});
            // When there is no service, an empty array or a null entry, control falls through to
            // reading the calling process directly through Debug.
            if (infos != null && infos.length > 0 && infos[0] != null) {
                return infos[0].getTotalPss();
            }
        }
        Debug.MemoryInfo info = new Debug.MemoryInfo();
        Debug.getMemoryInfo(info);
        return info.getTotalPss();
    }
}
