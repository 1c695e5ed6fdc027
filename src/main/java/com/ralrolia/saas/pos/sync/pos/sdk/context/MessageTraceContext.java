/*
 * Holds a per-thread message id and trigger type, so code running on one thread can read the
 * current request's trace values without passing them along.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.context;

import java.util.HashMap;
import java.util.Map;

public class MessageTraceContext {

    /**
     * Each thread gets its own map on first access; values set on one pool thread are never seen
     * by another.
     */
    private static final ThreadLocal<Map<String, String>> CURRENT_TRACE_HOLDER = new ThreadLocal<Map<String, String>>() {
        @Override
        protected Map<String, String> initialValue() {
            return new HashMap(2);
        }
    };

    public static void setMsgId(String msgId) {
        CURRENT_TRACE_HOLDER.get().put("MSG-ID", msgId);
    }

    public static void setTriggerType(String triggerType) {
        CURRENT_TRACE_HOLDER.get().put("TRIGGER-TYPE", triggerType);
    }

    public static String getMsgId() {
        return CURRENT_TRACE_HOLDER.get().get("MSG-ID");
    }

    public static String getTriggerType() {
        return CURRENT_TRACE_HOLDER.get().get("TRIGGER-TYPE");
    }

    /**
     * Drops the whole map, so both getters on this thread return null until set again.
     */
    public static void clear() {
        CURRENT_TRACE_HOLDER.remove();
    }
}
