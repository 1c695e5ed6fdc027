/*
 * Base class holding the request id and command name shared by the request and response messages;
 * it is package-private, so only this package can use or extend it.
 */
package com.ralrolia.saas.pos.sync.client.request.base;

import java.io.Serializable;

/**
 * 消息实体基类
 */
class Cmd implements Serializable {
    protected String reqId;//消息请求的唯一标识
    protected String cmd;//请求业务的类型

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public String getReqId() {
        return reqId;
    }

    public String getCmd() {
        return cmd;
    }
}
