/*
 * A serializable holder of a single client id; the one-argument constructor stores its certInfo
 * argument as that client id.
 */
package com.ralrolia.saas.pos.sync.common.struct.params;

import java.io.Serializable;

/**
 * 客户端请求参数基类：服务端按 clientId 读取(见 server.model.params.BaseParams)
 */
public class BaseParams implements Serializable {

    private String clientId;

    public BaseParams() {
    }

    public BaseParams(String certInfo) {
        this.clientId = certInfo;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }
}
