package com.ralrolia.saas.pos.kds.client.setting.printer;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.DeletePrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.PrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.QueryPrinterRequest;
import com.ralrolia.saas.pos.kds.client.setting.printer.request.SwitchPrintChannelRequest;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.PrintChannelDTO;
import com.ralrolia.saas.pos.kds.prod.dto.setting.printer.QueryPrinterListDTO;

/**
 * 打印机接口
 */
public interface KdsPrinterClient {

    /**
     * 查询打印机配置
     * @param request
     * @return
     */
    @Deprecated
    CommonBizResult<QueryPrinterListDTO> queryPrinterList(BaseRequest request);

    /**
     * 保存打印机
     * @param request
     * @return
     */
    CommonBizResult<Boolean> savePrinter(PrinterRequest request);

    /**
     * 查询打印通道状态
     * @param request
     * @return
     */
    CommonBizResult<PrintChannelDTO> checkPrintChannel(BaseRequest request);

    /**
     * 初始化打印配置
     * @param request
     * @return
     */
    CommonBizResult<PrintChannelDTO> initPrintChannel(BaseRequest request);

    /**
     * 切换打印通道
     * @param request
     * @return
     */
    CommonBizResult<PrintChannelDTO> switchPrintChannel(SwitchPrintChannelRequest request);

    /**
     * 通用查询打印机配置接口
     * @param request
     * @return
     */
    CommonBizResult<QueryPrinterListDTO> queryPrintersByKind(QueryPrinterRequest request);

    /**
     * 删除打印机
     * @param request
     * @return
     */
    CommonBizResult<Boolean> deletePrinter(DeletePrinterRequest request);
}
