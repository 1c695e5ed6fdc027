/*
 * Exposes a static build step, a static getInstance accessor, two search overloads and a
 * finish-status check. Every one of them, like the constructor, throws a RuntimeException naming
 * this class and its class loader. No cache, disk store or description manager is stored, and no
 * search runs.
 */
package com.alibaba.metrics.server;

import com.alibaba.metrics.MetricLevel;
import com.alibaba.metrics.bean.MetricResult;
import com.alibaba.metrics.bean.MetricsSearchRequest;
import com.alibaba.metrics.bean.MetricsSearchResponse;
import com.alibaba.metrics.status.LogDescriptionManager;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * metricQuery执行的service类
 */
public class MetricsSearchService {

    /**
     * Because construction throws, neither this class nor a subclass can be instantiated, so the
     * instance methods below cannot be reached through any instance.
     */
    public MetricsSearchService() {
        throw new RuntimeException("com.alibaba.metrics.server.MetricsSearchService was loaded by " + MetricsSearchService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * None of the three arguments is stored, so no later getInstance call can find state built
     * here; both methods throw.
     */
    public static void build(final MetricsMemoryCache metricsMemoryCache, final MetricsOnDisk metricsOnDisk, final LogDescriptionManager logDescriptionManager) {
        throw new RuntimeException("com.alibaba.metrics.server.MetricsSearchService was loaded by " + MetricsSearchService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final MetricsSearchService getInstance() {
        throw new RuntimeException("com.alibaba.metrics.server.MetricsSearchService was loaded by " + MetricsSearchService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Passing a null literal to search does not compile, since both overloads take a reference
     * type and neither type is more specific.
     */
    public String search(String requestJson) {
        throw new RuntimeException("com.alibaba.metrics.server.MetricsSearchService was loaded by " + MetricsSearchService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public MetricsSearchResponse search(MetricsSearchRequest request) {
        throw new RuntimeException("com.alibaba.metrics.server.MetricsSearchService was loaded by " + MetricsSearchService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither the result map nor the timeout is read, so no waiting or status check happens; the
     * call throws.
     */
    public boolean checkFinishStatus(Map<MetricLevel, SortedMap<Long, List<MetricResult>>> result, long timeout) {
        throw new RuntimeException("com.alibaba.metrics.server.MetricsSearchService was loaded by " + MetricsSearchService.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}
