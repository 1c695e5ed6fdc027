/*
 * Static logging facade: each call reads the shared ILogger field and forwards the tag and message
 * to it, so replacing the field through resetLogImpl redirects all later calls. The overloads
 * differ only in the throwable and monitor flag they pass on.
 */
package com.ralrolia.pos.appstore.android.sdk.logger;

import app.store.sdk.log.SdkLogger;

import com.ralrolia.pos.appstore.android.sdk.able.ILogger;

/**
 * @description: 日志打印
 */
public final class Logger {


    /** 日志体 客户端注入 */
    public static ILogger logInstance = new SdkLogger();


    /** 若app有自己的log实现方法，可以通过reset覆盖 */
    public static void resetLogImpl(ILogger log) {
        // A null argument is ignored, so the current logger stays in place.
        if (null != log) {
            logInstance = log;
        }
    }

    public static void debug(String tag, String msg) {
        // Reading the field into a local variable keeps the null check and the call on the same
        // instance if the field is reassigned in between.
        ILogger log = logInstance;
        if (null != log) {
            log.debug(tag,msg);
        }
    }


    public static void info(String tag, String msg) {
        ILogger log = logInstance;
        if (null != log) {
            log.info(tag,msg, false);
        }
    }

    public static void info(String tag, String msg, boolean monitor) {
        ILogger log = logInstance;
        if (null != log) {
            log.info(tag,msg,monitor);
        }
    }


    public static void error(String tag, String msg) {
        ILogger log = logInstance;
        if (null != log) {
            log.error(tag,msg,null, false);
        }
    }

    public static void error(String tag, String msg, boolean monitor) {
        ILogger log = logInstance;
        if (null != log) {
            log.error(tag,msg,null, monitor);
        }
    }


    public static void error(String tag, String msg, Throwable e) {
        ILogger log = logInstance;
        if (null != log) {
            // Monitor follows the throwable: a non-null e reports with monitor true, and a null e
            // behaves like error(tag, msg).
            log.error(tag,msg,e, null != e);
        }
    }


    public static void error(String tag, String msg, Throwable e, boolean monitor) {
        ILogger log = logInstance;
        if (null != log) {
            log.error(tag,msg,e, monitor);
        }
    }

}
