/*
 * Static logging front that forwards each level to one replaceable LogInterface; with no logger
 * set, every call is a silent no-op.
 */
package com.alibaba.androidspring.utils.log;

import com.alibaba.androidspring.utils.AndroidSpringSwitch;

public class Log {
    /**
     * Volatile so that a logger set on one thread is seen by logging calls on other threads; null
     * disables output.
     */
    private static volatile LogInterface logger;

    /**
     * The logger.
     *
     * @param p the logger
     */
    public static void setLogger(LogInterface p) {
        // Passing null turns all logging off.
        logger = p;
    }

    public static void debug(String msg) {
        if (logger != null) {
            logger.debug(msg);
        }
    }

    public static void debug(String msg, Throwable e) {
        if (logger != null) {
            logger.debug(msg, e);
        }
    }

    public static void info(String msg) {
        if (logger != null) {
            logger.info(msg);
        }
    }

    public static void info(String msg, Throwable e) {
        if (logger != null) {
            logger.info(msg, e);
        }
    }

    public static void warn(String msg) {
        if (logger != null) {
            logger.warn(msg);
        }
    }

    public static void warn(String msg, Throwable e) {
        if (logger != null) {
            logger.warn(msg, e);
        }
    }

    public static void error(String msg) {
        if (logger != null) {
            logger.error(msg);
        }
    }

    public static void error(String msg, Throwable e) {
        if (logger != null) {
            logger.error(msg, e);
        }
    }

    /**
     * Logged at info level, and only when a logger is set and
     * AndroidSpringSwitch.PRINT_RUNTIME_DATA is true.
     */
    public static void logRuntime(String info){

        if(logger!=null && AndroidSpringSwitch.PRINT_RUNTIME_DATA){
            logger.info(info);
        }

    }

}
