/*
 * Carries a batch of SKU stock changes tagged with an operation scene, as plain fields with
 * getters and setters.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.StockSkuChangeDTO;

import java.util.List;

public class BatchStockByVersionRequest extends BaseRequest {

    /**
     * 操作场景
     */
    private String operateScene;

    /**
     * 库存变更sku列表
     */
    private List<StockSkuChangeDTO> stockSkuChangeList;

    public String getOperateScene() {
        return operateScene;
    }

    public void setOperateScene(String operateScene) {
        this.operateScene = operateScene;
    }

    /**
     * Returns the stored list itself, so edits to it change this request; it is null until set.
     */
    public List<StockSkuChangeDTO> getStockSkuChangeList() {
        return stockSkuChangeList;
    }

    public void setStockSkuChangeList(List<StockSkuChangeDTO> stockSkuChangeList) {
        this.stockSkuChangeList = stockSkuChangeList;
    }
}
