/*
 * Describes the access requirements of one device type: a type id, a minimum version code, a
 * package name and a description. Lombok builds getters, equals, hashCode and toString over every
 * field, including the deprecated type number.
 */
package com.ralrolia.pos.client.domain;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@EqualsAndHashCode
public class DeviceAccsInfoCompatibilityDTO {

    /**
     * 设备类型编号
     */
    @Deprecated
    private Integer deviceTypeNumber;

    /**
     * 设备类型
     */
    private String deviceTypeId;

    /**
     * minVersion
     */
    private String minVersionCode;

    /**
     * 包名
     */
    private String packageName;

    /**
     * 接入信息描述
     */
    private String desc;

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Can still be set, but deviceTypeId is the non-deprecated field that identifies the type.
     */
    @Deprecated
    public void setDeviceTypeNumber(Integer deviceTypeNumber) {
        this.deviceTypeNumber = deviceTypeNumber;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public void setMinVersionCode(String minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }


}
