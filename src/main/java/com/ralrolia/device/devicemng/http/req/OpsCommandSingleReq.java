/*
 * Builder-based request body for reportSingleOperate. It names the shop, device, operator and
 * source, and carries the OpsCommand itself.
 */
package com.ralrolia.device.devicemng.http.req;

import com.ralrolia.device.devicemng.data.OpsCommand;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 设备自己发起的单个运维操作上报
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OpsCommandSingleReq {

    private Long shopId;
    private String deviceId;
    private String operatorId;
    private String operatorName;
    private String type;
    private String source;
    private OpsCommand command;
}
