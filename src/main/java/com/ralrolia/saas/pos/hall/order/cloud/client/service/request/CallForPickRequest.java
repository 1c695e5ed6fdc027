/*
 * Carries a call-for-pickup notice: the call number, the order by id, number and source, where the
 * call came from, and the customer.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

/**
 * <p>Description: 呼叫取餐 </p>
 */
@Data
@ToString(callSuper = true)
public class CallForPickRequest extends BaseRequest {

    private String callNo;

    private String orderId;

    private String orderNo;

    private String orderSource;

    private String callSource;

    private String customerId;

    private String customerPhone;

    /**
     * Lombok names the accessors of this primitive boolean isOrderAgg() and setOrderAgg(), and an
     * unset value is false.
     */
    private boolean isOrderAgg;
}
