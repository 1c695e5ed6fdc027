/*
 * Base logback appender that turns selected log events into SlsLog items and hands them to an
 * SlsProducer. start loads the producer class by name and starts it with the subclass's getType
 * and a callback printer. Only after that does it mark the appender started; stop closes and drops
 * the producer. append lets through only events whose raw message begins with "sls::", asks the
 * subclass's transLogItem for the item, adds shared fields and marker parameters, then sends it.
 * getEventMessage and getStackTraceStr are helpers for subclasses.
 */
package com.ralrolia.saas.pos.component.log.appender;

import ch.qos.logback.classic.spi.IThrowableProxy;
import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.classic.spi.StackTraceElementProxy;
import ch.qos.logback.classic.spi.ThrowableProxy;
import ch.qos.logback.core.AppenderBase;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.component.log.SlsCallbackLogPrinter;
import com.ralrolia.saas.pos.component.log.SlsMarker;
import com.ralrolia.saas.pos.component.log.entity.SlsLog;
import com.ralrolia.saas.pos.component.log.filter.SlsDegradeFilter;
import com.ralrolia.saas.pos.component.log.producer.SlsCallback;
import com.ralrolia.saas.pos.component.log.producer.SlsProducer;

import java.text.SimpleDateFormat;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;

public abstract class AbstractSlsAppender<E extends LoggingEvent> extends AppenderBase<E> {


    private static final Logger LOGGER       = LoggerFactory.getLogger("DEFAULT");

    private SlsCallback         callback;

    private SlsProducer         producer;


    /**
     * Repeated calls return early once started. If loading or starting the producer throws,
     * super.start is never reached, so isStarted stays false and append drops every event.
     */
    @Override
    public synchronized void start() {
        if (super.isStarted()) {
            return;
        }

        super.addFilter(new SlsDegradeFilter<>());

        try {
            // Resolved reflectively at runtime; any failure, including a missing class, is logged
            // and leaves the appender stopped.
            producer = (SlsProducer) Class.forName("com.ralrolia.saas.pos.component.log.producer.SlsLogProducer").newInstance();
        } catch (Throwable throwable) {
            LoggerAsynUtil.error(LOGGER,"cannot instance SlsLogProducer");
            return;
        }

        try {
            callback = new SlsCallbackLogPrinter();
            producer.start(getType(), callback);
            super.start();
        } catch (Throwable throwable) {
            LoggerAsynUtil.error(throwable, LOGGER, "err when start sls appender");
        }
    }

    @Override
    public synchronized void stop() {
        if (!super.isStarted()) {
            return;
        }

        try {
            producer.close();
        } catch (Throwable throwable) {
            LoggerAsynUtil.error(throwable, LOGGER, "err when sls appender stop");
        }

        producer = null;
        super.stop();
    }

    @Override
    protected void append(E eventObject) {

        if (EmulateAssist.isReplayMode()) {
            return;
        }

        // This check must come before producer.isStarted: when start failed the producer may be
        // null, but the appender is then not started.
        if (ObjectUtil.isNull(eventObject) || BooleanUtil.isFalse(isStarted())) {
            return;
        }

        if (ObjectUtil.isNull(eventObject.getMessage())) {
            return;
        }

        if (BooleanUtil.isFalse(producer.isStarted())) {
            return;
        }

        // Tested on the raw, unformatted message, so the prefix must be in the pattern itself, not
        // in an argument.
        if (!eventObject.getMessage().startsWith("sls::")) {
            return;
        }

        SlsLog logItem = transLogItem(eventObject);

        // These shared fields are put after transLogItem. MDC values are read by key, and a
        // missing key gives null. date_time uses the JVM default time zone, and date_time_ts is
        // the epoch milliseconds as decimal text, e.g. a timestamp of 1500 gives "1500".
        logItem.setLogTime(eventObject.getTimeStamp());

        logItem.putContent("extra_info", eventObject.getMDCPropertyMap().get("EXTRA_INFO"));
        logItem.putContent("trace_id", eventObject.getMDCPropertyMap().get("EAGLEEYE_TRACE_ID"));
        logItem.putContent("date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(eventObject.getTimeStamp()));
        logItem.putContent("date_time_ts", String.valueOf(eventObject.getTimeStamp()));
        logItem.putContent("level", eventObject.getLevel().levelStr);

        fillFilterValue(eventObject, logItem);

        try {
            producer.send(logItem);
        } catch (Throwable throwable) {
            LoggerAsynUtil.error(throwable, LOGGER, "err when snd sls log");
        }
    }

    /**
     * Copies each non-null entry of an SlsMarker's injected parameters into the item. Other
     * markers, or no marker, add nothing. Any failure is only logged, so the send still happens.
     */
    private void fillFilterValue(E eventObject, SlsLog logItem) {
        try {
            Marker marker = eventObject.getMarker();
            if (!(marker instanceof SlsMarker)) {
                return;
            }
            SlsMarker slsMarker = (SlsMarker) marker;
            Map<String, String> content = slsMarker.getInjectedParameter();
            for (Map.Entry<String, String> entry : content.entrySet()) {
                if (ObjectUtil.isNotNull(entry.getValue())) {
                    logItem.putContent(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable throwable) {
            LoggerAsynUtil.error(throwable, LOGGER, "err when put getInjectedParameter");
        }
    }

    /**
     * Returns null when the event or its raw message is null. Otherwise it returns the formatted
     * message with a leading "sls::" removed, e.g. pattern "sls::paid {}" with argument 5 gives
     * "paid 5".
     */
    protected String getEventMessage(E eventObject) {
        String rst = null;
        if (ObjectUtil.isNull(eventObject) || ObjectUtil.isNull(eventObject.getMessage())) {
            return rst;
        }

        String message = eventObject.getFormattedMessage();
        if (message.startsWith("sls::")) {
            rst = message.substring(5);
        } else {
            rst = message;
        }
        return rst;
    }


    /**
     * Renders only the top throwable: a newline, "class: message", then one line per frame, each
     * ending in a newline; causes are not included. Expects a non-null ThrowableProxy, which
     * XlogAppender checks before calling.
     */
    protected String getStackTraceStr(E eventObject) {
        IThrowableProxy throwableProxy = eventObject.getThrowableProxy();

        ThrowableProxy proxy = (ThrowableProxy) throwableProxy;
        StringBuilder stackTraceStr = new StringBuilder();
        stackTraceStr.append("\n");
        stackTraceStr.append(proxy.getClassName()).append(": ").append(proxy.getMessage()).append("\n");

        for (StackTraceElementProxy s : proxy.getStackTraceElementProxyArray()) {
            stackTraceStr.append(s.toString()).append("\n");
        }
        return stackTraceStr.toString();
    }

    /**
     * Names the producer type passed to producer.start.
     */
    protected abstract AppenderTypeEnum getType();

    /**
     * Builds the item's own content; append then adds the shared fields.
     */
    protected abstract SlsLog transLogItem(E eventObject);
}
