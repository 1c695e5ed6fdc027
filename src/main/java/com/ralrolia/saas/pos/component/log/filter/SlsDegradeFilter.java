/*
 * Logback filter that drops every event while EmulateAssist reports replay mode, and otherwise
 * answers NEUTRAL so later filters decide.
 */
package com.ralrolia.saas.pos.component.log.filter;

import ch.qos.logback.classic.spi.LoggingEvent;
import ch.qos.logback.core.filter.Filter;
import ch.qos.logback.core.spi.FilterReply;

import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;

/**
 *
 * 回放降级过滤器
 *
 */
public class SlsDegradeFilter<T extends LoggingEvent> extends Filter<T> {

    @Override
    public FilterReply decide(T event) {
        // 回放降级
        if (EmulateAssist.isReplayMode()) {
            return FilterReply.DENY;
        }
        return FilterReply.NEUTRAL;
    }
}
