/*
 * A thin wrapper that routes every log call to one SLF4J logger named SYNC_DOWN_MODULE and checks
 * whether the level is enabled before delegating.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerUtil {

    private static final String SYNC_LOGGER_NAME = "SYNC_DOWN_MODULE";
    private static final Logger LOGGER = LoggerFactory.getLogger(SYNC_LOGGER_NAME);

    /**
     * Arguments fill SLF4J {} placeholders; a trailing Throwable with no placeholder left is
     * logged with its stack trace, which the error and warn callers rely on.
     */
    public static void trace(String format, Object... arguments) {
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace(format, arguments);
        }
    }

    public static void debug(String format, Object... arguments) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(format, arguments);
        }
    }

    public static void info(String format, Object... arguments) {
        if (LOGGER.isInfoEnabled()) {
            LOGGER.info(format, arguments);
        }
    }

    public static void warn(String format, Object... arguments) {
        if (LOGGER.isWarnEnabled()) {
            LOGGER.warn(format, arguments);
        }
    }

    public static void error(String format, Object... arguments) {
        if (LOGGER.isErrorEnabled()) {
            LOGGER.error(format, arguments);
        }
    }


}
