package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.PrinterBrandDTO;
import com.ralrolia.pos.client.request.AddPrinterBrandRequest;
import com.ralrolia.pos.client.request.UpdatePrinterBrandRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;

import java.util.List;

/**
 * 打印品牌管理
 */
public interface PrinterBrandManageService {
 /**
  * 供应商查询
  * @return
  */
 IotBizResult<List<PrinterBrandDTO>> queryPrinterBrandList();
 /**
  * 新增品牌
  */
 IotBizResult<Boolean> addPrinterBrand(AddPrinterBrandRequest printerBrandRequest);
 /**
  * 修改品牌
  */
 IotBizResult<Boolean> updatePrinterBrand(UpdatePrinterBrandRequest printerBrandRequest);

}
