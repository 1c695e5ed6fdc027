/*
 * Request message that carries a request id, a command name and a parameter object, which the
 * constructor turns into a JSON string held in params.
 */
package com.ralrolia.saas.pos.sync.client.request.base;

import com.ralrolia.saas.pos.sync.common.utils.JsonUtil;

/**
 * 用于封装推送给服务端的消息实体
 */
public class BaseReq<P> extends Cmd {
    private String params;

    public BaseReq(String reqId, String cmd, P param) {
        this.reqId = reqId;
        this.cmd = cmd;
        this.params = JsonUtil.toJSONString(param);
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
