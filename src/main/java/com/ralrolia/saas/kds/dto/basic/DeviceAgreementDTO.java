/*
 * Carries a device's agreement prompt, status and QR code text. callSuper on toString adds
 * Object's toString, since the class extends nothing.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
public class DeviceAgreementDTO {
    /**
     * 协议提示
     */
    @Getter
    @Setter
    private String hint;


    /**
     * 协议状态
     */
    @Getter
    @Setter
    private String agreementStatus;

    /**
     * 设备二维码
     */
    @Getter
    @Setter
    private String barCode;
}
