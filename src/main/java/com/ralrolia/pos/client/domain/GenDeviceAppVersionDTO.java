/*
 * Serializable record of one app installed on a device: package name, version name and version
 * code, with the code kept as a string. PosDeviceResponse reuses it for its apps list.
 */
package com.ralrolia.pos.client.domain;

import lombok.Data;

import java.io.Serializable;

/**
 * 设备上的应用版本
 */
@Data
public class GenDeviceAppVersionDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 应用包名
     */
    private String packageName;

    /**
     * 版本名
     */
    private String versionName;

    /**
     * 版本号
     */
    private String versionCode;
}
