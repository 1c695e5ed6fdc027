package com.ralrolia.pos.client.service.active.request;

import com.ralrolia.pos.client.service.active.model.KryActiveDevice;
import lombok.Data;

import java.util.List;

/**
 * 工单激活开通
 */
@Data
public class WorkOrderActiveRequest {
    /**激活设备列表 */
    private List<KryActiveDevice> activeDeviceList;
    /**工单号 */
    private String workOrderNo;
    /**操作人ID */
    private String workerId;
    /**操作人名称 */
    private String workerName;
}
