/*
 * Request carrying one device's acknowledgement info for a shop; Lombok generates accessors, and
 * equality also compares inherited BaseRequest state.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.AckInfoDTO;
import com.ralrolia.pos.common.base.BaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @Description 上报设备信息
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class UploadDeviceAckInfoRequest extends BaseRequest {

    @NotNull
    private Long shopId;

    @NotBlank
    private String deviceId;

    /**
     * Carries no constraint, so it may be null even when shopId and deviceId pass validation.
     */
    private AckInfoDTO ackInfo;

}
