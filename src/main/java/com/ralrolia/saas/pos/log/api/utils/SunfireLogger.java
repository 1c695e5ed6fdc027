/*
 * Forwards messages to the SLF4J logger named "sunfire" and adds the prefix "sls::" to every
 * message. The logger is looked up by name on each call rather than held in a field.
 */
package com.ralrolia.saas.pos.log.api.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class SunfireLogger {

    private static Logger getLogger() {
        return LoggerFactory.getLogger("sunfire");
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
