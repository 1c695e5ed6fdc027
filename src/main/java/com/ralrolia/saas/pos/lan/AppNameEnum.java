/*
 * Fixed set of seven app constants, each carrying a Chinese display label that getName returns
 * unchanged.
 */
package com.ralrolia.saas.pos.lan;

public enum AppNameEnum{
    LOCAL_SERVER("本地服务"),
    DEVICE_MANAGER("设备管理"),
    DEVICE_ASSISTANT("设备助手"),
    CATERING("餐饮收银"),
    APPSTORE("应用市场"),
    KMS("KMS"),
    HARDWARE_MANAGER("硬件管家");
    private final String name;

    AppNameEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
