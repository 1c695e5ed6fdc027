/*
 * Carries the fields for creating a device type; the constructor refuses a null name or parent id
 * and leaves deviceTypeCode at its preset default.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.NonNull;

import java.util.Objects;

@Data
public class DeviceTypeAddRequest extends BaseRequest {

    /**
     * 设备类型code
     */
    private String deviceTypeCode = "MANUALLY_ENTER_THE_PRESET_VALUE";

    /**
     * 设备类型名称
     */
    @NonNull
    private String deviceTypeName;

    /**
     * 父级设备类型标识
     */
    @NonNull
    private String parentId;

    /**
     * 设备主从关系
     */
    private int masterSlaveType;

    /**
     * 设备图片类型
     */
    private int pictureType;

    /**
     * 序号
     */
    private int number;

    public DeviceTypeAddRequest(String deviceTypeName, String parentId, int masterSlaveType, int pictureType,
            int number) {
        // Both checks run before any assignment, so a NullPointerException never leaves a
        // half-filled object.
        Objects.requireNonNull(deviceTypeName, "deviceTypeName is marked non-null but is null");
        Objects.requireNonNull(parentId, "parentId is marked non-null but is null");
        this.deviceTypeName = deviceTypeName;
        this.parentId = parentId;
        this.masterSlaveType = masterSlaveType;
        this.pictureType = pictureType;
        this.number = number;
    }
}
