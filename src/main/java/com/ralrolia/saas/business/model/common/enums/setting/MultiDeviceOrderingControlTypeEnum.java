/*
 * Selects whether multi-device ordering is controlled per device or per account. Each option is a
 * string code matching its constant name, with a Chinese label, read through the BaseEnum code and
 * desc accessors.
 */
package com.ralrolia.saas.business.model.common.enums.setting;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

public enum MultiDeviceOrderingControlTypeEnum implements BaseEnum<String> {

    ORDERING_BY_DEVICE("ORDERING_BY_DEVICE", "按设备纬度下单"),

    ORDERING_BY_ACCOUNT("ORDERING_BY_ACCOUNT", "按账号纬度下单"),

    ;
    private final String code;
    private final String desc;

    MultiDeviceOrderingControlTypeEnum(String code, String desc){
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
     * Returns the first constant whose code equals the argument; any other string, including null,
     * falls through to null.
     */
    public static MultiDeviceOrderingControlTypeEnum getByCode(String code){
        for (MultiDeviceOrderingControlTypeEnum multiDeviceOrderingControlTypeEnum : MultiDeviceOrderingControlTypeEnum.values()) {
            if(multiDeviceOrderingControlTypeEnum.code.equals(code)){
                return multiDeviceOrderingControlTypeEnum;
            }
        }
        return null;
    }
}
