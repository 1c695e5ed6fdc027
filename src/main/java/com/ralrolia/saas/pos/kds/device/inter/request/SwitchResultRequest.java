/*
 * Lombok data holder. shopId is a Long here, while the other shop ids in this code are Strings.
 */
package com.ralrolia.saas.pos.kds.device.inter.request;

import lombok.Data;

/**
 * KDS 主从切换结果上报
 */
@Data
public class SwitchResultRequest {

    private Long shopId;

    private String deviceId;

    private Boolean success;

    private String bizId;

    private String taskId;
}
