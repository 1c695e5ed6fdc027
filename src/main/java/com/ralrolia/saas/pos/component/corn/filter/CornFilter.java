/*
 * Yes/no test on an event type; callers decide what true means.
 */
package com.ralrolia.saas.pos.component.corn.filter;

import com.ralrolia.saas.pos.common.event.EventMessageType;

public interface CornFilter {
  boolean filter(EventMessageType eventMessageType);
}
