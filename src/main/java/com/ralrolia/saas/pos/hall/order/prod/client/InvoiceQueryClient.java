/*
 * Declares invoice lookups: three take an InvoiceQueryRequest and return a single InvoiceDTO, a
 * list of InvoiceStatusResult, or an InvoiceEnableOptionResult.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceEnableOptionResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.InvoiceStatusResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.invoice.ProductIntroResult;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.InvoiceQueryRequest;

import java.util.List;

public interface InvoiceQueryClient {

    CommonBizResult<InvoiceDTO> queryInvoiceInfo(InvoiceQueryRequest orderRequest);

    /**
     * Returns a list, so one query can yield several status entries, or none.
     */
    CommonBizResult<List<InvoiceStatusResult>> queryInvoiceStatus(InvoiceQueryRequest orderRequest);

    /**
     * Takes only a BaseRequest, so this product introduction query carries no invoice-specific
     * query fields in its type.
     */
    CommonBizResult<ProductIntroResult> queryInvoiceProductIntro(BaseRequest orderRequest);

    CommonBizResult<InvoiceEnableOptionResult> querySortInvoiceInfoAndEnableOption(InvoiceQueryRequest orderRequest);
}
