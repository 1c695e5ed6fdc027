/*
 * Business-format byte values for the KPOS local server frame, with a reverse lookup by int.
 * RESTAURANT, value 1, is the only entry.
 */
package com.ralrolia.saas.kds.kpos.server.enums;

/**
 * kpos本地服务报文业态（帧中第二个单字节字段）
 */
public enum FormatTypeEnum {
    RESTAURANT(0x01, "餐饮"),
    ;

    private final int type;
    private final String desc;

    FormatTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 未知业态返回null
     */
    public static FormatTypeEnum getByType(int type) {
        // Linear scan over the constants. An unmatched value such as 0 falls through and returns
        // null.
        for (FormatTypeEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }
}
