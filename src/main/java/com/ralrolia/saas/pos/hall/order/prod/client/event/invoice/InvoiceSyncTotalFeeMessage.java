/*
 * Carries the total amount an invoice syncs for a cloud order, plus its invoice kind and operator.
 * Lombok's @Data supplies the accessors, equals and hashCode.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.event.invoice;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.invoice.InvoiceKindEnum;
import lombok.Data;

@Data
public class InvoiceSyncTotalFeeMessage {
    private String uuid;
    private String cloudOrderId;
    private Long totalAmount;
    private InvoiceKindEnum invoiceKind; // 开票类型
    private String operateId; // 操作员工ID
    private String operateName; // 操作员工姓名
}
