/*
 * Result base that keeps two pairs of code and message fields, msgCode/msgInfo and
 * resultCode/resultMessage, reading the first pair with the second as fallback; Lombok @Data
 * supplies the isSuccess that IotResult needs.
 */
package com.ralrolia.saas.iot.common.base;

import lombok.Data;

/**
 * @description : 抽象返回
 */
@Data
public class IotBaseResult implements IotResult {

    private boolean success;

    private String msgCode;

    private String msgInfo;

    /**
     * 表示该请求是否具备重试的价值, 主要针对异步任务使用
     */
    private boolean canRetry = false;

    private String resultMessage;

    private String resultCode;

    @Override
    public String getMsgCode() {
        // Only a null msgCode falls back: msgCode null and resultCode "E1" returns "E1", while an
        // empty msgCode is returned as is.
        return this.msgCode != null ? msgCode : resultCode;
    }

    @Override
    public String getMsgInfo() {
        return msgInfo != null ? msgInfo : this.resultMessage;
    }

    public void setCanRetry(boolean canRetry) {
        this.canRetry = canRetry;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
