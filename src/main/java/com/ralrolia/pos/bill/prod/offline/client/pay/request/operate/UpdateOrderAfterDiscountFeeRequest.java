/*
 * Sends an order id together with its SettleDTO; Lombok generates only getters and setters here,
 * with no equals or toString.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.pos.bill.prod.offline.dto.settle.SettleDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class UpdateOrderAfterDiscountFeeRequest  extends BaseRequest{


    private String orderId;

    private SettleDTO settleDTO;

}
