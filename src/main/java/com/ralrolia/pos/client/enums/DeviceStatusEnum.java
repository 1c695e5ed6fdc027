/*
 * Maps device validity to a byte flag, 0 INVALID and 1 VALID, with conversions in both directions
 * that return null for unmatched input.
 */
package com.ralrolia.pos.client.enums;

public enum DeviceStatusEnum {
    INVALID((byte)0),
    VALID((byte)1),
            ;

    private byte value;

    DeviceStatusEnum(byte value) {
        this.value = value;
    }

    /**
     * 根据标识值得到是否有效之枚举类型
     * @param value
     * @return
     */
    public static DeviceStatusEnum valueOf(byte value){
        // Overloads the generated valueOf(String). Any byte other than 0 or 1 yields null.
        for(DeviceStatusEnum deviceStatusEnum: DeviceStatusEnum.values()){
            if(deviceStatusEnum.getValue() == value ){
                return deviceStatusEnum;
            }
        }
        return  null;
    }

    /**
     * 是否有效枚举，得到是否有效枚举值
     * @param deviceStatusEnum
     * @return
     */
    public static Byte convert2Value(DeviceStatusEnum deviceStatusEnum){
        // Comparing from the constant side means a null argument returns null instead of throwing.
        if(INVALID.equals(deviceStatusEnum)){
            return INVALID.getValue();
        }else if(VALID.equals(deviceStatusEnum)){
            return VALID.getValue();
        }
        return null;
    }

    public byte getValue() {
        return value;
    }
}
