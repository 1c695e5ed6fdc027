/*
 * Carries a printer brand id and a printer kind, both nullable Integer codes with plain accessors,
 * so the service can pick the best-matching template size to preselect. The rest of the request
 * context comes from BaseRequest.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 根据打印机的品牌和类型，获取下拉框里默认选中的最匹配的模板尺寸对象
 */
public class PrinterSuitableTemplateSizeRequest extends BaseRequest {

    /**
     * 打印机品牌：如佳博
     * */
    private Integer printerBrandId;

    /**
     * 打印机类型：如条码打印纸
     */
    private Integer printerKind;

    public Integer getPrinterBrandId() {
        return printerBrandId;
    }

    public void setPrinterBrandId(Integer printerBrandId) {
        this.printerBrandId = printerBrandId;
    }

    public Integer getPrinterKind() {
        return printerKind;
    }

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }
}
