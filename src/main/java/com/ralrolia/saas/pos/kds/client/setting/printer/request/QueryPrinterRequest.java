/*
 * Request for printers filtered by printerKind, an Integer that may be null. Its toString prints
 * the base request's text and then the kind, or null when unset.
 */
package com.ralrolia.saas.pos.kds.client.setting.printer.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class QueryPrinterRequest extends BaseRequest {

    /**
     * 打印机类型
     */
    private Integer printerKind;

    public void setPrinterKind(Integer printerKind) {
        this.printerKind = printerKind;
    }

    @Override
    public String toString() {
        return "QueryPrinterRequest(super=" + super.toString() + ", printerKind=" + this.getPrinterKind() + ")";
    }

    public Integer getPrinterKind() {
        return this.printerKind;
    }
}
