/*
 * Declares a single call that returns printer brands as a list wrapped in an IotBizResult.
 */
package com.ralrolia.pos.client.printer;

import com.ralrolia.pos.client.domain.PrinterBrandDTO;
import com.ralrolia.saas.iot.common.base.IotBizResult;

import java.util.List;

/**
 * 打印机品牌查询接口
 *
 */
public interface PrinterBrandClient {

    IotBizResult<List<PrinterBrandDTO>> queryPrinterBrandList();
}
