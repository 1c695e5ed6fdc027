/*
 * Pairs a list of SKUs to return to stock with a list of SKUs to deduct, for one order and scene,
 * so both travel in a single request along with a stock-check flag. It defines no toString of its
 * own, so printing it gives the superclass's text.
 */
package com.ralrolia.saas.pos.goods.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.goods.dto.stock.StockSkuDTO;

import java.util.List;

public class BatchStockReturnAndDecrementRequest extends BaseRequest {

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
     * 退货sku列表
     */
    private List<StockSkuDTO> returnSkuList;

    /**
     * 扣减sku列表
     */
    private List<StockSkuDTO> decrementSkuList;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Starts as true, so only an explicit setValidateStock(false) turns the flag off.
     */
    public boolean isValidateStock() {
        return validateStock;
    }

    public void setValidateStock(boolean validateStock) {
        this.validateStock = validateStock;
    }

    /**
     * The return and deduction lists are separate fields, and either stays null if its setter is
     * never called.
     */
    public List<StockSkuDTO> getReturnSkuList() {
        return returnSkuList;
    }

    public void setReturnSkuList(List<StockSkuDTO> returnSkuList) {
        this.returnSkuList = returnSkuList;
    }

    public List<StockSkuDTO> getDecrementSkuList() {
        return decrementSkuList;
    }

    public void setDecrementSkuList(List<StockSkuDTO> decrementSkuList) {
        this.decrementSkuList = decrementSkuList;
    }

    public String getOperateScene() {
        return operateScene;
    }

    public void setOperateScene(String operateScene) {
        this.operateScene = operateScene;
    }


}
