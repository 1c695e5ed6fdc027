/*
 * Environment byte values for the KPOS local server frame, with a reverse lookup from int to
 * constant. NORMAL, value 0, is the only entry.
 */
package com.ralrolia.saas.kds.kpos.server.enums;

/**
 * kpos本地服务报文环境（帧中第三个单字节字段）
 */
public enum EnvTypeEnum {
    NORMAL(0x00, "正常"),
    ;

    private final int type;
    private final String desc;

    EnvTypeEnum(int type, String desc) {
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
     * 未知环境返回null
     */
    public static EnvTypeEnum getByType(int type) {
        // Any other value, such as 1, finds no match and returns null, so callers must handle an
        // unknown environment.
        for (EnvTypeEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }
}
