/*
 * Sends SDK log messages to an SLF4J logger when a real SLF4J binding is found at class load, and
 * to android.util.Log otherwise. Each call only wraps its work in a task handed to LogExecutor, so
 * formatting, output and the optional FileLogWriter copy run wherever that executor runs them.
 * info and error with flush set also pass the tagged message to FileLogWriter.
 */
package app.store.sdk.log;

import android.util.Log;

import com.ralrolia.pos.appstore.android.sdk.able.ILogger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLogger;

public class SdkLogger implements ILogger {

    /**
     * Set once by the static block; without an SLF4J binding LoggerFactory returns a NOPLogger,
     * which leaves this false.
     */
    public static boolean slf4jAvailable = false;

    static {
        try {
            Class.forName("org.slf4j.LoggerFactory");
            Logger logger = LoggerFactory.getLogger("log");
            if (!(logger instanceof NOPLogger)) {
                slf4jAvailable = true;
            }
        } catch (Throwable e) {
            // Catching Throwable lets a missing SLF4J class fall back to android.util.Log instead
            // of failing class initialisation.
            slf4jAvailable = false;
            e.printStackTrace();
        }
    }

    public Logger logger = null;

    public SdkLogger() {
        if (slf4jAvailable) {
            // Created only when the check passed, so logger stays null when slf4jAvailable was
            // false at construction.
            logger = LoggerFactory.getLogger("AppStoreSDK");
        }
    }

    @Override
    public void debug(final String tag, final String msg) {
        LogExecutor.execute(() -> {
            if (logger != null) {
                try {
                    logger.debug("[" + tag + "] " + msg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                // The thread name read here is that of the thread running the task, not the
                // caller's.
                Log.d("[" + Thread.currentThread().getName() + "-AppStoreSDK#" + tag + "]", msg);
            }
        });
    }

    @Override
    public void error(final String tag, final String msg, final Throwable e, boolean flush) {
        LogExecutor.execute( () ->{
            if (slf4jAvailable) {
                try {
                    logger.error("[" + tag + "] " + msg, e);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            } else {
                Log.e("[" + Thread.currentThread().getName() + "-AppStoreSDK#" + tag + "]", msg, e);
            }
            if (flush) {
                try {
                    FileLogWriter.write("AppStoreSDK#" + tag, msg);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    @Override
    public void info(final String tag, final String msg, final boolean flush) {
        LogExecutor.execute(() -> {
            if (slf4jAvailable) {
                try {
                    logger.info("[" + tag + "] " + msg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                Log.i("[" + Thread.currentThread().getName() + "-AppStoreSDK#" + tag + "]", msg);
            }
            if (flush) {
                try {
                    FileLogWriter.write("AppStoreSDK#" + tag, msg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
