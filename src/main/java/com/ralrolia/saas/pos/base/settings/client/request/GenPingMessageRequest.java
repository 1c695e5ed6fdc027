/*
 * Request naming, by id string, the printer for which a ping message is generated. It uses plain
 * hand-written accessors instead of Lombok.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class GenPingMessageRequest extends BaseRequest {

    private String printerId;

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }
}
