/*
 * Carries one shop's cache-change message: a stock-refresh flag, a map of module names to
 * booleans, a maximum version, SKU change models and cancelled standard SKU ids, all set through
 * plain setters. The three module queries read only moduleMap. Each returns false when
 * CollectionUtil.isEmpty judges the map empty, so a message without modules reports no module
 * present and nothing to delete.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.goods.model.stock.DishSkuChangeModel;

import java.util.List;
import java.util.Map;

public class CacheMsgDTO {

    private boolean needRefreshStock = false;
    private String  shopId;

    /**
     * The value is read as the module's delete flag only by getDeleteByModule; the presence checks
     * look at keys alone.
     */
    private Map<String, Boolean> moduleMap;

    private Long               maxVersion;
    private List<DishSkuChangeModel> dishSkuChangeModels;
    private List<String> cancelSupplyStandardSkuIds;

    public void setCancelSupplyStandardSkuIds(List<String> cancelSupplyStandardSkuIds) {
        this.cancelSupplyStandardSkuIds = cancelSupplyStandardSkuIds;
    }

    public void setDishSkuChangeModels(List<DishSkuChangeModel> dishSkuChangeModels) {
        this.dishSkuChangeModels = dishSkuChangeModels;
    }

    public void setMaxVersion(Long maxVersion) {
        this.maxVersion = maxVersion;
    }

    public void setModuleMap(Map<String, Boolean> moduleMap) {
        this.moduleMap = moduleMap;
    }

    public void setNeedRefreshStock(boolean needRefreshStock) {
        this.needRefreshStock = needRefreshStock;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public boolean isNeedRefreshStock() {
        return needRefreshStock;
    }

    public String getShopId() {
        return shopId;
    }

    public Map<String, Boolean> getModuleMap() {
        return moduleMap;
    }

    public Long getMaxVersion() {
        return maxVersion;
    }

    public List<DishSkuChangeModel> getDishSkuChangeModels() {
        return dishSkuChangeModels;
    }

    public List<String> getCancelSupplyStandardSkuIds() {
        return cancelSupplyStandardSkuIds;
    }

    /**
     * Tests key presence only, so a module mapped to false still returns true.
     */
    public boolean containModule(String module) {
        if (CollectionUtil.isEmpty(moduleMap)) {
            return false;
        }

        return moduleMap.containsKey(module);
    }

    /**
     * Returns true at the first listed module that is a key of moduleMap; for example, list [a, b]
     * against keys {b} returns true on b. An empty list gives false.
     */
    public boolean containModuleAny(List<String> moduleList) {
        if (CollectionUtil.isEmpty(moduleMap) || CollectionUtil.isEmpty(moduleList)) {
            return false;
        }

        for (String module : moduleList) {
            if (moduleMap.containsKey(module)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Treats a missing key or a null value as false, which avoids a NullPointerException when
     * unboxing the Boolean.
     */
    public boolean getDeleteByModule(String module) {
        if (CollectionUtil.isEmpty(moduleMap)) {
            return false;
        }
        Boolean delete = moduleMap.get(module);
        return delete == null ? false : delete;

    }
}
