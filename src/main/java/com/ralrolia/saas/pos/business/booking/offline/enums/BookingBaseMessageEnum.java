/*
 * Defines the booking module's event message types. Each constant pairs a string code with an
 * EventGroup level and a Chinese description, which are read through Lombok-generated getters.
 */
package com.ralrolia.saas.pos.business.booking.offline.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.event.EventGroup;
import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @desc 预约模块关联消息
 */
@Getter
@AllArgsConstructor
public enum BookingBaseMessageEnum implements EventMessageType {
    /**
     * The code string equals the constant name, and the level is the settings-sync group.
     */
    CLOSING_TIME_ARRIVAL("CLOSING_TIME_ARRIVAL", EventLevelEnum.SETTING_SYNC, "歇业时间到达"),
    ;
    /**
     * 事件编码
     */
    private final String code;
    /**
     * 事件等级
     */
    private final EventGroup level;
    /**
     * 事件描述
     */
    private final String desc;
}
