package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.domain.PrinterGenDTO;
import com.ralrolia.pos.client.domain.PrinterGenExtDTO;
import com.ralrolia.pos.client.request.PrinterDetailRequest;
import com.ralrolia.pos.client.request.PrinterQueryRequest;
import com.ralrolia.pos.common.base.Pagination;
import com.ralrolia.saas.iot.common.base.IotBizResult;

/**
 * 打印查询门面类
 *
 */
public interface PrinterQueryClient {

    /**
     * 智能打印API。通过打印机id查询打印机信息
     *
     * @param request
     * @return PrinterGenExtDTO
     */
    IotBizResult<PrinterGenExtDTO> getPrinterInfo(PrinterDetailRequest request);

    /**
     * 查询打印机列表
     *
     * @param request
     * @return 打印机列表
     */
    IotBizResult<Pagination<PrinterGenDTO>> queryPrinterList(PrinterQueryRequest request);
}
