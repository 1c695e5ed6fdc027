/*
 * Forwards messages to the SLF4J logger named "sls", prefixing each one with "sls::". The text is
 * concatenated rather than passed with arguments, so any "{}" placeholders are written literally.
 */
package com.ralrolia.saas.pos.log.api.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class SlsLogger {

    private static Logger getLogger() {
        return LoggerFactory.getLogger("sls");
    }

    public static void warn(String format) {
        getLogger().warn("sls::" + format);
    }

    public static void error(String format) {
        getLogger().error("sls::" + format);
    }

    public static void trace(String format) {
        getLogger().trace("sls::" + format);
    }

    public static void info(String format) {
        getLogger().info("sls::" + format);
    }

    public static void debug(String format) {
        getLogger().debug("sls::" + format);
    }
}
