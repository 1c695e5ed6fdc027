/*
 * Passes a log event only when it is a Logback LoggingEvent whose raw message, before argument
 * substitution, begins with "sls::". Every other event gets DENY, including events that are not
 * LoggingEvents. A match gets ACCEPT, which skips the appender's remaining filters.
 */
package com.ralrolia.saas.pos.log;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.filter.AbstractMatcherFilter;
import ch.qos.logback.core.spi.FilterReply;

/**
 * Sls 降级过滤器
 *
 */
public class SlsLogDegradeFilter<T> extends AbstractMatcherFilter<T> {

    @Override
    public FilterReply decide(T event) {
        if (!(event instanceof LoggingEvent)) {
            return FilterReply.DENY;
        }
        return filter((LoggingEvent) event);
    }

    private static FilterReply filter(LoggingEvent event) {
        if (!loggerEventMatch(event)) {
            return FilterReply.DENY;
        }
        return FilterReply.ACCEPT;
    }

    /**
     * 日志事件匹配
     */
    private static boolean loggerEventMatch(LoggingEvent event) {
        String eventMsg = event.getMessage();
        return eventMsg != null
                && !eventMsg.isEmpty()
                && eventMsg.startsWith("sls::");
    }

}
