/*
 * Carries the new values of an existing device type, named by deviceTypeId and uuid, through plain
 * getters and setters with no validation, so every String field may be null.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

/**
 * Unlike the add request, it has no constructor or null checks, so it is built empty and filled
 * through setters.
 */
public class DeviceTypeUpdateRequest extends BaseRequest {

    /**
     * 设备类型表ID
     */
    private String deviceTypeId;

    /**
     * uuid
     */
    private String uuid;
    /**
     * 设备类型code
     */
    private String deviceTypeCode = "MANUALLY_ENTER_THE_PRESET_VALUE";

    /**
     * 设备类型名称
     */
    private String deviceTypeName;

    /**
     * 父级设备类型标识
     */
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

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Starts as the preset default rather than null, so a request that never sets the code still
     * carries that value.
     */
    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * The int fields read 0 when never set, so a caller cannot tell an unset value from an
     * explicit zero.
     */
    public int getMasterSlaveType() {
        return masterSlaveType;
    }

    public void setMasterSlaveType(int masterSlaveType) {
        this.masterSlaveType = masterSlaveType;
    }

    public int getPictureType() {
        return pictureType;
    }

    public void setPictureType(int pictureType) {
        this.pictureType = pictureType;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
