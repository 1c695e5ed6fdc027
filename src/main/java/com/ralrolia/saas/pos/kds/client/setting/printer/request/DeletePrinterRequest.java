/*
 * Request naming one printer to delete by its ID. Its toString prints the base request's text
 * followed by printerId, which shows as null when unset.
 */
package com.ralrolia.saas.pos.kds.client.setting.printer.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class DeletePrinterRequest extends BaseRequest {

    private Long printerId;

    public void setPrinterId(Long printerId) {
        this.printerId = printerId;
    }

    @Override
    public String toString() {
        return "DeletePrinterRequest(super=" + super.toString() + ", printerId=" + this.getPrinterId() + ")";
    }

    public Long getPrinterId() {
        return this.printerId;
    }
}
