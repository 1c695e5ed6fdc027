/*
 * Carries the printId of the printer whose task history checkPrinterTask inspects, on top of the
 * base request fields.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CheckPrinterTaskRequest extends BaseRequest {

    private String printId;

    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }
}
