/*
 * Collects the changes found in one data-change pass: SKU change models, cancelled standard SKU
 * ids and supply stock changes. The lists are final, created with the object and have no setters,
 * so callers fill them by adding to the lists the getters return.
 */
package com.ralrolia.saas.pos.goods.dto;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.goods.dto.stock.SupplyStockChangeDTO;
import com.ralrolia.saas.pos.goods.model.stock.DishSkuChangeModel;

import java.util.List;

/**
 * dataChange实体,记录变更参数
 */
public class DataChangeDTO {

    private final List<DishSkuChangeModel> dishSkuChangeModels = ListUtil.list(false);
    private final List<String> cancelSupplyStandardSkuIds = ListUtil.list(false);
    private final List<SupplyStockChangeDTO> supplyStockChanges = ListUtil.list(false);

    public List<DishSkuChangeModel> getDishSkuChangeModels() {
        return dishSkuChangeModels;
    }

    public List<String> getCancelSupplyStandardSkuIds() {
        return cancelSupplyStandardSkuIds;
    }

    public List<SupplyStockChangeDTO> getSupplyStockChanges() {
        return supplyStockChanges;
    }
}
