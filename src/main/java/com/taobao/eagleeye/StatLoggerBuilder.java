/*
 * Builder for statistics loggers in which every declared method, including the terminal
 * buildSingleton, throws a RuntimeException instead of doing its work. The message names the class
 * loader that actually loaded this class and the container that should have loaded it. A
 * misconfigured deployment therefore fails at the first builder call rather than running without
 * statistics. The self-typed base class gives setter calls their chaining shape, but here a chain
 * stops at its first link.
 */
package com.taobao.eagleeye;

public final class StatLoggerBuilder extends BaseLoggerBuilder<StatLoggerBuilder> {

    /**
     * Never returns a logger, and no builder state is read before the exception, so calling this
     * first or last behaves the same.
     */
    public StatLogger buildSingleton() {
        throw new RuntimeException("com.taobao.eagleeye.StatLoggerBuilder was loaded by "
                + StatLoggerBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public StatLoggerBuilder fmt(FastDateFormat format) {
        throw new RuntimeException("com.taobao.eagleeye.StatLoggerBuilder was loaded by "
                + StatLoggerBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    /**
     * Declared to return this builder for chaining, yet it throws like the others, so no value of
     * intervalSeconds is checked or stored.
     */
    public StatLoggerBuilder intervalSeconds(int intervalSeconds) {
        throw new RuntimeException("com.taobao.eagleeye.StatLoggerBuilder was loaded by "
                + StatLoggerBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public StatLoggerBuilder keyDelimiter(char keyDelimiter) {
        throw new RuntimeException("com.taobao.eagleeye.StatLoggerBuilder was loaded by "
                + StatLoggerBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public StatLoggerBuilder maxEntryCount(int maxEntryCount) {
        throw new RuntimeException("com.taobao.eagleeye.StatLoggerBuilder was loaded by "
                + StatLoggerBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public StatLoggerBuilder skipWhenFull(boolean skipWhenFull) {
        throw new RuntimeException("com.taobao.eagleeye.StatLoggerBuilder was loaded by "
                + StatLoggerBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }

    public StatLoggerBuilder valueDelimiter(char valueDelimiter) {
        // If this class came from the bootstrap loader, getClassLoader returns null and the
        // message reads "loaded by null".
        throw new RuntimeException("com.taobao.eagleeye.StatLoggerBuilder was loaded by "
                + StatLoggerBuilder.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/faq for the solution.");
    }
}
