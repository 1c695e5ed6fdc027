/*
 * Entry point that accepts a print request and dispatches its tasks.
 */
package com.ralrolia.saas.kds.printer.service;

import com.ralrolia.saas.kds.printer.client.request.SendTaskRequest;

public interface PrinterService {

    /**
     * 发送打印任务
     */
    void sendPrinterTask(SendTaskRequest request);
}
