/*
 * Read-only view of an incoming RPC request: its action name, an untyped body and string-valued
 * headers.
 */
package com.ralrolia.saas.pos.common.web;

import java.util.Map;

public interface ServerRequest {
    String getAction();

    Object getBody();

    Map<String, String> getHeader();
}
