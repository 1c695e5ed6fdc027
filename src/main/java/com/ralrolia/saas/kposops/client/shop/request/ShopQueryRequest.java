/*
 * Identifies one shop by id and is the input to KposShopInfoClient.query.
 */
package com.ralrolia.saas.kposops.client.shop.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class ShopQueryRequest extends IotBaseRequest {
    @Length(max = 64, min = 1, message = "shopId参数长度不能超过64字符")
    @NotBlank(message = "shopId不能为空")
    private String shopId;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String toString() {
        return "ShopQueryRequest(super=" + super.toString() + ", shopId=" + this.getShopId() + ")";
    }

    public String getShopId() {
        return this.shopId;
    }
}
