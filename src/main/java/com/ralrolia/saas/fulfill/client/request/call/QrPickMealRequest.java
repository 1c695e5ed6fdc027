/*
 * Request naming, by its order id, the order for a QR-code meal pickup.
 */
package com.ralrolia.saas.fulfill.client.request.call;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QrPickMealRequest extends BaseRequest {

    /**
     * 订单号
     */
    private String orderId;
}
