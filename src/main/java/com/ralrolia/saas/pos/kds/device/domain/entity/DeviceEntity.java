/*
 * Room entity for one row of table device, keyed by deviceId. The no-argument constructor and
 * accessors that Room needs come from Lombok.
 */
package com.ralrolia.saas.pos.kds.device.domain.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 本店 KDS/POS 设备（表 device）
 */
@Data
@NoArgsConstructor
@Entity(tableName = "device")
public class DeviceEntity {

    /**
     * Primary key; it must be non-null, or Room rejects the row.
     */
    @PrimaryKey
    @NonNull
    private String deviceId;

    private String outDeviceId;

    /**
     * A boxed Integer, so the column may hold null.
     */
    private Integer deviceType;

    private String deviceIpV4;

    private String deviceIpV6;

    private String deviceName;

    private String deviceModel;

    private String deviceSn;

    private String deviceMac;

    /**
     * 1: 主设备, 0: 非主设备
     */
    private Integer model;

    private String userIp;
}
