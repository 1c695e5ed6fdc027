/*
 * Declares invoice write operations; creating and syncing cloud invoice info return the resulting
 * InvoiceDTO, while cancelling, reversing and batch revoking report only a Boolean in
 * CommonBizResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.invoice.BatchRevokeInvoiceRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.invoice.CancelInvoiceRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.invoice.CreateInvoiceRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.invoice.ReverseInvoiceRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.invoice.SyncCloudInvoiceRequest;

public interface InvoiceOperateClient {

    CommonBizResult<InvoiceDTO> createInvoice(CreateInvoiceRequest request);

    CommonBizResult<Boolean> cancelInvoice(CancelInvoiceRequest request);

    CommonBizResult<Boolean> reverseInvoice(ReverseInvoiceRequest request);

    CommonBizResult<InvoiceDTO> syncCloudInvoiceInfo(SyncCloudInvoiceRequest request);

    /**
     * Revokes several invoices through one BatchRevokeInvoiceRequest, yielding a single Boolean
     * for the whole batch rather than per-invoice outcomes.
     */
    CommonBizResult<Boolean> batchRevokeInvoice(BatchRevokeInvoiceRequest req);
}
