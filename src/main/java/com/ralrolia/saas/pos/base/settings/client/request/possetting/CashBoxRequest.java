/*
 * Extends BaseRequest with only a printer id, kept as text through a plain getter and setter with
 * no check.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class CashBoxRequest extends BaseRequest {

    /**
     * 打印机id
     */
    private String printerId;

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }
}
