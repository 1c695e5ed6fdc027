/*
 * Holds a per-thread trace id; each thread sees only its own value, and clearTraceid resets that
 * thread to null.
 */
package com.ralrolia.device.devicemng.track;

public class DMTrace {
    private static final ThreadLocal<String> TRACE_ID = new ThreadLocal<>();

    public static void setTraceId(String traceId) {
        TRACE_ID.set(traceId);
    }

    public static String getTraceId() {
        return TRACE_ID.get();
    }

    public static void clearTraceid() {
        TRACE_ID.remove();
    }
}
