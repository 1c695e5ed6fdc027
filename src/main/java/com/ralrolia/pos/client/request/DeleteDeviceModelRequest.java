/*
 * Names a device model to delete, plus the creator id. Bean Validation rejects a null, empty or
 * whitespace-only deviceModelId with the given message.
 */
package com.ralrolia.pos.client.request;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class DeleteDeviceModelRequest {

    /** 创建人 */
    private String creatorId;

    /** 设备模型id */
    @NotBlank(message = "设备模型id不能为空")
    private String deviceModelId;

}
