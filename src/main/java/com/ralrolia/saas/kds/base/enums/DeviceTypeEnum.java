/*
 * Device types keyed by integer code: 17 for kds and 7 for pos.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

/**
 * 设备枚举
 *
 */
public enum DeviceTypeEnum {
    KDS(17, "kds设备"),
    POS(7,"pos设备");

    private Integer code;

    private String desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DeviceTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    public static DeviceTypeEnum getByCode(Integer code) {
        // A null code returns null at once. Otherwise codes are compared by Integer value, so 17
        // yields KDS and 8 yields null.
        if (!ObjectUtil.isNotNull(code)) return null;
        for (DeviceTypeEnum deviceTypeEnum : values()) {
            if (deviceTypeEnum.getCode().equals(code)) return deviceTypeEnum;

        }
        return null;
    }

}
