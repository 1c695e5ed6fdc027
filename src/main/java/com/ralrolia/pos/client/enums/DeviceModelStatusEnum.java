/*
 * Maps model validity to an int flag, 0 INVALID and 1 VALID, with lookup from the int and a byte
 * view for byte-typed storage.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceModelStatusEnum {
    INVALID(0),
    VALID(1),
    ;

    private int value;

    DeviceModelStatusEnum(int value) {
        this.value = value;
    }

    /**
     * 根据标识值得到是否有效之枚举类型
     * @param value
     * @return
     */
    public static DeviceModelStatusEnum valueOf(int value){
        // Any int other than 0 or 1, for example 2, returns null.
        for(DeviceModelStatusEnum deviceModelStatusEnum: DeviceModelStatusEnum.values()){
            if(deviceModelStatusEnum.getValue() == value ){
                return deviceModelStatusEnum;
            }
        }
        return  null;
    }

    public int getValue() {
        return value;
    }

    public byte byteValue() {
        // The narrowing cast keeps only the low eight bits, so 0 and 1 pass through unchanged.
        return (byte) value;
    }
}
