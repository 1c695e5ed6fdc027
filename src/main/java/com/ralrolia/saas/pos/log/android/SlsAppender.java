/*
 * Turns log events whose raw message starts with "sls::" into a BizPoint of usage X, calls
 * setOver(true) on it and passes it to SLog.traceBiz on the logging thread. createBizPoint adds
 * the app version and service name from SlsContext, the level, the current trace id, each key of
 * the JSON body, and then the parameters carried by an SlsMarker.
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

public class SlsAppender<T extends LoggingEvent> extends UnsynchronizedAppenderBase<T> {

    public SlsAppender() {
    }

    @Override
    protected void append(final T event) {
        final String msg = event.getMessage();
        if (!msg.startsWith("sls::")) {
            return;
        }

        BizPoint point = createBizPoint(event);
        point.setOver(true);
        SLog.traceBiz(point);
    }

    private BizPoint createBizPoint(final T event) {
        BizPoint point = new BizPoint(Usage.X);
        // Before SlsContext.init has supplied an app config, the version and service name are left
        // out.
        if (SlsContext.getAppConfig() != null) {
            point.kv("version_code", SlsContext.getAppConfig().getVersion());
            point.kv("service_name", SlsContext.getAppConfig().getApplicationName());
        }
        point.kv("level", event.getLevel().levelStr);
        // TraceAbility is read on the thread that logged, since append runs synchronously.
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
            // A body that is not valid JSON is kept whole under content, so "sls::oops" gives
            // content = "oops".
            point.kv("content", msg);
        }

        Marker marker = event.getMarker();
        if (marker != null && marker instanceof SlsMarker) {
            Map<String, String> map = ((SlsMarker) marker).getInjectedParameter();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                point.kv(entry.getKey(), entry.getValue());
            }
        }

        return point;
    }
}
