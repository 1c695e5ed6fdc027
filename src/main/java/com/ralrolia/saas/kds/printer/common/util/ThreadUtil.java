/*
 * Pauses the current thread for the given time, and does nothing when the time is zero or
 * negative.
 */
package com.ralrolia.saas.kds.printer.common.util;

public class ThreadUtil {

    public static void sleep(long time) {
        if (time > 0) {
            try {
                Thread.sleep(time);
            } catch (InterruptedException e) {
            }
        }
    }

}
