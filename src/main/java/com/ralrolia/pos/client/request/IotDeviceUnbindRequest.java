/*
 * Describes unbinding a device from an organisation: the required device id, the unbind's workflow
 * status and external work-order number, who did it and from which source, plus extra fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.client.enums.WorkflowStatusEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IotDeviceUnbindRequest extends BaseRequest {

    /**
     * The constraint applies to deviceId even though it sits above the Javadoc, and it rejects
     * null, empty or whitespace-only values when the object is validated.
     */
    @NotBlank
    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 组织ID
     */
    private Long orgId;

    /**
     * 解绑状态
     */
    private WorkflowStatusEnum unbindStatus;

    /**
     * 解绑工单的流水号,外部传入。
     */
    private String unbindProcessId;

    /**
     * 操作人id
     */
    private String operatorId;

    /**
     * 操作人名称
     */
    private String operatorName;

    /**
     * 操作来源
     */
    private OperateSourceEnum operateSource;

    /**
     * 扩展字段
     */
    private Map<String, String> extInfo;
}
