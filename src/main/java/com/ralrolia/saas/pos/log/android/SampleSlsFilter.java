/*
 * Sample SlsFilter that tags events whose raw message starts with "intercept" with fixed test
 * values.
 */
package com.ralrolia.saas.pos.log.android;

import ch.qos.logback.classic.spi.LoggingEvent;

import java.util.HashMap;
import java.util.Map;

public class SampleSlsFilter<T extends LoggingEvent> extends SlsFilter<T> {
    @Override
    public boolean meetInjectCondition(T event) {
        return event.getMessage().startsWith("intercept");
    }

    @Override
    public Map<String, String> getInjectParameters() {
        HashMap<String, String> parame = new HashMap<>();
        parame.put("store_id","test_456");
        parame.put("brand_id","test_123");
        return parame;
    }

    /**
     * SlsFilter.decide writes these over the map above, so store_id ends as "test_456" from
     * getKryBrandId, tenant_id becomes "test_123", trace_id becomes "foo", and brand_id stays
     * "test_123".
     */
    @Override
    public SlsMessageOuterParam getOuterParam() {
        return new SlsMessageOuterParam() {
            @Override
            public String getKryBrandId() {
                return "test_456";
            }

            @Override
            public String getKryShopId() {
                return "test_123";
            }

            @Override
            public String getTraceId() {
                return "foo";
            }
        };
    }
}
