package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.PrinterModelDTO;
import com.ralrolia.pos.client.request.AddPrinterModelRequest;
import com.ralrolia.pos.client.request.QueryPrinterModelRequest;
import com.ralrolia.pos.client.request.UpdatePrinterModelRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;

import java.util.List;

/**
 * 打印机型号管理
 */
@Deprecated
public interface PrinterModelService {
    /**
     * 查询所有型号
     */
    IotBizResult<List<PrinterModelDTO>> queryAllPrinterModel();
    /**
     * 根据code查找printermodel
     */
    IotBizResult<PrinterModelDTO> queryPrinterModelByCode(QueryPrinterModelRequest printerModelRequest);
    /**
     * 增加型号
     * brandCode回显，修改public back
     */
    IotBizResult<Boolean> addPrinterModel(AddPrinterModelRequest modelRequest);
    /**
     * 更新型号（数据源更新）
     */
    IotBizResult<Boolean> updatePrinterModel(UpdatePrinterModelRequest printerModelRequest);

    /**
     * 根据品牌、型号、报文类型查询打印机型号
     * @param printerModelRequest
     * @return
     */
    IotBizResult<List<PrinterModelDTO>> queryPrinterModelByParam(QueryPrinterModelRequest printerModelRequest);

}
