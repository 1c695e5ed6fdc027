/*
 * Request naming the print channel to switch to, as a free-form string. Its toString appends
 * channel after the base request's text and shows null if it is unset.
 */
package com.ralrolia.saas.pos.kds.client.setting.printer.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class SwitchPrintChannelRequest extends BaseRequest {

    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        return "SwitchPrintChannelRequest(super=" + super.toString() + ", channel=" + this.getChannel() + ")";
    }

    public String getChannel() {
        return this.channel;
    }
}
