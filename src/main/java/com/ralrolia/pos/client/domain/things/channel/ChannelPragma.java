package com.ralrolia.pos.client.domain.things.channel;

import com.ralrolia.pos.client.domain.things.Pragma;
import com.ralrolia.pos.client.enums.ChannelTypeEnum;

/**
 * 通道Pragma
 *
 */
public interface ChannelPragma extends Pragma {
    /**
     * 通道类型
     *
     * @return channelType
     */
    ChannelTypeEnum getChannelType();
}
