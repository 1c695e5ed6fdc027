package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.domain.PrinterModelDTO;
import com.ralrolia.pos.client.request.PrinterModelRequest;
import com.ralrolia.pos.client.request.QueryPrinterModelByModelReq;
import com.ralrolia.pos.common.base.Pagination;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * 打印机型号查询
 *
 */
public interface PrinterModelQueryClient {

    /**
     * 查询printer级联列表查询
     *
     * @param printerModelRequest
     * @return IotBizResult<String>
     */
    IotBizResult<String> queryPrinterCascadeModelInfo(PrinterModelRequest printerModelRequest);

    /**
     * 根据调用传入的信息，查询打印机型号信息
     *
     * @param request
     * @return PrinterModelDTO
     */
    IotBizResult<PrinterModelDTO> queryPrinterModelByDeviceModel(QueryPrinterModelByModelReq request);

    /**
     * 分页查询printer model
     *
     * @param printerModelRequest
     * @return
     */
    IotBizResult<Pagination<PrinterModelDTO>> queryPrinterModel(PrinterModelRequest printerModelRequest);
}
