package com.ralrolia.saas.pos.log.android;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.spi.FilterReply;

import java.util.HashMap;
import java.util.Map;

/**
 * Copies injected values and a leading Map argument into the event's MDC map instead of using an
 * SlsMarker. The event is always accepted.
 */
public abstract class MapArgSlsFilter<T extends LoggingEvent> extends SlsFilter<T> {

    /**
     * 参数是key value
     * 如果参数第一个参数是Map类型， 则会自动将这个Map中的内容放到日志内部
     */
    @Override
    public FilterReply decide(T event) {
        if (meetInjectCondition(event)) {
            Map<String, String> injectParameters = getInjectParameters();
            if (injectParameters == null) {
                injectParameters = new HashMap<>();
            }
            SlsMessageOuterParam outerParam = getOuterParam();
            // Here getOuterParam() must not return null; SlsFilter checks for null, this does not.
            injectParameters.put("tenant_id", outerParam.getKryShopId());
            injectParameters.put("store_id", outerParam.getKryBrandId());
            injectParameters.put("trace_id", outerParam.getTraceId());

            // Only the first argument is examined. Its keys and values become strings and
            // overwrite same-named keys such as trace_id.
            if (event.getArgumentArray()!=null && event.getArgumentArray().length>=1 && event.getArgumentArray()[0] instanceof Map) {
                Map<Object, Object> argMap = (Map) event.getArgumentArray()[0];
                for (Map.Entry entry : argMap.entrySet()) {
                    injectParameters.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                }
            }

            // Replaces the event's whole MDC map with the merged parameters, unless that map was already set.
            try {
                event.setMDCPropertyMap(injectParameters);
            } catch (IllegalStateException ignored) {
                // The event keeps its existing MDC map and is still accepted.
            }
        }
        return FilterReply.ACCEPT;
    }
}
