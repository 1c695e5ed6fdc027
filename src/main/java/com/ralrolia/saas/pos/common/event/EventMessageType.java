/*
 * Contract for event types: a code, a description and the EventGroup they belong to.
 */
package com.ralrolia.saas.pos.common.event;

import com.ralrolia.saas.pos.component.event.EventGroup;

public interface EventMessageType {
    String getCode();
    String getDesc();
    EventGroup getLevel();
}
