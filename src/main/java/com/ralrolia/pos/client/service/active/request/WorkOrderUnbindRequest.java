package com.ralrolia.pos.client.service.active.request;

import com.ralrolia.pos.client.service.active.model.KryUnbindDevice;
import lombok.Data;

import java.util.List;

/**
 * 工单去绑定
 */
@Data
public class WorkOrderUnbindRequest {
    /**去绑定列表 */
    private List<KryUnbindDevice> unbindList;
    /**工单号 */
    private String workOrderNo;
    /**操作人ID */
    private String workerId;
    /**操作人名称 */
    private String workerName;
}
