/*
 * Runs added filters in insertion order, one per doFilter call, handing each filter the chain so
 * that filter decides whether the next one runs. Null filters and empty lists are skipped when
 * adding.
 */
package com.ralrolia.saas.kds.base.web.filter;

import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

public class FilterChain {

    /**
     * Position of the next filter; it only grows, so a chain that has run to the end does nothing
     * on later calls.
     */
    private int index = 0;

    private final List<Filter> filters = ListUtil.list(false);

    public FilterChain add(Filter filter) {
        if (ObjectUtil.isNotNull(filter)) {
            filters.add(filter);
        }
        return this;
    }

    public FilterChain add(List<Filter> filterList) {
        if (CollectionUtil.isNotEmpty(filterList)) {
            filters.addAll(filterList);
        }
        return this;
    }

    public void doFilter() throws CommonBizException {
        if (index >= filters.size()) {
            return;
        }
        // Index is advanced before delegating, so a filter calling back reaches the following
        // filter rather than itself.
        filters.get(index++).doFilter(this);
    }

}
