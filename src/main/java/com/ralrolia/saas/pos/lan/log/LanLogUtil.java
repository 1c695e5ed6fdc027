/*
 * Sends LAN-module log lines to an SLF4J logger named by MODULE or, when no SLF4J binding is
 * present, to standard output. The static initializer picks the path once, at class load, and the
 * four level methods share that choice and the openLanLog switch. Each call formats "tag:msg", and
 * the console path adds a "Lan#" prefix, so debug("Conn", "ok") prints "Lan#Conn:ok". Exceptions
 * thrown while logging are swallowed.
 */
package com.ralrolia.saas.pos.lan.log;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

/**
 * LAN日志输出类
 */
public class LanLogUtil {

    private static String MODULE = "Lan";
    private static String SEPARATOR = "#";
    private static String SPLITOR = ":";

    private static Logger logger;

    /**
     * Stays false if the class lookup throws or only a no-op logger is bound, and then every level
     * goes to System.out.
     */
    private static boolean isSlf4jValid = false;

    /**
     * Public switch checked first by every level method; setting it to false silences both the
     * SLF4J and the console path.
     */
    public static Boolean openLanLog = true;

    static {
        try {
            Class.forName("org.slf4j.LoggerFactory");
            // 如果初始化得到一个NOPLogger，表示没有打印引擎
            if (!(LoggerFactory.getLogger("log") instanceof NOPLogger)) {
                logger = LoggerFactory.getLogger(MODULE);
                isSlf4jValid = true;
            }
        } catch (Exception e) {
            isSlf4jValid = false;
        }
    }

    public static void debug(String tag, String msg) {

        if (!openLanLog) {
            return;
        }

        try {
            if (isSlf4jValid) {
                logger.debug(tag + SPLITOR + msg);
            } else {
                // Console output carries no level, so debug, info, warn and error lines look the
                // same.
                System.out.println(MODULE + SEPARATOR + tag + SPLITOR + msg);
            }
        } catch (Exception ignore) {
        }

    }

    public static void info(String tag, String msg) {

        if (!openLanLog) {
            return;
        }

        try {
            if (isSlf4jValid) {
                logger.info(tag + SPLITOR + msg);
            } else {
                System.out.println(MODULE + SEPARATOR + tag + SPLITOR + msg);
            }
        } catch (Exception ignore) {
        }

    }

    public static void warn(String tag, String msg) {

        if (!openLanLog) {
            return;
        }

        try {
            if (isSlf4jValid) {
                logger.warn(tag + SPLITOR + msg);
            } else {
                System.out.println(MODULE + SEPARATOR + tag + SPLITOR + msg);
            }
        } catch (Exception ignore) {
        }

    }

    public static void error(String tag, String msg) {

        if (!openLanLog) {
            return;
        }

        try {
            if (isSlf4jValid) {
                logger.error(tag + SPLITOR + msg);
            } else {
                System.out.println(MODULE + SEPARATOR + tag + SPLITOR + msg);
            }
        } catch (Exception ignore) {
        }


    }
}
