/*
 * Single-order request carrying one order ID; the explicit accessors take the place of those @Data
 * would generate, while @Data still supplies equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class OprOrderRequest extends BaseRequest {

    /**
     * 订单号
     */
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
