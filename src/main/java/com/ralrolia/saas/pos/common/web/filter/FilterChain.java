/*
 * Handle a filter calls to hand the current request and response to the next processing step.
 */
package com.ralrolia.saas.pos.common.web.filter;

import com.ralrolia.saas.pos.common.web.ServerRequest;
import com.ralrolia.saas.pos.common.web.ServerResponse;

/**
 * FilterChain.java
 *
 * @function 过滤器链
 */
public interface FilterChain {

    void doFilter(ServerRequest request, ServerResponse response);

}
