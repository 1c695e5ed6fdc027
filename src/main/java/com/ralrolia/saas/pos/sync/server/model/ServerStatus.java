/*
 * An immutable serializable wrapper around one int status that is set in the constructor; there is
 * no no-argument constructor.
 */
package com.ralrolia.saas.pos.sync.server.model;

import java.io.Serializable;

/**
 * 同步服务状态：1 消息通道已连接，2 未连接
 */
public class ServerStatus implements Serializable {
    private static final long serialVersionUID = 1L;

    private int status;

    public ServerStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
