/*
 * Stand-in for the push SDK's log (com.taobao.accs; the SDK cannot be had here): slf4j.
 */
package com.taobao.accs.utl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ALog {

    private static final Logger LOGGER = LoggerFactory.getLogger("ACCS");

    public static volatile boolean isUseTlog;

    private static volatile boolean printLog;

    public static void setPrintLog(boolean print) {
        printLog = print;
    }

    /**
     * Args are dropped here; the SDK's log adds them to the message.
     */
    public static void d(String tag, String msg, Object... args) {
        if (printLog) {
            LOGGER.debug(tag + ": " + msg);
        }
    }

    public static void i(String tag, String msg, Object... args) {
        if (printLog) {
            LOGGER.info(tag + ": " + msg);
        }
    }

    public static void e(String tag, String msg, Object... args) {
        LOGGER.error(tag + ": " + msg);
    }
}
