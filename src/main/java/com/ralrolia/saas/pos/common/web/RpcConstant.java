/*
 * Shared RPC names: map keys for the action, body, header and trace id entries, plus two default
 * port numbers.
 */
package com.ralrolia.saas.pos.common.web;

public interface RpcConstant {
    String ACTION = "action";
    String BODY = "body";
    String HEADER = "header";
    String REQUEST_TRACE_ID = "traceId";
    Integer DEFAULT_PORT = 8624;
    Integer DEFAULT_HTTP_PORT = 8880;
}
