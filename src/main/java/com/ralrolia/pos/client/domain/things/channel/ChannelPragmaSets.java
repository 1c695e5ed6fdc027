/*
 * Holds one channel type's property definitions and checks a DeviceChannel against them, producing
 * a new channel. The new channel keeps only the defined properties that are present.
 */
package com.ralrolia.pos.client.domain.things.channel;

import com.ralrolia.pos.common.error.CommonErrorCode;
import com.ralrolia.pos.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * CHANNEL PRAGMA SETS
 *
 */
public class ChannelPragmaSets {

    /**
     * pragma
     *
     */
    private Set<ChannelPragma> pragma;

    private ChannelPragmaSets() {
    }

    /**
     * 解析通道
     *
     * @param channel 通道
     * @return {@linkplain DeviceChannel}
     * @throws CommonBizException 异常
     */
    public DeviceChannel parse(final DeviceChannel channel) throws CommonBizException {
        AssertUtil.isNotNull(channel, "deviceChannel is null");
        final DeviceChannel parsedChannel = new DeviceChannel();
        parsedChannel.setType(channel.getType());
        // An empty set does no checks at all, not even the type match, and returns empty props.
        if (CollectionUtils.isEmpty(pragma)) {
            parsedChannel.setProps(Collections.emptyMap());
        } else {
            // 结果集
            final Map<String, String> map = new HashMap<>(pragma.size());
            // The set is a HashSet, so its iteration order is not fixed; when several properties
            // fail, which error is thrown may vary between runs.
            pragma.forEach(channelPragma -> {
                if (!StringUtils.equals(channelPragma.getChannelType().getName(), channel.getType())) {
                    throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, "channelType not match");
                }
                final String value = channel.queryProp(channelPragma.getCode());
                if (BooleanUtils.isTrue(channelPragma.getMust()) && StringUtils.isBlank(value)) {
                    throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, "pragma[" + channelPragma.getCode() + "]不能为空");
                }
                if (!CollectionUtils.isEmpty(channelPragma.getChoices()) && StringUtils.isNotBlank(value) && !channelPragma.getChoices().contains(value)) {
                    throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, "pragma[" + channelPragma.getCode() + "]不在范围内");
                }
                // A blank but non-null value for a property that is not required is still copied
                // into the result.
                if (Objects.nonNull(value)) {
                    map.put(channelPragma.getCode(), value);
                }

            });
            parsedChannel.setProps(map);
        }
        return parsedChannel;
    }

    /**
     * A null or empty list gives an empty set; duplicates collapse.
     */
    public static ChannelPragmaSets of(final List<ChannelPragma> list) {
        final ChannelPragmaSets sets = new ChannelPragmaSets();
        sets.pragma = CollectionUtils.isEmpty(list) ? Collections.emptySet() : new HashSet<>(list);
        return sets;
    }

}
