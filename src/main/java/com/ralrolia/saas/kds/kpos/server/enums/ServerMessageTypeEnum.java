/*
 * Message type byte values for the KPOS local server frame, with a reverse lookup by int:
 * heartbeat is 0 and API call is 4.
 */
package com.ralrolia.saas.kds.kpos.server.enums;

/**
 * kpos本地服务报文类型（帧中第四个单字节字段）
 */
public enum ServerMessageTypeEnum {
    KEEPALIVE(0x00, "心跳"),
    API(0x04, "接口调用"),
    ;

    private final int type;
    private final String desc;

    ServerMessageTypeEnum(int type, String desc) {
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
     * 未知类型返回null
     */
    public static ServerMessageTypeEnum getByType(int type) {
        // Values in between, such as 2, match no constant and return null, as does any value above
        // 4.
        for (ServerMessageTypeEnum value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }
}
