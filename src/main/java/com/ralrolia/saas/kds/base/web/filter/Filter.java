/*
 * One link in a FilterChain: exposes an integer sort key and receives the chain so it can pass
 * control on.
 */
package com.ralrolia.saas.kds.base.web.filter;

import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;

public interface Filter {

    Integer getSort();

    void doFilter(FilterChain filterChain) throws CommonBizException;

}
