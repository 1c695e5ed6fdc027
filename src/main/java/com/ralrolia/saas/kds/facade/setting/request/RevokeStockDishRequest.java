/*
 * Request payload for revoking a stall dish's sold-out state. The dish is identified by a string
 * SKU id rather than a numeric id, and Lombok's toString also prints the BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

/**
 * 撤销档口菜品沽清 请求参数
 */
@ToString(callSuper = true)
public class RevokeStockDishRequest extends BaseRequest {
    private String skuId;

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuId() {
        return skuId;
    }
}
