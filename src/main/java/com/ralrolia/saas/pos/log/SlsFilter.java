package com.ralrolia.saas.pos.log;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

import java.util.HashMap;
import java.util.Map;

/**
 * Sls 字段采集 Filter
 * eg：根据业务规则采集字段到 sls
 */
public abstract class SlsFilter<T extends LoggingEvent> extends Filter<T> {
    /**
     * Never rejects an event. When meetInjectCondition holds, tenant_id, store_id and trace_id are
     * written into the map from getInjectParameters, overwriting equal keys, and the map is
     * attached as an SlsMarker for SlsAppender, unless the event already has a marker.
     */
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

            if (iLoggingEvent.getMarker() == null) {
                SlsMarker slsMarker = new SlsMarker(parameters);
                iLoggingEvent.setMarker(slsMarker);
            }
        }
        return FilterReply.ACCEPT;
    }

    public abstract boolean meetInjectCondition(T iLoggingEvent);

    public abstract Map<String, String> getInjectParameters();

    public abstract SlsMessageOuterParam getOuterParam();
}
