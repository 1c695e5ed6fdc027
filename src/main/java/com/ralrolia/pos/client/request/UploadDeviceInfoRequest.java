/*
 * Request bundling a device's accessory, basic and system details for one shop; equality includes
 * inherited BaseRequest state.
 */
package com.ralrolia.pos.client.request;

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
public class UploadDeviceInfoRequest extends BaseRequest {

    /**
     * Package-private fields still receive Lombok getters and setters.
     */
    @NotBlank
    String deviceId;
    @NotNull
    Long shopId;


    private UploadAccsInfoRequest accsInfo;
    private UploadBasicInfoRequest basicInfo;
    private UploadSystemInfoRequest systemInfo;
}
