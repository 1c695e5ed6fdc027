/*
 * Identifies one printer to delete by its ID, along with the common BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class DeletePrinterRequest extends BaseRequest {

    /**
     * The ID is a String, unlike the Long IDs used for stalls and stations in the sibling
     * requests.
     */
    private String printerId;

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String toString() {
        return "DeletePrinterRequest(super=" + super.toString() + ", printerId=" + this.getPrinterId() + ")";
    }

    public String getPrinterId() {
        return this.printerId;
    }
}
