/*
 * Logback filter that tags events lacking a marker with an SlsMarker built from subclass-supplied
 * parameters, then accepts every event.
 */
package com.ralrolia.saas.pos.component.log.filter;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.component.log.SlsMarker;

import java.util.Map;

/**
 * biz过滤器
 */
public abstract class SlsBizInfoFilter<T extends LoggingEvent> extends Filter<T> {

    @Override
    public FilterReply decide(T event) {
        Map<String, String> injectParameters = getInjectParameters();

        // A null parameter map becomes an empty one, so SlsMarker is never built from null.
        Map<String, String> dst = ObjectUtil.isNull(injectParameters) ? MapUtil.empty() : injectParameters;

        // An event that already has a marker keeps it, and the parameters are not attached to it.
        if (event.getMarker() == null) {
            event.setMarker(new SlsMarker(dst));
        }
        return FilterReply.ACCEPT;
    }

    protected abstract Map<String, String> getInjectParameters();
}
