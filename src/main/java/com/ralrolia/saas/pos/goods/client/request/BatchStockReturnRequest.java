/*
 * Carries a batch of SKUs to put back into stock for one order under a given scene. Unlike the
 * deduction requests, it has no stock-check flag.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.StockSkuDTO;

import java.util.List;

public class BatchStockReturnRequest extends BaseRequest {

    /**
     * 操作场景
     */
    private String operateScene;

    private String orderId;

    private List<StockSkuDTO> skuList;

    @Override
    public String toString() {
        // Appends the scene, the order id and the SKU list after the superclass text, and null
        // fields print as null.
        return "BatchStockReturnRequest(super=" + super.toString() + ", operateScene=" + getOperateScene()
                + ", orderId=" + getOrderId() + ", skuList=" + getSkuList() + ")";
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<StockSkuDTO> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<StockSkuDTO> skuList) {
        this.skuList = skuList;
    }

    public String getOperateScene() {
        return operateScene;
    }

    public void setOperateScene(String operateScene) {
        this.operateScene = operateScene;
    }

}
