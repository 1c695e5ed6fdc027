package com.ralrolia.device.devicemng.model;

import lombok.Data;

/**
 * 设备管理 Provider 调用的结果：result 为 1 成功，0 失败（errCode / errMsg 说明原因）
 */
@Data
public class Result<T> {

    private int result;

    private String errCode;

    private String errMsg;

    private T data;

    public boolean isSuccess() {
        return result == 1;
    }
}
