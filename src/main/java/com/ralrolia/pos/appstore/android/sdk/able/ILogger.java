/*
 * Logging contract with debug, info and error levels; info and error also take a saveLog flag.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface ILogger {
    void debug(String tag, String message);

    void info(String tag, String message, boolean saveLog);

    void error(String tag, String message, Throwable throwable, boolean saveLog);
}
