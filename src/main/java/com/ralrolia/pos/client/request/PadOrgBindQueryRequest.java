/*
 * Query input naming a device type, an external device and its product models, all checked by Bean
 * Validation annotations.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class PadOrgBindQueryRequest extends BaseRequest {

    /**
     * 设备类型ID
     */
    @NotBlank
    private String deviceTypeId;

    @NotBlank
    private String outDeviceId;

    /**
     * Null or empty lists fail validation, but blank elements inside the list are not checked.
     */
    @NotEmpty
    private List<String> productModels;

}
