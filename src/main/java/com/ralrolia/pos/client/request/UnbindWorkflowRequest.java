/*
 * Carries the identifiers, product model, unbind status and workflow id for unbinding a device
 * through a workflow, with Lombok generating the accessors.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.WorkflowStatusEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * equals and hashCode also compare BaseRequest fields, but toString lists only the six fields
 * declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class UnbindWorkflowRequest extends BaseRequest {

    /**
     * 设备id，例如自助终端的主机ID
     */
    @Getter
    private String deviceId;

    /**
     * 设备逻辑id，例如自助终端的逻辑设备id，用于标记终端的设备id
     */
    @Getter
    private String outDeviceId;

    /**
     * 设备类型id
     */
    @Getter
    private String deviceTypeId;

    /**
     * 产品型号
     */
    @Getter
    private String productModel;

    /**
     * 解绑状态
     */
    @Getter
    private WorkflowStatusEnum unbindStatus;

    /**
     * 用于该设备解绑的工作流id
     */
    @Getter
    private String unbindProcessId;
}
