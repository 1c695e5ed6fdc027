/*
 * Operating system types a device can report, each with an upper-case code and a Chinese
 * description. getByCode maps a reported string back to a constant.
 */
package com.ralrolia.saas.pos.base.capability.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * POSIO设备SDK调用基础能力相关枚举
 *
 */
public enum DeviceOsTypeEnum {

    /**
     * 设备OS类型代码
     */
    ANDROID("ANDROID", "安卓系统"),

    WINDOWS("WINDOWS", "Windows系统"),

    IOS("IOS", "苹果手机系统"),

    MAC("MAC", "苹果PC系统"),

    OTHER("OTHER", "其他厂商操作系统"),
    ;
    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DeviceOsTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Matching uses equalsIgnoreCase, so "android" returns ANDROID. A code that matches no
     * constant returns null rather than OTHER, so callers must check for null.
     */
    public static DeviceOsTypeEnum getByCode(String code) {
        if (StringUtil.isNotBlank(code)) {
            for (DeviceOsTypeEnum e : DeviceOsTypeEnum.values()) {
                if (StringUtil.equalsIgnoreCase(e.getCode(), code)) {
                    return e;
                }
            }
        }
        return null;
    }

}
