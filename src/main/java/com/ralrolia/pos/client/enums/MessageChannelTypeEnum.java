/*
 * Names two message channel kinds, each storing its own constant name as its code.
 */
package com.ralrolia.pos.client.enums;

/**
 * 消息通道类型
 */
public enum MessageChannelTypeEnum {
    ACCS("ACCS"), MQTT("MQTT");
    private String code;

    MessageChannelTypeEnum(String code) {
        this.code = code;
    }

    public static MessageChannelTypeEnum getByCode(String code) {
        // Null returns null before the loop. The match ignores case, so "mqtt" resolves to MQTT.
        if (code == null) {
            return null;
        }
        MessageChannelTypeEnum[] typeEnums = MessageChannelTypeEnum.values();
        for (MessageChannelTypeEnum channelTypeEnum : typeEnums) {
            if (channelTypeEnum.getCode().equalsIgnoreCase(code)) {
                return channelTypeEnum;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
