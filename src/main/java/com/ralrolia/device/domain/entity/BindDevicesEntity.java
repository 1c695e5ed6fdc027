/*
 * Maps one row of the `bind_devices_list` table to one bound device, keyed by `deviceId`, which is
 * the only field marked non-null. Every other field, including the two `Integer` ones stored as
 * INTEGER, may be null. The column list that `AppDatabase_Impl` checks when the database opens
 * mirrors these fields, so adding, renaming or retyping a field changes the schema that check
 * expects.
 */
package com.ralrolia.device.domain.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * This table name must match the one used by the create, delete and invalidation code in
 * `AppDatabase_Impl`.
 */
@Entity(tableName = "bind_devices_list")
public class BindDevicesEntity {

    /** 门店id */
    public String storeId;
    /** 门店名称 */
    public String storeName;
    /** 设备在线状态 */
    public String onlineState;
    /** 最后绑定时间 */
    public String lastBindTime;
    /** 主键 设备id */
    @NonNull
    @PrimaryKey
    public String deviceId;
    /** 设备名称 */
    public String deviceName;
    /** 设备型号code */
    public String deviceModelCode;
    /** 设备厂商名称 */
    public String deviceManufacturerName;
    /** 设备模式 */
    public Integer mode;
    /** 识别图 */
    public String imgRecognitionUrl;
    /** 设备型号图片地址 */
    public String deviceModelImgUrl;
    /** 设备型号图片地址-带token */
    public String deviceModelImgUrlWithToken;
    /** 产品型号 */
    public String productName;
    /** SN号 */
    public String sn;
    /** ipv4地址 */
    public String ipv4;
    /** ipv6地址 */
    public String ipv6;
    /** 设备类型名称 */
    public String deviceTypeName;
    /** 设备类型编号 */
    public Integer deviceTypeNumber;
    /** 设备编号 */
    public String deviceNo;
    /** 设备分组id */
    public String groupId;
    /** 设备分组名称 */
    public String groupName;
    /** 操作系统类型 */
    public String osType;
    /** 操作系统版本 */
    public String osVersion;
    /** MAC地址 */
    public String mac;
    /** 创建人id */
    public String creatorId;
    /** 创建人名称 */
    public String creatorName;
    /** 创建人电话 */
    public String creatorPhone;
    /** 外部设备id */
    public String outDeviceId;

    /**
     * Only five of the 28 fields appear here, so two devices can print identically while differing
     * elsewhere.
     */
    @Override
    public String toString() {
        // Every value, numbers included, is wrapped in quotes, and null fields print as the text
        // null; for example, a null mode gives mode='null'.
        return "BindDevicesEntity{" +
                "deviceId='" + deviceId + '\'' +
                ", deviceTypeNumber='" + deviceTypeNumber + '\'' +
                ", deviceModelCode='" + deviceModelCode + '\'' +
                ", mode='" + mode + '\'' +
                ", ipv4='" + ipv4 + '\'' +
                '}';
    }
}
