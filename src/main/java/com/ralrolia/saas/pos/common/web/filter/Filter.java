/*
 * One stage of request handling; it is given the chain so it can pass the request and response
 * onward.
 */
package com.ralrolia.saas.pos.common.web.filter;

import com.ralrolia.saas.pos.common.web.ServerRequest;
import com.ralrolia.saas.pos.common.web.ServerResponse;

/**
 * Filter.java
 *
 * @function 过滤器
 */
public interface Filter {

    void doFilter(ServerRequest request, ServerResponse response, FilterChain chain);

}
