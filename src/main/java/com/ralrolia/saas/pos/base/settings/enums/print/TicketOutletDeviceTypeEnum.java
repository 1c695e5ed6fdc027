/*
 * Lists the device types a ticket outlet can be, a POS or a handheld device, each with a string
 * code and label, plus lookup by code.
 */
package com.ralrolia.saas.pos.base.settings.enums.print;

import java.util.Objects;

public enum TicketOutletDeviceTypeEnum {

    /**
     * POS
     */
    POS("POS", "POS"),

    /**
     * 手持设备
     */
    HANDSET_DEVICE("HANDSET_DEVICE", "手持设备"),
    ;


    private final String code;
    private final String desc;

    TicketOutletDeviceTypeEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Uses Objects.equals, which treats two nulls as equal. Neither constant has a null code, so
     * getByCode(null) still returns null, as does any unmatched string.
     */
    public static TicketOutletDeviceTypeEnum getByCode(String code){
        for(TicketOutletDeviceTypeEnum typeEnum : TicketOutletDeviceTypeEnum.values()){
            if(Objects.equals(typeEnum.code, code)){
                return typeEnum;
            }
        }
        return null;
    }

}
