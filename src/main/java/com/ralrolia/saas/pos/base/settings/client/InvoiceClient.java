/*
 * Client contract for invoice settings. One call returns the invoice configuration DTO and the
 * other returns a Boolean open state, each from a BaseRequest and wrapped in CommonBizResult.
 */
package com.ralrolia.saas.pos.base.settings.client;

import com.ralrolia.saas.pos.base.settings.dto.setting.InvoiceConfigBizInfoDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

public interface InvoiceClient {
    CommonBizResult<InvoiceConfigBizInfoDTO> queryInvoiceConfigInfo(BaseRequest request);

    CommonBizResult<Boolean> queryInvoiceOpenState(BaseRequest request);
}
