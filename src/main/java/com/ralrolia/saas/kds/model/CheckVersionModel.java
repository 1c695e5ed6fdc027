/*
 * Version-check data from a device, holding its id, version code and name, and operating system
 * type on top of BaseModel's fields.
 */
package com.ralrolia.saas.kds.model;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class CheckVersionModel extends BaseModel {
    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 版本code
     */
    private Long versionCode;

    /**
     * 版本名称
     */
    private String versionName;

    /**
     * 操作系统类型
     */
    private String osType;
}
