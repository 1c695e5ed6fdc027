/*
 * Lombok request carrying a printer id, a model code and hardware data kept as a string.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;

@Getter
@Setter
@ToString(callSuper = true)
public class UpdateDeviceHardwareRequest extends BaseRequest {

    /**
     * 打印机id
     */
    @NotBlank
    private String printerId;

    /**
     * 厂商型号
     */
    private Integer modelCode;

    /**
     * 打印机硬件信息dto
     */
    private String printHardwareDto;
}
