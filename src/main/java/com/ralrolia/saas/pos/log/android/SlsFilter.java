/*
 * Base filter that, when a subclass's condition holds, gathers injection parameters and attaches
 * them to the event through an SlsMarker, where the appenders in this package read them.
 * Subclasses supply the condition, the base map and the outer device values. decide always returns
 * NEUTRAL, so it never accepts or drops an event.
 */
package com.ralrolia.saas.pos.log.android;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

import com.ralrolia.saas.pos.log.api.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Marker;

public abstract class SlsFilter<T extends LoggingEvent> extends Filter<T> {


    public abstract boolean meetInjectCondition(T event);

    public abstract Map<String, String> getInjectParameters();

    public abstract SlsMessageOuterParam getOuterParam();

    @Override
    public FilterReply decide(T event) {
        if (meetInjectCondition(event)) {
            Map<String, String> injectParameters = getInjectParameters();
            if (injectParameters == null) {
                injectParameters = new HashMap<>();
            }
            SlsMessageOuterParam outerParam = getOuterParam();
            if (outerParam != null) {
                // tenant_id takes getKryShopId and store_id takes getKryBrandId, overwriting
                // same-named keys from getInjectParameters.
                injectParameters.put("tenant_id", outerParam.getKryShopId());
                injectParameters.put("store_id", outerParam.getKryBrandId());
                injectParameters.put("trace_id", outerParam.getTraceId());
            }

            Marker marker = event.getMarker();
            if (marker != null) {
                if (marker instanceof SlsMarker) {
                    SlsMarker slsMarker = (SlsMarker) marker;
                    Map<String, String> oldMap = slsMarker.getInjectedParameter();
                    if (oldMap == null) {
                        slsMarker.injectParameter(injectParameters);
                    } else {
                        // Merges into the marker's existing map, so these values win: an old
                        // store_id "a" becomes "b" when this filter supplies "b".
                        oldMap.putAll(injectParameters);
                    }
                } else {
                    Log.e("SlsFilter", "sls marker has already been defined");
                }
            } else {
                event.setMarker(new SlsMarker(injectParameters));
            }
        }
        return FilterReply.NEUTRAL;
    }
}
