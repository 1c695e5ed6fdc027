package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.domain.PrinterGenDTO;
import com.ralrolia.pos.client.domain.ScanAddPrinterQueryDTO;
import com.ralrolia.pos.client.request.IOTAddUpdatePrinterRequest;
import com.ralrolia.pos.client.request.IOTDeletePrinterRequest;
import com.ralrolia.pos.client.request.IOTEnableDisablePrinterRequest;
import com.ralrolia.pos.client.request.PrintTestTicketRequest;
import com.ralrolia.pos.client.request.ScanAddPrinterPreQueryRequest;
import com.ralrolia.pos.client.request.UpgradeIntelliPrinterRequest;
import com.ralrolia.pos.client.request.UploadPrinterInfoRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * 打印机接口
 *
 */
public interface PrinterClient {

    /**
     * 智能打印机删除接口
     *
     * @param deletePrinterRequest
     * @return
     */
    IotBizResult<Boolean> deletePrinter(IOTDeletePrinterRequest deletePrinterRequest);

    /**
     * 智能打印机启用/禁用接口
     *
     * @param enableDisablePrinterRequest
     * @return
     */
    IotBizResult<Boolean> enablePrinter(IOTEnableDisablePrinterRequest enableDisablePrinterRequest);

    /**
     * 添加或者更新打印机
     *
     * @param addUpdatePrinterRequest
     * @return
     */
    IotBizResult<PrinterGenDTO> addUpdatePrinter(IOTAddUpdatePrinterRequest addUpdatePrinterRequest);

    /**
     * 打印机测试
     *
     * @param request
     * @return
     */
    IotBizResult<Boolean> printTestTicket(PrintTestTicketRequest request);

    /**
     * 扫码添加前试打机，试打机存入缓存
     *
     * @param printerPreQueryRequest
     * @return 缓存cacheKey,缓存过期时长
     */
    IotBizResult<ScanAddPrinterQueryDTO> scanAddPrinterPreQueryCache(ScanAddPrinterPreQueryRequest printerPreQueryRequest);


    /**
     * 存量智能打印机升级调用
     *
     * @param updatePrinterRequest
     * @return IotBizResult<PrinterGenDTO>
     */
    IotBizResult<PrinterGenDTO> upgradeIntelliPrinter(UpgradeIntelliPrinterRequest updatePrinterRequest);

    /**
     * 上传打印信息接口（缓存数据）
     *
     * @param request
     * @return
     */
    IotBizResult<PrinterGenDTO> uploadPrinterInfo(UploadPrinterInfoRequest request);


}
