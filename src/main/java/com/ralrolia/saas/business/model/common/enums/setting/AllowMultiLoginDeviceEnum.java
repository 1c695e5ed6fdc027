/*
 * Enumerates four device kinds (a KPOS cash register, KM, tablet ordering and KDS devices) as
 * string codes with Chinese labels, read through the BaseEnum code and desc accessors, and maps a
 * stored code back to its constant.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum AllowMultiLoginDeviceEnum implements BaseEnum<String> {

    KPOS("KPOS", "KPOS收银机"),

    KM("KM", "点餐宝"),

    PAD("PAD", "平板点餐"),

    KDS("KDS", "KDS设备"),

    ;
    private final String code;
    private final String desc;

    AllowMultiLoginDeviceEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }
    /**
     * Scans the constants in declaration order and returns the first whose code matches; a null
     * argument returns null, because code.equals(null) is false.
     */
    public static AllowMultiLoginDeviceEnum getByCode(String code){
        for (AllowMultiLoginDeviceEnum allowMultiLoginDeviceEnum : AllowMultiLoginDeviceEnum.values()) {
            if(allowMultiLoginDeviceEnum.code.equals(code)){
                return allowMultiLoginDeviceEnum;
            }
        }
        return null;
    }
}
