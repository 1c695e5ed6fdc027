package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.CommmitInvoiceResultRequest;

/**
 * 发票相关接口
 */
public interface AlscInvoiceClient {

    /**
     * 提交开票结果
     */
    CommonBizResult<Boolean> commmitInvoiceResult(CommmitInvoiceResultRequest request);

}
