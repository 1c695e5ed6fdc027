package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.AddPrinterByShopIdRequest;
import com.ralrolia.pos.client.request.BatchAddPrinterRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * 打印机初始化入库
 *
 */
public interface PrinterInitService {
    /**
     * 按门店初始化打印机，拉边缘节点
     *
     * @return
     */
    IotBizResult<Boolean> addPrinterByShopId(AddPrinterByShopIdRequest request);

    /**
     * 批量添加打印机
     *
     * @return
     */
    IotBizResult<Boolean> batchAddPrinter(BatchAddPrinterRequest request);
}
