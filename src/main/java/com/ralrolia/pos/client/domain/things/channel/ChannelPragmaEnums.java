/*
 * Declares each known channel property for the PUSH, ACCS and RSOCKET channel types, all of them
 * required and without a fixed set of choices. A query groups the properties of one channel type
 * into a ChannelPragmaSets, builds it once, and keeps it in a static cache. ChannelPragmaSets then
 * uses that group to check a DeviceChannel.
 */
package com.ralrolia.pos.client.domain.things.channel;

import com.ralrolia.pos.client.enums.ChannelTypeEnum;
import com.ralrolia.pos.common.error.CommonErrorCode;
import com.ralrolia.pos.common.exception.CommonBizException;

import java.util.concurrent.ConcurrentHashMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * CHANNEL PRAGMA ENUMS
 *
 */
public enum ChannelPragmaEnums implements ChannelPragma {
    /**
     * The constructor takes the channel type third and the choices fourth, which is a different
     * order from the fields; a null choices set means any non-blank value is accepted.
     */
    KRY_SHOP_ID("KRY_SHOP_ID", "客侧门店ID", ChannelTypeEnum.PUSH, null, true),
    CHANNEL_ID("CHANNEL_ID", "PUSH通道ID", ChannelTypeEnum.PUSH, null, true),
    APP_KEY("APP_KEY", "APP_KEY", ChannelTypeEnum.ACCS, null, true),
    UTDID("UTDID", "UTDID", ChannelTypeEnum.ACCS, null, true),
    APP_ID("APP_ID", "APP_ID", ChannelTypeEnum.RSOCKET, null, true),
    OUT_UID("OUT_UID", "OUT_UID", ChannelTypeEnum.RSOCKET, null, true),
    ;

    /**
     * Filled lazily by queryByChannelType, with one entry per channel type that has been asked
     * for; entries are never replaced.
     */
    private static final Map<ChannelTypeEnum, ChannelPragmaSets> CACHE = new ConcurrentHashMap<>();
    private final String code;
    private final String desc;
    private final Set<String> choices;
    private final Boolean must;
    private final ChannelTypeEnum channelType;


    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public Set<String> getChoices() {
        return choices;
    }

    @Override
    public Boolean getMust() {
        return must;
    }

    @Override
    public ChannelTypeEnum getChannelType() {
        return channelType;
    }


    ChannelPragmaEnums(final String code, final String desc, final ChannelTypeEnum channelType, final Set<String> choices, final boolean must) {
        this.code = code;
        this.desc = desc;
        this.choices = choices;
        this.must = must;
        this.channelType = channelType;

    }

    /**
     * Scans every constant and keeps those whose type equals cte. ALIYUN_IOT matches none, so it
     * yields an empty set.
     */
    private static ChannelPragmaSets getChannelPragmaSets(final ChannelTypeEnum cte) {
        final List<ChannelPragma> list = new LinkedList<>();
        for (final ChannelPragmaEnums enums : ChannelPragmaEnums.values()) {
            if (Objects.equals(cte, enums.getChannelType())) {
                list.add(enums);
            }
        }
        return ChannelPragmaSets.of(list);
    }

    /**
     * A null type is rejected before the cache is read, because ConcurrentHashMap does not accept
     * null keys.
     */
    public static ChannelPragmaSets queryByChannelType(final ChannelTypeEnum cte) throws CommonBizException {
        if (Objects.isNull(cte)) {
            throw new CommonBizException(CommonErrorCode.ILLEGAL_PARAMETERS, "channelType不能为空");
        }
        ChannelPragmaSets sets = CACHE.get(cte);
        if (Objects.isNull(sets)) {
            synchronized (ChannelPragmaEnums.class) {
                // The lookup is repeated under the class lock so that two threads that both missed
                // do not each build and store a set. Once a type is cached, callers skip the lock
                // entirely.
                sets = CACHE.get(cte);
                if (Objects.isNull(sets)) {
                    sets = ChannelPragmaEnums.getChannelPragmaSets(cte);
                    CACHE.put(cte, sets);
                }
            }
        }
        return sets;
    }
}
