/*
 * Request carrying an invoice for sync. It holds the invoice UUID, the in-progress and cloud order
 * numbers, the order id, a system-sync flag and the full invoice DTO, and Lombok generates the
 * getters and setters.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.invoice;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class SyncCloudInvoiceRequest extends BaseRequest {
    /**
     * 发票uuid
     */
    private String invoiceUUID;

    /**
     * 销售途中流水号
     */
    private String orderNo;

    /**
     * 销售单id
     */
    private String orderId;

    /**
     * 云端流水号
     */
    private String cloudOrderNo;

    /**
     * 是否系统同步
     */
    private boolean systemSync=false;

    /**
     * 发票信息
     */
    private InvoiceDTO invoiceDTO;

    @Override
    public String toString() {
        // systemSync is a primitive that defaults to false, so it is never null and Lombok exposes
        // it as isSystemSync(). The DTO is printed through its own toString.
        return "SyncCloudInvoiceRequest(super=" + super.toString() + ", invoiceUUID=" + invoiceUUID + ", orderNo="
                + orderNo + ", orderId=" + orderId + ", cloudOrderNo=" + cloudOrderNo +", systemSync="+systemSync
                +", invoiceDTO="+invoiceDTO+ ")";
    }
}
