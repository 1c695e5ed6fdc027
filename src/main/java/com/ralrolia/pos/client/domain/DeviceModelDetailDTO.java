/*
 * Serializable data holder for a device model's full detail, nesting type, manufacturer and OS
 * type objects plus usage and sub-device lists; Lombok @Data generates accessors, equals, hashCode
 * and toString.
 */
package com.ralrolia.pos.client.domain;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 设备型号详情
 */
 
@Data
public class DeviceModelDetailDTO implements Serializable {

    /**
     * Fixed serialization version, so Java does not derive one from the class structure, which
     * would change whenever fields are added.
     */
    private static final long serialVersionUID = 1L;

    private String deviceModelId;
    private String deviceModelName;
    private String deviceModelCode;
    private String deviceModelNo;
    private String deviceModelImgUrl;
    private String modelTypeId;
    /**
     * 1允许 0不允许
     */
    private Integer allowUnbindFlag;
    private String iotChannel;
    private String iotAuthKey;
    /**
     * 是否有设备
     */
    private Integer haveDevice;
    /**
     *  单主子主类型 1单主  2子主
     */
    private Integer masterSlaveType;

    /**
     * 0横向,1竖向,0单图
     */
    private Integer pictureType;
    /**
     * These nested objects and list elements must themselves be Serializable, or Java
     * serialization of this DTO fails.
     */
    private DeviceTypeDTO deviceType;
    private DeviceManufacturerDTO deviceManufacture;
    private DeviceOsTypeDTO deviceOsType;
    /**
     * 图片识别地址
     */
    private String imgRecognitionUrl;
    private List<DeviceUsageDTO> deviceUsageList;
    private List<SubDeviceDTO> subDeviceList;

    private String softwareFlag;
    /**
     * 产品编码
     */
    private String productCode;

    private String otherFlag;

    private String scanActive;
    /** 合约商品编码 **/
    private String contractProductCode;

}
