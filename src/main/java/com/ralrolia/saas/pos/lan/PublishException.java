/*
 * Checked exception that carries a map from each connection that failed to the exception it
 * raised.
 */
package com.ralrolia.saas.pos.lan;

import com.ralrolia.saas.pos.lan.server.Connection;

import java.util.HashMap;
import java.util.Map;

/**
 * 发布消息失败：记录每个发送失败的连接及其异常
 */
public class PublishException extends Exception {

    private final Map<Connection, Exception> failConnections;

    public PublishException(Map<? extends Connection, Exception> failConnections) {
        // The message records only the failure count; two failed connections end it with "failed
        // connections: 2".
        super("publish failed, failed connections: " + (failConnections == null ? 0 : failConnections.size()));
        // The input is copied into a new HashMap, or an empty one for null, so later changes to
        // the caller's map do not show here; the getter returns this copy itself.
        this.failConnections = failConnections == null
                ? new HashMap<Connection, Exception>()
                : new HashMap<Connection, Exception>(failConnections);
    }

    public Map<Connection, Exception> getFailConnections() {
        return failConnections;
    }
}
