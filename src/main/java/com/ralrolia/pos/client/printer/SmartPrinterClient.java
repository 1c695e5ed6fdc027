package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.request.PrinterOrgBindClientRequest;
import com.ralrolia.pos.client.response.PrinterOrgBindClientResponse;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * 查询打印机组织绑定信息
 *
 */
public interface SmartPrinterClient {

    /**
     * 查询打印机组织绑定信息
     *
     * @param clientRequest
     * @return
     */
    IotBizResult<PrinterOrgBindClientResponse> queryPrinterOrgBind(PrinterOrgBindClientRequest clientRequest);
}
