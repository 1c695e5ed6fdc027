/*
 * Holds the stock model of each sku, keyed by sku id, in a map that defaults to a Guava concurrent
 * map; the setter replaces it with whatever map is given.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.pos.goods.model.stock.DishStockModel;
import com.google.common.collect.Maps;

import java.util.Map;

public class DishStockCache {

    public void setSkuCacheMap(/*线程安全*/Map<String, DishStockModel> skuCacheMap) {
        this.skuCacheMap = skuCacheMap;
    }

    // skuId:DishStockModel
    private /*线程安全*/Map<String, DishStockModel> skuCacheMap = Maps.newConcurrentMap();

    public Map<String, DishStockModel> getSkuCacheMap() {
        return skuCacheMap;
    }
}
