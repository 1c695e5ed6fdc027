/*
 * Defines the device activation states, each with a lowercase string code, and looks up a state
 * from its code.
 */
package com.ralrolia.saas.pos.kds.device.enums;

public enum DeviceStatusEnum {
    ACTIVATED("activated"),

    NOT_ACTIVATED("not_activated"),
    INIT_ING("init_ing");//初始化中
    private String code;

    DeviceStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Requires an exact, case-sensitive code match. For example, "init_ing" gives INIT_ING. A null
     * code or an unknown code gives null.
     */
    public static DeviceStatusEnum getStatusByCode(String code){
        DeviceStatusEnum deviceStatusEnum = null;
        if(code == null){
            return null;
        }
        for(DeviceStatusEnum candidate : DeviceStatusEnum.values()){
            if(candidate.getCode().equals(code)){
                return candidate;
            }
        }
        return deviceStatusEnum;
    }
}
