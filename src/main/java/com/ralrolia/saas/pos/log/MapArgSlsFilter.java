/*
 * Extends the SlsFilter injection by also copying the entries of a Map passed as the event's first
 * argument into the injected parameters.
 */
package com.ralrolia.saas.pos.log;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.spi.FilterReply;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 map 参数的 Filter
 */
public abstract class MapArgSlsFilter<T extends LoggingEvent> extends SlsFilter<T> {
    @Override
    public FilterReply decide(T iLoggingEvent) {
        if (meetInjectCondition(iLoggingEvent)) {
            Map<String, String> parameters = getInjectParameters();
            if (parameters == null) {
                parameters = new HashMap<>();
            }

            SlsMessageOuterParam outerParam = this.getOuterParam();
            parameters.put("tenant_id", outerParam.getBrandId());
            parameters.put("store_id", outerParam.getStoreId());
            parameters.put("trace_id", outerParam.getTraceId());
            // Entries are copied after the three outer values, so a map key such as store_id
            // replaces the outer one. Keys and values go through String.valueOf, so a null value
            // becomes "null".
            if (iLoggingEvent.getArgumentArray() != null && iLoggingEvent.getArgumentArray().length >= 1
                    && iLoggingEvent.getArgumentArray()[0] instanceof Map) {
                Map map = (Map) iLoggingEvent.getArgumentArray()[0];
                for (Object entry : map.entrySet()) {
                    Map.Entry tempEntl = (Map.Entry) entry;
                    parameters.put(String.valueOf(tempEntl.getKey()), String.valueOf(tempEntl.getValue()));
                }
            }
            // An event that already has a marker keeps it, and the collected parameters are
            // discarded.
            if (iLoggingEvent.getMarker() == null) {
                SlsMarker slsMarker = new SlsMarker(parameters);
                iLoggingEvent.setMarker(slsMarker);
            }
        }
        return FilterReply.ACCEPT;
    }
}
