package com.ralrolia.device.http.deviceinfo.req;

import lombok.Data;
import lombok.ToString;

/**
 * 设备主备切换结果上报
 */
@Data
@ToString(callSuper = true)
public class MasterSlaveSwitchReq {
    /**
     * 设备ID
     */
    public String deviceId;

    /**
     * 门店ID
     */
    public long shopId;

    /**
     * 切换任务ID
     */
    public String taskId;

    /**
     * 切换是否成功
     */
    public boolean success;

    /**
     * 失败原因描述
     */
    public String failedReason;

    /**
     * 失败错误码
     */
    public String failedCode;
}
