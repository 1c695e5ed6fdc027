/*
 * XLOG appender whose item holds one content field: the event message without its "sls::" prefix,
 * followed by the top stack trace when the event carries a throwable.
 */
package com.ralrolia.saas.pos.component.log.appender;

import ch.qos.logback.classic.spi.LoggingEvent;

import com.ralrolia.saas.pos.component.log.entity.SlsLog;

public class XlogAppender<E extends LoggingEvent> extends AbstractSlsAppender<E> {

    @Override
    protected SlsLog transLogItem(E eventObject) {
        SlsLog slsLog = new SlsLog();
        String eventMessage = super.getEventMessage(eventObject);

        // getStackTraceStr needs a non-null proxy, hence this check.
        if (eventObject.getThrowableProxy() != null) {
            String stackTrace = getStackTraceStr(eventObject);
            eventMessage = eventMessage + stackTrace;
            slsLog.putContent("content", eventMessage);
        } else {
            slsLog.putContent("content", eventMessage);
        }
        return slsLog;
    }

    @Override
    protected AppenderTypeEnum getType() {
        return AppenderTypeEnum.XLOG;
    }
}
