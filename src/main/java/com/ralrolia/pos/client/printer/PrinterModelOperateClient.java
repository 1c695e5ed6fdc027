package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.domain.PrinterModelDTO;
import com.ralrolia.pos.client.request.AddPrinterModelRequest;
import com.ralrolia.pos.client.request.ModifyPrinterModelRequest;
import com.ralrolia.pos.client.request.PrinterModelQueryRequest;
import com.ralrolia.pos.common.base.Pagination;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * 打印机型号相关操作接口
 *
 */
public interface PrinterModelOperateClient {

    /**
     * 新增打印机型号
     *
     * @param addPrinterModelRequest 型号对象
     * @return true/false
     */
    IotBizResult<Boolean> addPrinterModel(AddPrinterModelRequest addPrinterModelRequest);

    /**
     * 修改打印机型号
     *
     * @param ModifyPrinterModelRequest
     * @return true/false
     */
    IotBizResult<Boolean> updatePrinterModel(ModifyPrinterModelRequest ModifyPrinterModelRequest);

    /**
     * 批量查询
     *
     * @param queryDTO
     * @return
     */
    IotBizResult<Pagination<PrinterModelDTO>> queryPrinterModel(PrinterModelQueryRequest queryDTO);

}
