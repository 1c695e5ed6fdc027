/*
 * Request body for reportBatchOperateStatus. It holds the parent operateId, the shop, device,
 * source and operator, and one OpsCommandStatus per sub-operation in batches.
 */
package com.ralrolia.device.devicemng.http.req;

import com.ralrolia.device.devicemng.data.OpsCommandStatus;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 父指令下全部子操作的执行状态批量上报
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OpsStatusReportReq {

    private String operateId;
    private Long shopId;
    private String deviceId;
    private String source;
    private String operatorId;
    private String operatorName;
    private List<OpsCommandStatus> batches;
}
