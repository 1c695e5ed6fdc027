/*
 * Builds an outgoing command envelope with a fresh request id and its params kept as a raw string.
 */
package com.ralrolia.device.devicemng.tcp.common;

import com.ralrolia.saas.pos.lan.Util;

public class BaseReq extends Cmd {
    public String params;

    public BaseReq(String cmd, String params) {
        this.reqId = Util.uuid();
        this.cmd = cmd;
        this.params = params;
    }

    public String getParams() {
        return params;
    }
}
