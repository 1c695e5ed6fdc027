/*
 * Loads the RequestFilter beans from the local server Spring context once per process, orders them
 * by sort value and caches the result in a static list. getFilterChain then wraps that shared list
 * in a new FilterChain on every call. Double-checked locking on the class object around a volatile
 * field means only the first caller that finds the list unset does the bean lookup and the sort.
 */
package com.ralrolia.saas.kds.common.handler.filter;

import com.ralrolia.saas.kds.base.web.filter.Filter;
import com.ralrolia.saas.kds.base.web.filter.FilterChain;
import com.ralrolia.saas.kds.base.web.filter.RequestFilter;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestFilterManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Stays null until the first getFilters call; volatile so threads that skip the lock still see
     * a fully built list.
     */
    private static volatile List<Filter> FILTERS;

    private RequestFilterManager() {

    }

    private static List<Filter> getFilters() {
        if (FILTERS == null) {
            synchronized (RequestFilterManager.class) {
                if (FILTERS == null) {
                    List<RequestFilter> filters = LocalServerSpringHolder.get().getBeansOfType(RequestFilter.class);
                    if (CollectionUtil.isEmpty(filters)) {
                        LoggerUtil.info(LOGGER, "当前未配置filter");
                        FILTERS = ListUtil.empty();
                    } else {
                        LoggerUtil.info(LOGGER, "开始初始化filterChain, filter size:{0}", filters.size());
                        // filters without a sort value go last
                        filters.sort(((o1, o2) -> {
                            // Integer.compare is used because subtracting values as large as
                            // Integer.MAX_VALUE could overflow; e.g. sorts 5, null, 1 come out as
                            // 1, 5, null, and two nulls compare equal.
                            int sort1 = ObjectUtil.isNull(o1.getSort()) ? Integer.MAX_VALUE : o1.getSort();
                            int sort2 = ObjectUtil.isNull(o2.getSort()) ? Integer.MAX_VALUE : o2.getSort();
                            return Integer.compare(sort1, sort2);
                        }));
                        // The sorted filters are copied into a new list and only then assigned, so
                        // FILTERS never points at a half-filled list.
                        List<Filter> sorted = ListUtil.list(true);
                        sorted.addAll(filters);
                        FILTERS = sorted;
                    }
                }
            }
        }
        return FILTERS;
    }

    /**
     * The chain object is new per call, but the filter list inside it is the cached one.
     */
    public static FilterChain getFilterChain() {
        return new FilterChain().add(getFilters());
    }


}
