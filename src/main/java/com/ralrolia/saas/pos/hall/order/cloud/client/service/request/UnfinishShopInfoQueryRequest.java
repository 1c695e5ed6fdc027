/*
 * Asks for a shop's unsettled orders on one business date, given as a string; only getters and
 * setters are generated.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>Description:店铺信息-未结账订单信息 </p>
 */
@Getter
@Setter
public class UnfinishShopInfoQueryRequest extends BaseRequest {

    private String businessDate;
}
