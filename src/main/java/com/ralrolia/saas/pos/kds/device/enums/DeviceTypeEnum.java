/*
 * Pairs each device type with a string code and a number (POS is 7, KDS is 17), and finds the type
 * for a given number.
 */
package com.ralrolia.saas.pos.kds.device.enums;

public enum DeviceTypeEnum {
    POS("POS",7),
    KDS("KDS",17);
    private String code;

    private Integer number;

    DeviceTypeEnum(String code,Integer number) {
        this.code = code;
        this.number = number;
    }

    /**
     * Scans the constants in declaration order, returns the first one whose number matches, and
     * returns null when none does.
     */
    public static DeviceTypeEnum getDeviceTypeByNumber(Integer number){
        DeviceTypeEnum deviceTypeEnum = null;
        for(DeviceTypeEnum candidate : DeviceTypeEnum.values()){
            if(candidate.number == number){
                return candidate;
            }
        }
        return deviceTypeEnum;
    }

    public String getCode() {
        return code;
    }

    public Integer getNumber() {
        return number;
    }
}
