/*
 * A serializable value holding a status code, an error code and an error text, with plain
 * accessors and a toString that lists all three.
 */
package com.ralrolia.saas.pos.sync.common.struct;

import java.io.Serializable;

/**
 * 消息通道连接状态：status 1 已连接，2 已断开；断开时带错误码与详情
 */
public class ConnectionStatusInfo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    private int status;

    /**
     * Stays 0, and errorDetail stays null, when only the status is set.
     */
    private int errorCode;

    private String errorDetail;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "ConnectionStatusInfo{" +
                "status=" + status +
                ", errorCode=" + errorCode +
                ", errorDetail='" + errorDetail + '\'' +
                '}';
    }
}
