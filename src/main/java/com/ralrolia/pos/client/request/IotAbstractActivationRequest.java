/*
 * Describes a device activation for Bean Validation. bizScene, sn, productModel and manufacturer
 * must be non-blank, and bizScene must also pass the WithInEnum check against
 * DeviceActivateBizSceneEnum. The other fields are optional: imei, imsi and mac, a self-reported
 * location, IP addresses, the OS version, coordinates held as strings, and a free-form string map.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.DeviceActivateBizSceneEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import com.ralrolia.pos.common.validator.annotation.WithInEnum;

import java.util.Map;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class IotAbstractActivationRequest extends BaseRequest {
    /**
     *  设备激活场景bizScene,取值见{@link DeviceActivateBizSceneEnum}
     */
    @NotBlank
    @WithInEnum(target = DeviceActivateBizSceneEnum.class)
    private String bizScene;
    /**
     * 设备SN/IMEI
     */
    @NotBlank
    private String sn;
    /**
     * 型号
     */
    @NotBlank
    private String productModel;
    /**
     * 生产厂家
     */
    @NotBlank
    private String manufacturer;
    /**
     * 设备imei
     */
    private String imei;
    /**
     * 设备imsi
     */
    private String imsi;
    /**
     * mac
     */
    private String mac;
    /**
     * 设备激活自报地址
     */
    private String location;
    /**
     * 设备ipv4
     */
    private String ipv4;
    /**
     * 设备ipv6
     */
    private String ipv6;
    /**
     * 操作系统版本号
     */
    private String osVersion;
    /**
     * 纬度location
     */
    private String latitude;
    /**
     * 经度location
     */
    private String longitude;

    /**
     * 预留字段
     */
    private Map<String,String> extInfo;
}
