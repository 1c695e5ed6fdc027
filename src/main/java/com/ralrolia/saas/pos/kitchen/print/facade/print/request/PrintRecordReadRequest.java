/*
 * Carries the id of the printer whose print records a caller reads, through a plain getter and
 * setter.
 */
package com.ralrolia.saas.pos.kitchen.print.facade.print.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PrintRecordReadRequest  extends BaseRequest {
    private String printerId;

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }
}
