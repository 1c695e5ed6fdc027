/*
 * Declares the device activation operations for a shop: looking up the tenant tied to a sub-order,
 * activating or unbinding a shop through a work order, and checking a device before activation.
 * Each operation has its own request and response types, and each response arrives inside a
 * CommonBizResult.
 */
package com.ralrolia.pos.client.service.active;

import com.ralrolia.pos.client.service.active.dto.CheckResultDTO;
import com.ralrolia.pos.client.service.active.model.KryPreCheckDevice;
import com.ralrolia.pos.client.service.active.request.SubOrderAssignRequest;
import com.ralrolia.pos.client.service.active.request.WorkOrderActiveRequest;
import com.ralrolia.pos.client.service.active.request.WorkOrderUnbindRequest;
import com.ralrolia.pos.client.service.active.response.SubOrderAssignResponse;
import com.ralrolia.pos.client.service.active.response.WorkOrderActiveResponse;
import com.ralrolia.pos.client.service.active.response.WorkOrderUnbindResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * preCheck returns a CheckResultDTO, which adds no fields to ActiveBaseResultDTO, so its pass or
 * fail answer is read from success and failedReason, together with the device mac and sn.
 */
public interface KryDeviceActiveService {
    /**
     * 获取子订单关联的tenantId
     *
     * @param subOrderAssignRequest
     * @return
     */
    CommonBizResult<SubOrderAssignResponse> querySubOrderAssign(SubOrderAssignRequest subOrderAssignRequest);

    /**
     * 通过工单激活门店
     * @param request
     * @return
     */
    CommonBizResult<WorkOrderActiveResponse> activeByWorkOrder(WorkOrderActiveRequest request);

    /**
     * 通过工单解绑门店
     * @param request
     * @return
     */
    CommonBizResult<WorkOrderUnbindResponse> unbindByWorkOrder(WorkOrderUnbindRequest request);

    /**
     * 激活前检查
     * @param preCheckDevice
     * @return
     */
    CommonBizResult<CheckResultDTO> preCheck(KryPreCheckDevice preCheckDevice);
}
