/*
 * Plain data record for one device: its identity, model and manufacturer, master or slave mode (1
 * means master), IPv4 and IPv6 addresses, asset device type, group, OS and KDS versions, unbind
 * state and creator. DeviceManager matches entries to the activated device by deviceId, uses mode
 * to decide whether that device is master, and reads deviceTypeNumber, mode and ipv4 to find the
 * master POS address.
 */
package com.ralrolia.saas.kds.context.device;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; all fields
 * are boxed or String, so unset values stay null.
 */
@Data
public class DeviceInfo {

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 设备型号
     */
    private String deviceModelCode;

    /**
     * 制造商名称
     */
    private String deviceManufacturerName;

    /**
     * 主从模式
     * 1 master 主
     */
    private Integer mode;

    /**
     * 图片识别地址
     */
    private String imgRecognitionUrl;

    /**
     * 设备型号图片
     */
    private String deviceModelImgUrl;

    /**
     * 带签名设备型号图片
     */
    private String deviceModelImgUrlWithToken;

    /**
     * 产品名称
     */
    private String productName;

    /**
     * 序列号
     */
    private String sn;

    /**
     * 是否允许解绑
     */
    private Integer allowUnbindFlag;

    /**
     * 解绑状态
     */
    private String unbindStatus;

    /**
     * 解绑流程id
     */
    private String unbindProcessId;

    /**
     * 设备ip地址
     */
    private String ipv4;

    /**
     * ipv6
     */
    private String ipv6;

    /**
     * 资产的设备类型名称
     */
    private String deviceTypeName;

    /**
     * 资产的设备类型数值
     */
    private Integer deviceTypeNumber;

    /**
     * 资产的设备类型ID
     */
    private String deviceTypeId;

    /**
     * 设备编号
     */
    private String deviceNo;

    /**
     * 分组id
     */
    private String groupId;

    /**
     * 分组名称
     */
    private String groupName;

    /**
     * 操作系统类型
     */
    private String osType;

    /**
     * KDS版本
     */
    private String kdsVersion;

    /**
     * 操作系统版本
     */
    private String osVersion;

    /**
     * 设备mac地址
     */
    private String mac;

    /**
     * 创建人ID
     */
    private String creatorId;

    /**
     * 创建人名称
     */
    private String creatorName;


    /**
     * 创建人手机号
     */
    private String creatorPhone;

    /**
     *设备预制ID
     */
    private String outDeviceId;



}
