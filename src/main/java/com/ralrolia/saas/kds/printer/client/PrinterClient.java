package com.ralrolia.saas.kds.printer.client;

import com.ralrolia.saas.kds.printer.client.request.SendTaskRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;

/**
 * 打印机任务处理类
 *
 */
public interface PrinterClient {

    /**
     * 下发打印任务
     * @param request
     * @return
     */
    CommonBizResult<Boolean> sendPrinterTask(SendTaskRequest request);

}
