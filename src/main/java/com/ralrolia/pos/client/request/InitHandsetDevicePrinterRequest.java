/*
 * Handset printer initialisation request checked by Bean Validation: brand, shop, device model,
 * user id and user name must be non-null, and the handset device id must be non-blank. bohId is
 * optional.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;
import javax.validation.groups.Default;

import lombok.Data;
import lombok.ToString;

import org.hibernate.validator.constraints.NotBlank;

@ToString
@Data
public class InitHandsetDevicePrinterRequest extends IotBaseRequest {
    /**
     * Because userId and userName start as -1 and an empty string, their NotNull checks fail only
     * when a caller sets them to null explicitly.
     */
    @NotNull(message = "客侧品牌ID不能为空")
    private Long brandId;

    /**
     * 客侧门店ID
     */
    @NotNull(message = "客侧门店ID不能为空")
    private Long shopId;

    /**
     * 手持设备id
     */
    @NotBlank(message = "手持设备id不能为空")
    private String handsetDeviceId;

    /**
     * 手持设备型号id
     */
    @NotNull(message = "手持设备型号id不能为空")
    private Integer handsetDeviceModelId;

    /**
     * 店员id
     */
    @NotNull(groups = Default.class)
    private Long userId = -1L;

    /**
     * 店员姓名
     */
    @NotNull(groups = Default.class)
    private String userName = "";

    /**
     * 老后台shopid
     */
    private Long bohId;
}
