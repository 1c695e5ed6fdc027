/*
 * Keeps one process-wide Android Context and the System.nanoTime reading taken when it was stored.
 * Once a non-null context is stored, later set calls change nothing, and get returns null until
 * then.
 */
package com.ralrolia.saas.pos.component.android;

import android.content.Context;

/**
 * AndroidContextHolder
 */
public class AndroidContextHolder {

    private static volatile Context CTX = null;

    /**
     * Starts at class-load time; set overwrites it when the context is first stored.
     */
    private static volatile long NANO_TIME = System.nanoTime();

    private AndroidContextHolder() {}

    public static void set(Context context) {
        if (null == CTX) {
            synchronized (AndroidContextHolder.class) {
                if (null == CTX) {
                    CTX = context;
                    NANO_TIME = System.nanoTime();
                }
            }
        }
    }

    public static long getNanoTime() {
        return NANO_TIME;
    }

    public static Context get() {
        return CTX;
    }
}
