/*
 * Carries the input for registering a device model as a mutable bean: identity and classification
 * strings, IoT channel settings, integer flags for master/sub role, unbinding and picture source,
 * and nested lists of supported usages and sub-devices. Nothing here validates or fills defaults
 * beyond Java's own.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.domain.DeviceUsageDTO;
import com.ralrolia.pos.client.domain.SubDeviceDTO;
import lombok.Data;

import java.util.List;

/**
 * Lombok makes isIotDevice() and setIotDevice() for the boolean isIotDevice. Unset int fields read
 * 0, meaning master and unbinding not allowed. Unset lists stay null. scanActive uses "0" for yes.
 */
@Data
public class AddDeviceModelRequest {
    /**
     * 设备型号名称
     */
    private String deviceModelName;

    /**
     * 设备型号编码
     */
    private String deviceModelCode;

    /**
     * 设备类型 类型ID
     */
    private String deviceTypeId ;

    /**
     * 设备操作系统 类型(Android or IOS)
     */
    private String deviceOsType ;

    /**
     * 制造商 类型ID
     */
    private String manufacturerId;

    /**
     * 设备型号图片地址
     */
    private String deviceModelImgUrl;

    /**
     * 创建人ID
     */
    private String creatorId;

    /**
     * 是否为物联设备
     */
    private boolean isIotDevice;

    /**
     * 对应的渠道类型(ALSC 通道，ALIYUNIOT 通道)
     */
    private String iotChannelType;

    /**
     * 对应的物联网渠道标识(aliyun 的设备代码)
     */
    private String iotChannelAuthKey;
    /**
     * 对应的物理机器类型(NP100)
     */
    private String devicePhysicsModel;

    /**
     * 图像识别 URL
     */
    private String imgRecognitionUrl;

    /**
     * 此字段用于标记主子设备（0：主，1：子）
     */
    private int masterSlaveType;

    /**
     * 是否允许解绑 0：不允许，1：允许
     */
    private int allowUnbindFlag;

    /**
     * 图片来源
     */
    private int pictureType;

    /**
     * 支持功能
     */
    private List<DeviceUsageDTO> deviceUsageList;

    /**
     * 子设备
     */
    private List<SubDeviceDTO> subDeviceList;
    /**
     *软件标识，S代表是POS软件，其它代表其它平台
     */
    private String softwareFlag;
    /**
     * 中台产品code
     */
    private String productCode;
    /**
     * 其它标识，比如MAPOS平台：M
     */
    private String otherFlag;
    /**
     * 是否支持扫码开台，0是，1否
     */
    private String scanActive;
    /**
     * 所属的主力产品编码
     */
    private String contractProductCode;
    /**
     * 二级厂商型号
     */
    private String aliasModelCode;

}
