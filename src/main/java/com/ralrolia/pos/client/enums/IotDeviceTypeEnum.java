/*
 * Pairs each device-type code string with a fixed integer, such as POS with 7 and KDS with 16; a
 * lookup resolves the string to the constant and getNum supplies the integer.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

public enum IotDeviceTypeEnum {
    POS("POS", 7),
    KDS("KDS", 16),
    PDA("PDA", 40),
    KMOBILE("KMOBILE",50)
    ;
    private String code;
    /**
     * The numbers are not contiguous (7, 16, 40, 50), so they cannot be derived from ordinal() or
     * used as array indices.
     */
    private int num;
    IotDeviceTypeEnum(String code, int num){
        this.code = code;
        this.num = num;
    }

    public String getCode() {
        return code;
    }

    public int getNum() {
        return num;
    }

    /**
     * 按照代码查询
     * @param code
     * @return
     */
    public static IotDeviceTypeEnum getDeviceTypeByCode(String code) {
        // Null or empty input returns null before the loop runs.
        if (StringUtils.isEmpty(code)) return null;
        IotDeviceTypeEnum[] valuesEnum = IotDeviceTypeEnum.values();
        for (IotDeviceTypeEnum typeEnum : valuesEnum) {
            if (typeEnum.getCode().equals(code)) return typeEnum;
        }
        return null;
    }
}
