/*
 * Names the device channel types. The name string of each type is what DeviceChannel.type and
 * ChannelPragmaSets compare against.
 */
package com.ralrolia.pos.client.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * Channel Type 枚举
 *
 */
public enum ChannelTypeEnum {
    ALIYUN_IOT("ALIYUN_IOT", "阿里云IOT"),
    ACCS("ACCS", "ACCS通道"),
    PUSH("PUSH", "PUSH通道"),
    RSOCKET("RSOCKET", "RSOCKET通道"),

    ;
    /**
     * This field shadows Enum.name(); here every value equals the constant's own name.
     */
    private final String name;
    private final String des;


    ChannelTypeEnum(final String name, final String des) {
        this.name = name;
        this.des = des;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    /**
     * A blank or unmatched name returns null, and the match is case-sensitive.
     */
    public static ChannelTypeEnum getByName(final String name) {
        if (StringUtils.isNotBlank(name)) {
            for (ChannelTypeEnum cte : ChannelTypeEnum.values()) {
                if (StringUtils.equals(cte.getName(), name)) {
                    return cte;
                }
            }
        }
        return null;
    }
}
