/*
 * Contract for objects that carry a replaceable map of extra context values keyed by string.
 */
package com.ralrolia.saas.pos.component.base;

import java.util.Map;

public interface IEventMsgContext {

    Map<String, Object> getContextExts();

    void setContextExts(Map<String, Object> context);
}
