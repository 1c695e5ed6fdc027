package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice;

import lombok.Data;
import lombok.ToString;

/**
 * 发票状态查询结果
 */
@Data
@ToString(callSuper = true)
public class InvoiceStatusResult {

    /**
     * 单号
     */
    private String orderId;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 云订单号
     */
    private String cloudOrderNo;

    /**
     * 发票UUID
     */
    private String invoiceUUID;

    /**
     * 发票总额
     */
    private Long invoiceTotalFee;

    /**
     * 发票类型
     */
    private String invoiceKind;

    /**
     * 发票状态
     */
    private String invoiceStatus;

    /**
     * 操作人ID
     */
    private String operateId;

    /**
     * 操作人
     */
    private String operateName;

    /**
     * 操作时间
     */
    private String operateTime;
}
