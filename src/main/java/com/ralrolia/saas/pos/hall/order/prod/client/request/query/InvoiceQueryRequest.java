package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.ToString;

/**
 * @moduleExplore 查询发票
 * @static false
 */
@Data
@ToString(callSuper = true)
public class InvoiceQueryRequest extends BaseRequest {
    //发票UUID
    private String invoiceUUID;
    //订单号
    private String orderNo;
    //订单id
    private String orderId;
    //云端单号
    private String cloudOrderNo;
}
