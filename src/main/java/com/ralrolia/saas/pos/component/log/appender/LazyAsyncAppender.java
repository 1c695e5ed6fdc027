/*
 * Async appender whose preprocess only fixes the thread name and MDC map on the logging thread,
 * before the event is queued.
 */
package com.ralrolia.saas.pos.component.log.appender;

import ch.qos.logback.classic.AsyncAppender;
import ch.qos.logback.classic.spi.ILoggingEvent;

public class LazyAsyncAppender extends AsyncAppender {

    @Override
    protected void preprocess(ILoggingEvent eventObject) {
        eventObject.getThreadName();
        eventObject.getMDCPropertyMap();
    };
}
