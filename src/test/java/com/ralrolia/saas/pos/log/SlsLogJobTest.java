/*
 * Checks that a SunfireAppender sends an "sls::"-prefixed event as one log item whose JSON number
 * and boolean values arrive as strings. A dynamic proxy takes the place of the appender's private
 * producer and puts the fifth argument of each call it receives into a queue. The test appends a
 * single event and reads that item back.
 */
package com.ralrolia.saas.pos.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.LoggingEvent;

import com.aliyun.openservices.aliyun.log.producer.Producer;
import com.aliyun.openservices.log.common.LogContent;
import com.aliyun.openservices.log.common.LogItem;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * An "sls::" event reaches the log producer as one item carrying the fields of its JSON body.
 */
public class SlsLogJobTest {

    @Test
    public void sunfireBodyNumbersAndBooleansBecomeText() throws Exception {
        // A blocking queue lets the assertions wait, through the timed poll below, for an item
        // that may be sent off the test thread.
        final BlockingQueue<LogItem> sent = new LinkedBlockingQueue<>();
        SunfireAppender<LoggingEvent> appender = new SunfireAppender<>();
        appender.setVersion("1");
        // The field is replaced before start(), so the appender's producer calls reach the proxy
        // instead of a real producer.
        Field producer = SunfireAppender.class.getDeclaredField("producer");
        producer.setAccessible(true);
        producer.set(appender, Proxy.newProxyInstance(Producer.class.getClassLoader(), new Class<?>[] {Producer.class},
                (proxy, method, args) -> {
                    // Any producer method lands in this handler, and its fifth argument is taken
                    // as the log item.
                    sent.add((LogItem) args[4]);
                    return null;
                }));
        LoggerContext context = new LoggerContext();
        appender.setContext(context);
        appender.start();

        // The message is the "sls::" prefix followed by the JSON body {"rt":12,"ok":true}, logged
        // at INFO on the "SUNFIRE_LOG" logger.
        appender.doAppend(new LoggingEvent("x", context.getLogger("SUNFIRE_LOG"), Level.INFO,
                "sls::{\"rt\":12,\"ok\":true}", null, null));

        LogItem item = sent.poll(5, TimeUnit.SECONDS);
        assertNotNull("nothing was sent", item);
        // The item's contents go into a key-to-value map, where a repeated key keeps its last
        // value.
        Map<String, String> fields = new HashMap<>();
        for (LogContent content : item.GetLogContents()) {
            fields.put(content.getKey(), content.getValue());
        }
        // The number 12 and the boolean true must come back as the texts "12" and "true".
        assertEquals("12", fields.get("rt"));
        assertEquals("true", fields.get("ok"));
    }
}
