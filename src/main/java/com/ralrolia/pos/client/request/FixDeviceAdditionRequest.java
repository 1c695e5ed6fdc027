/*
 * Carries a shop ID and a device ID, both checked by Bean Validation annotations. Lombok adds the
 * getters and a toString that includes BaseRequest's fields, while the setters are written by
 * hand.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Getter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Getter
@ToString(callSuper = true)
public class FixDeviceAdditionRequest extends BaseRequest {

    @NotNull(message = "shopId不能为空")
    private Long shopId;

    @NotBlank(message = "deviceId不能为空")
    private String deviceId;

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
