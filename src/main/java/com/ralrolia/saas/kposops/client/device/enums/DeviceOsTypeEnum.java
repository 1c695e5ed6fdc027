/*
 * Enumerates OS types, each with a code and a display desc exposed through Lombok getters; only
 * Others has a desc that differs from its code.
 */
package com.ralrolia.saas.kposops.client.device.enums;

import lombok.Getter;

@Getter
public enum DeviceOsTypeEnum {
    Android("Android", "Android"),
    Windows("Windows", "Windows"),
    iOS("iOS", "iOS"),
    Others("Others", "其他");

    private final String code;
    private final String desc;

    DeviceOsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
