/*
 * Maps the master or slave device mode to its stored byte flag, 1 for MASTER and 0 for SLAVE, and
 * converts in both directions.
 */
package com.ralrolia.pos.client.enums;

/**
 * 是否主设备
 *
 */
public enum DeviceModeEnum {
    MASTER((byte)1),
    SLAVE((byte)0),
    ;
    private byte modeValue;

    DeviceModeEnum(byte modeValue){
        this.modeValue = modeValue;
    }

    /**
     * 根据标识值得到模式枚举
     * @param value
     * @return
     */
    public static DeviceModeEnum valueOf(byte value){
        // Overloads the compiler-generated valueOf(String). Any byte other than 0 or 1 yields null
        // rather than throwing.
        for(DeviceModeEnum deviceModeEnum: DeviceModeEnum.values()){
             if(deviceModeEnum.getModeValue() == value ){
                 return deviceModeEnum;
             }
        }
        return  null;
    }

    /**
     * 模式枚举，得到模式枚举值
     * @param deviceModeEnum
     * @return
     */
    public static Byte convert2Value(DeviceModeEnum deviceModeEnum){
          // The result is a boxed Byte so that a null or unmatched mode can map to null. Calling
          // equals on the constant avoids dereferencing the argument.
          if(MASTER.equals(deviceModeEnum)){
              return MASTER.getModeValue();
          }else if(SLAVE.equals(deviceModeEnum)){
              return SLAVE.getModeValue();
          }
          return null;
    }

    public byte getModeValue() {
        return modeValue;
    }
}
