/*
 * Offers static error and info logging calls and keeps a shared LoggerInterface in a public static
 * field, yet every constructor and method here throws a RuntimeException naming the loader of
 * Logger. As a result this class never writes a log line, and callers that log while handling
 * errors get this exception instead.
 */
package com.alibaba.apm.scenario.logger;

public class Logger {

    /**
     * Null by default; none of the methods here reads or writes it.
     */
    public static LoggerInterface logger;

    public Logger() {
        throw new RuntimeException("com.alibaba.apm.scenario.logger.Logger was loaded by " + Logger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throwing from inside a catch block replaces the exception being handled unless the caller
     * catches this one too.
     */
    public static void error(String log) {
        throw new RuntimeException("com.alibaba.apm.scenario.logger.Logger was loaded by " + Logger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * The Throwable argument is neither chained nor logged; the new RuntimeException has no cause.
     */
    public static void error(String log, Throwable e) {
        throw new RuntimeException("com.alibaba.apm.scenario.logger.Logger was loaded by " + Logger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Throws like error, so informational logging is not a no-op here.
     */
    public static void info(String log) {
        throw new RuntimeException("com.alibaba.apm.scenario.logger.Logger was loaded by " + Logger.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
