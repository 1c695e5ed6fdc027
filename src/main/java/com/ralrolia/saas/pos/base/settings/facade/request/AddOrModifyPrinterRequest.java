/*
 * Wraps one printer DTO for an add-or-update call. The field starts null, and the setter and
 * getter store and return the same reference.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.base.settings.dto.print.PrinterDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 添加、更新打印机
 */
public class AddOrModifyPrinterRequest extends BaseRequest {

    /**
     * 打印机信息
     */
    private PrinterDTO printerInfo;


    public PrinterDTO getPrinterInfo() {
        return printerInfo;
    }

    public void setPrinterInfo(PrinterDTO printerInfo) {
        this.printerInfo = printerInfo;
    }
}
