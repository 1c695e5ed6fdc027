/*
 * Names one shop and a time value on top of the IotBaseRequest fields. Both are required, so
 * validation rejects a null time and a null, empty or whitespace-only shopId.
 */
package com.ralrolia.saas.kposops.client.sale.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class ShopSaleQueryRequest extends IotBaseRequest {

    @NotBlank(message = "shopId不能为空")
    private String shopId;

    @NotNull(message = "time不能为空")
    private Long time;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String toString() {
        // Prints time before shopId, the reverse of the order in which the fields are declared.
        return "ShopSaleQueryRequest(super=" + super.toString() + ", time=" + this.getTime() + ", shopId=" + this.getShopId() + ")";
    }

    public Long getTime() {
        return this.time;
    }

    public String getShopId() {
        return this.shopId;
    }
}
