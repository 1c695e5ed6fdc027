/*
 * Sends module-tagged log messages to an SLF4J logger named "baseRpc" when SLF4J is present and
 * bound to a real implementation, and to System.out otherwise. The static initializer makes this
 * choice once, at class load, by loading LoggerFactory and checking whether a probe logger is the
 * no-op NOPLogger; every method then branches on the resulting flag. Each message is prefixed with
 * its bracketed flag, and console output is also prefixed with the module name.
 */
package com.ralrolia.device.base.rpc.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

/**
 * 日志工具
 */
public class LogUtil {

    private static final String MODULE = "baseRpc";
    private static Logger logger;
    private static boolean isSlf4jValid = false;

    static {
        try {
            // If SLF4J is absent this throws ClassNotFoundException, which the catch below turns
            // into console logging.
            Class.forName("org.slf4j.LoggerFactory");

            final Logger log = LoggerFactory.getLogger("log");
            // With no binding, SLF4J hands out a NOPLogger that drops everything, so that case
            // also falls back to the console.
            if (!(log instanceof NOPLogger)) {
                logger = LoggerFactory.getLogger(MODULE);
                isSlf4jValid = true;
            }
        } catch (Throwable e) {
            System.out.println(MODULE + " [init], Throwable: " + e.getMessage());
            isSlf4jValid = false;
        }
    }

    public static void v(String flag, String msg) {
        if (isSlf4jValid) {
            logger.info("[" + flag + "]" + msg);
        } else {
            System.out.println(MODULE + " [" + flag + "]" + msg);
        }
    }

    public static void d(String flag, String msg) {
        if (isSlf4jValid) {
            // The console fallback prints at every level, so debug messages appear there even
            // though the SLF4J path may filter them.
            logger.debug("[" + flag + "]" + msg);
        } else {
            System.out.println(MODULE + " [" + flag + "]" + msg);
        }
    }

    public static void i(String flag, String msg) {
        if (isSlf4jValid) {
            logger.info("[" + flag + "]" + msg);
        } else {
            System.out.println(MODULE + " [" + flag + "]" + msg);
        }
    }

    public static void w(String flag, String msg) {
        if (isSlf4jValid) {
            logger.warn("[" + flag + "]" + msg);
        } else {
            System.out.println(MODULE + " [" + flag + "]" + msg);
        }
    }

    public static void e(String flag, String msg) {
        e(flag, msg, null);
    }

    public static void e(String flag, String msg, Throwable t) {
        if (isSlf4jValid) {
            // t is null when called through the two-argument overload; the console branch prints a
            // message and stack trace only for a non-null t.
            logger.error("[" + flag + "]" + msg, t);
        } else {
            System.out.println(MODULE + " [" + flag + "]" + msg);
            if (t != null) {
                System.out.println(MODULE + " [" + flag + "]" + t.getMessage());
                t.printStackTrace();
            }
        }
    }
}
