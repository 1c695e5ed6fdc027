/*
 * Supplies the single BIZ_STAT event message type, exposing its code, description and event group
 * through the EventMessageType interface.
 */
package com.ralrolia.saas.pos.common.sunfire.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import com.ralrolia.saas.pos.component.event.EventGroup;

/**
 * 云事件类型模型
 * <p>
 * 事件类型模型
 **/
public enum SunfireEventTypesEnum implements EventMessageType {

    /**
     * Its level is EventLevelEnum.BIZ_STAT, stored as an EventGroup, so getLevel returns that
     * group.
     */
    BIZ_STAT("BIZ_STAT", "业务统计", EventLevelEnum.BIZ_STAT);

    private final String code;

    private final String desc;

    private final EventGroup level;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    @Override
    public EventGroup getLevel() {
        return this.level;
    }

    SunfireEventTypesEnum(String code, String desc, EventGroup level) {
        this.code = code;
        this.desc = desc;
        this.level = level;
    }
}
