package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * Request naming a printer by id and the mode to switch it to, both held as plain strings with
 * getters and setters.
 */
public class PrinterModeSwitchRequest extends BaseRequest {

    /**
     * Any string is accepted here; no list of allowed modes is checked in this class.
     */
    private String mode;

    private String printerId;


    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }
}
