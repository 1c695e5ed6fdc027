/*
 * Carries one printer brand id as a nullable Integer, read and written through plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 打印机分类查询request
 *
 */
public class PrinterKindRequest extends BaseRequest {

    /**
     * 打印机brand id
     */
    private Integer printerBrandId;

    public Integer getPrinterBrandId() {
        return printerBrandId;
    }

    public void setPrinterBrandId(Integer printerBrandId) {
        this.printerBrandId = printerBrandId;
    }
}
