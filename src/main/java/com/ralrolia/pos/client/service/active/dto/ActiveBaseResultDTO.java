package com.ralrolia.pos.client.service.active.dto;

import lombok.Data;

/**
 * 激活/预检基础结果类
 */
@Data
public class ActiveBaseResultDTO {

    /**
     * 执行成功
     */
    private Boolean success;

    /**
     * 失败原因
     */
    private String failedReason;

    /**
     * 设备mac信息
     */
    private String deviceMac;

    /**
     * 设备sn信息
     */
    private String deviceSn;
}
