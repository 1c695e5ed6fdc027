/*
 * Put, delete and get one stall's allocation strategy, keyed by stall id.
 */
package com.ralrolia.saas.kds.cache.allocation;

import com.ralrolia.saas.kds.model.cache.StallAllocationStrategyModel;

public interface SmartStallCacheService {

    void simplePut(StallAllocationStrategyModel model);

    void simpleDel(String stallId);

    StallAllocationStrategyModel simpleGet(String stallId);
}
