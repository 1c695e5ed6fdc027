/*
 * Holds the fields of an IoT device activation-status request: model, device type, factory codes,
 * MAC, serial number, signature and optional check switches. Bean Validation annotations mark
 * productModel, outDeviceId and sign as non-blank and deviceType as non-null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * Lombok generates accessors, equals and hashCode; callSuper = true makes equality also compare
 * the fields inherited from BaseRequest.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class IotActiveStatusRequest extends BaseRequest {

    /**
     * 型号名称
     */
    @NotBlank
    private String productModel;

    /**
     * 设备类型
     */
    @NotNull
    private Long deviceType;

    /**
     * 出厂码
     */
    @NotBlank
    private String outDeviceId;

    /**
     * 出厂商户码
     */
    private String outShopId;

    /**
     * ISV 类型
     */
    private IsvEnum isv;

    /**
     * 是否检查 winPos 状态
     */
    private Boolean checkWinPos;

    /**
     * mac 地址
     */
    private String mac;

    /**
     * 序列号
     */
    private String sn;

    /**
     * 签名
     */
    @NotBlank
    private String sign;

    /**
     * 检查是否可以绑定到 Terminal 到 OnlineAccount
     */
    private String checkOnlinePay;

    /**
     * Optional, and held as a String like checkOnlinePay rather than a Boolean like checkWinPos.
     */
    private String checkKposShop;

    private String checkBindControl;
}
