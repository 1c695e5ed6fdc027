/*
 * Describes a batch stock deduction for one order: the scene, the order id, whether stock should
 * be checked, and the SKUs to deduct. toString lists every field after the superclass text.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.StockSkuDTO;

import java.util.List;

public class BatchStockDecrementRequest extends BaseRequest {

    /**
     * 操作场景
     */
    private String operateScene;


    private String orderId;

    /**
     * 是否校验库存
     */
    private boolean validateStock = true;

    /**
     * 扣减的sku列表
     */
    private List<StockSkuDTO> skuList;

    @Override
    public String toString() {
        // Builds the text through the getters, so a null list prints as null and a non-null list
        // prints through its own toString.
        return "BatchStockDecrementRequest(super=" + super.toString() + ", operateScene=" + getOperateScene()
                + ", orderId=" + getOrderId() + ", validateStock=" + isValidateStock() + ", skuList=" + getSkuList()
                + ")";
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


    /**
     * Returns true unless setValidateStock(false) has been called, because the field starts as
     * true.
     */
    public boolean isValidateStock() {
        return validateStock;
    }

    public void setValidateStock(boolean validateStock) {
        this.validateStock = validateStock;
    }

    public String getOperateScene() {
        return operateScene;
    }

    public void setOperateScene(String operateScene) {
        this.operateScene = operateScene;
    }

}
