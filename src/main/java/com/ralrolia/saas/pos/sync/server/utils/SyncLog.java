/*
 * Routes tagged log lines either to an SLF4J logger or to android.util.Log, with the choice made
 * once by a background task. Until that task finishes, and whenever SLF4J is absent or bound to
 * its no-op logger, calls go to Android Log with MODULE, "#" and the tag as the log tag. Once it
 * succeeds, calls go to SLF4J as tag, "#" and the message.
 */
package com.ralrolia.saas.pos.sync.server.utils;

import android.util.Log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

public class SyncLog {

    private static String MODULE = "accs_log";
    private static String SEPARATOR = "#";
    private static Logger logger;
    /**
     * Volatile so that logging threads see the worker's result. It is written after logger, so a
     * reader that sees true also sees the logger.
     */
    private static volatile boolean isSlf4jValid = false;


    static {
        // Handed to SyncThreadUtil.runOnWorkThread, so log calls made before the task sets the
        // flag still use Android Log.
        SyncThreadUtil.runOnWorkThread(new Runnable() {

            @Override
            public void run() {
                try {
                    Class.forName("org.slf4j.LoggerFactory");
                    Logger slf4jLogger = LoggerFactory.getLogger(MODULE);
                    // SLF4J returns the NOP logger when no binding is present; staying on Android
                    // Log then keeps output from being discarded.
                    if (!(slf4jLogger instanceof NOPLogger)) {
                        logger = slf4jLogger;
                        isSlf4jValid = true;
                    }
                } catch (Exception e) {
                    isSlf4jValid = false;
                }
            }
        });
    }

    public static void v(String tag, String message) {
        if (isSlf4jValid) {
            // SLF4J has no verbose level, so v logs at debug just like d.
            logger.debug(tag + SEPARATOR + message);
        } else {
            Log.v(MODULE + SEPARATOR + tag, message);
        }
    }

    public static void d(String tag, String message) {
        if (isSlf4jValid) {
            logger.debug(tag + SEPARATOR + message);
        } else {
            Log.d(MODULE + SEPARATOR + tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (isSlf4jValid) {
            logger.info(tag + SEPARATOR + message);
        } else {
            Log.i(MODULE + SEPARATOR + tag, message);
        }
    }

    public static void w(String tag, String message) {
        if (isSlf4jValid) {
            logger.warn(tag + SEPARATOR + message);
        } else {
            Log.w(MODULE + SEPARATOR + tag, message);
        }
    }

    public static void e(String tag, String message) {
        if (isSlf4jValid) {
            logger.error(tag + SEPARATOR + message);
        } else {
            Log.e(MODULE + SEPARATOR + tag, message);
        }
    }
}
