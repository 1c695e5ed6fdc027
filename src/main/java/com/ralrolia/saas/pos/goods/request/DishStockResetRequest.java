/*
 * Request carrying a single stock reset type on top of the fields inherited from BaseRequest.
 */
package com.ralrolia.saas.pos.goods.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class DishStockResetRequest extends BaseRequest {
    
    /**
     * 重置类型
     */
    private String stockResetType;
    
    
    public String getStockResetType() {
        return stockResetType;
    }
    
    public void setStockResetType(String stockResetType) {
        this.stockResetType = stockResetType;
    }
}
