/*
 * Represents device online state as a byte flag, 0 OFFLINE and 1 ONLINE. It resolves a state from
 * either the constant name or the byte, and maps a state back to a nullable Byte.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 设备在线状态枚举
 *
 */
public enum DeviceOnlineStatusEnum {
    OFFLINE((byte)0),
    ONLINE((byte)1),
    ;

    private byte value;

    DeviceOnlineStatusEnum(byte value) {
        this.value = value;
    }

    //根据名字找到对应的枚举项
	public static DeviceOnlineStatusEnum getByName(String name) {
		// Blank input (null, empty or whitespace) skips the search and returns null. Names must
		// match exactly, so "online" returns null while "ONLINE" returns ONLINE.
		if (StringUtils.isNotBlank(name)) {
			for (DeviceOnlineStatusEnum deviceOnlineStatusEnum : DeviceOnlineStatusEnum.values()) {
				if (StringUtils.equals(deviceOnlineStatusEnum.name(), name)) {
					return deviceOnlineStatusEnum;
				}
			}
		}
		return null;
	}

    /**
     * 根据标识值得到在线状态枚举
     * @param value
     * @return
     */
    public static DeviceOnlineStatusEnum valueOf(byte value){
        // Overloads the generated valueOf(String). A byte such as 2 matches neither constant and
        // returns null.
        for(DeviceOnlineStatusEnum deviceOnlineStatusEnum: DeviceOnlineStatusEnum.values()){
            if(deviceOnlineStatusEnum.getValue() == value ){
                return deviceOnlineStatusEnum;
            }
        }
        return  null;
    }

    /**
     * 在线状态枚举项，得到在线标识值
     * @param deviceOnlineStatusEnum
     * @return
     */
    public static Byte convert2Value(DeviceOnlineStatusEnum deviceOnlineStatusEnum){
        // A null argument falls through both checks and returns null, so callers that unbox the
        // result must check it first.
        if(ONLINE.equals(deviceOnlineStatusEnum)){
            return ONLINE.getValue();
        }else if(OFFLINE.equals(deviceOnlineStatusEnum)){
            return OFFLINE.getValue();
        }
        return null;
    }

    public byte getValue() {
        return value;
    }
}
