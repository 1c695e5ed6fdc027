/*
 * Example filter with fixed test values that injects parameters only for events whose raw message
 * starts with "intercept".
 */
package com.ralrolia.saas.pos.log;

import ch.qos.logback.classic.spi.LoggingEvent;

import java.util.HashMap;
import java.util.Map;

public class SampleSlsFilter<T extends LoggingEvent> extends MapArgSlsFilter<T> {
    @Override
    public Map<String, String> getInjectParameters() {
        Map<String, String> map = new HashMap<>();
        // store_id is then overwritten by getOuterParam's identical value, and tenant_id is added
        // beside brand_id. The marker ends up with four keys, plus any entries from a map
        // argument.
        map.put("store_id", "test_456");
        map.put("brand_id", "test_123");

        return map;
    }

    @Override
    public SlsMessageOuterParam getOuterParam() {
        return new SlsMessageOuterParam() {
            @Override
            public String getBrandId() {
                return "test_123";
            }

            @Override
            public String getStoreId() {
                return "test_456";
            }

            @Override
            public String getTraceId() {
                return "foo";
            }
        };
    }

    @Override
    public boolean meetInjectCondition(T iLoggingEvent) {
        // Checks the pattern before argument substitution, not the formatted message.
        return iLoggingEvent.getMessage().startsWith("intercept");
    }
}
