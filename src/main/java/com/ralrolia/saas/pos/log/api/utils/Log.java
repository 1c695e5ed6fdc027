/*
 * Writes tagged messages through SLF4J when a real binding is present, and otherwise prints
 * "tag:content" to standard output. A static initializer probes the classpath once at class load
 * and stores the outcome in two flags. Every level method reads those flags, and the level methods
 * differ only in the SLF4J level they call.
 */
package com.ralrolia.saas.pos.log.api.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

public class Log {

    private static boolean isTlogValid = false;
    private static boolean isSlf4jValid = false;

    static {
        try {
            Class.forName("com.taobao.tao.log.TLog");
            isTlogValid = false;
        } catch (ClassNotFoundException e) {
            isTlogValid = false;
        }

        try {
            Class.forName("org.slf4j.LoggerFactory");
            Logger logger = LoggerFactory.getLogger("log");
            // LoggerFactory returns a NOPLogger when no SLF4J provider is bound, so that case
            // counts as unusable and output falls back to standard output.
            if (!(logger instanceof NOPLogger)) {
                isSlf4jValid = true;
            }
        } catch (Exception e) {
            isSlf4jValid = false;
        }
    }
    /**
     * Logs at info level, the same as i.
     */
    public static void v(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).info(content);
            } else {
                // The fallback ignores the level, so debug and error messages print the same way
                // with no level marker.
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void d(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).debug(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void i(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).info(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void w(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).warn(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void e(String tag, String content) {
        if (!isTlogValid) {
            if (isSlf4jValid) {
                LoggerFactory.getLogger(tag).error(content);
            } else {
                System.out.println(tag + ":" + content);
            }
        }
    }

    public static void sls(Logger logger, String s) {
    }
}
