package com.ralrolia.pos.client.domain;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * device-center 设备中心域对象
 *
 */
@ToString
@Setter
@Getter
@EqualsAndHashCode
public class DeviceModelSummaryDTO {
    /**
     * 设备型号ID
     */
    String deviceModelId;
    /**
     * 设备型号编码
     */
    String deviceModelNo;
    /**
     * 设备型号名称
     */
    String deviceModelName;
    /**
     * 设备型号描述文件名
     */
    String deviceModelCode;
    /**
     * 设备类型
     */
    String deviceTypeName;
    /**
     * 设备型号图片地址
     */
    String deviceModelImgUrl;
    /**
     * 设备物理型号
     */
    String devicePhysicsModel;
    /**
     * 操作系统
     */
    String deviceOsTypeCode;
    /**
     * 制造商
     */
    String manufactureName;
    /**
     * 关联产品标识符
     */
    String softwareFlag;
    /**
     * 所属主产品
     */
    String productCode;
    /**
     * 关联产品编码
     */
    String otherFlag;
    /**
     * 所属制式产品
     */
    String contractProductName;
    /**
     * 所属制式产品编码
     */
    String contractProductCode;
    /**
     * 是否可扫码开机 0:否 1:是
     */
    String scanActive;
}
