/*
 * Like SlsAppender, turns "sls::" events into a BizPoint, here of usage SB with
 * setUseMoniterContent(true), and hands it to SLog.customPoint. The point carries the version name
 * and code, service name, trace id, the JSON body's keys and any SlsMarker parameters, but no
 * level.
 */
package com.ralrolia.saas.pos.log.android;

import alsc.saas.pos.android.pos.SLog;
import alsc.saas.pos.android.pos.enums.Usage;
import alsc.saas.pos.android.pos.utils.BizPoint;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.UnsynchronizedAppenderBase;

import com.alibaba.fastjson.JSON;
import com.ralrolia.device.base.trace.TraceAbility;

import java.util.Map;
import java.util.Objects;

import org.slf4j.Marker;

public class SunfireAppender<T extends LoggingEvent> extends UnsynchronizedAppenderBase<T> {

    @Override
    protected void append(final T event) {
        final String msg = event.getMessage();
        if (!msg.startsWith("sls::")) {
            return;
        }

        BizPoint point = createBizPoint(event);
        point.setOver(true);
        point.setUseMoniterContent(true);
        SLog.customPoint(point);
    }

    private BizPoint createBizPoint(final T event) {
        BizPoint point = new BizPoint(Usage.SB);
        if (SlsContext.getAppConfig() != null) {
            point.kv("version_name", SlsContext.getAppConfig().getVersion());
            // The int version code is sent as text, so 42 becomes "42".
            point.kv("version_code", Integer.toString(SlsContext.getAppConfig().getVersionCode()));
            point.kv("service_name", SlsContext.getAppConfig().getApplicationName());
        }
        // Read on the logging thread, as append runs synchronously.
        point.kv("trace_id", TraceAbility.getTraceId());

        String msg = event.getFormattedMessage();
        msg = msg.startsWith("sls::") ? msg.substring(5) : msg;
        try {
            Map<String, Object> map = JSON.parseObject(msg, Map.class);
            if (map != null) {
                // Numbers and booleans are kept as their text.
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    point.kv(entry.getKey(), Objects.toString(entry.getValue(), null));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The prefix is already stripped, so "sls::oops" is kept as content "oops".
            point.kv("content", msg);
        }

        Marker marker = event.getMarker();
        // Marker parameters go in last; a marker of any other type adds nothing.
        if (marker != null && marker instanceof SlsMarker) {
            Map<String, String> map = ((SlsMarker) marker).getInjectedParameter();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                point.kv(entry.getKey(), entry.getValue());
            }
        }

        return point;
    }
}
