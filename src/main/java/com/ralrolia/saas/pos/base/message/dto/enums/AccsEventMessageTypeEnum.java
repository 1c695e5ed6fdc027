/*
 * Event message type implementing EventMessageType with a single constant; Lombok generates the
 * getters and the (code, desc) constructor, and getByCode maps a code string back to the constant.
 */
package com.ralrolia.saas.pos.base.message.dto.enums;

import com.ralrolia.saas.pos.common.event.EventLevelEnum;
import com.ralrolia.saas.pos.common.event.EventMessageType;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
@AllArgsConstructor
public enum  AccsEventMessageTypeEnum implements EventMessageType {
    /**
     * 营销域
     */
    MARKETING("MARKETING", "营销域");

    private final String code;
    private final String desc;

    @Override
    public EventLevelEnum getLevel() {
        return EventLevelEnum.COMMON;
    }

    public static EventMessageType getByCode(String code) {
        // Blank-only codes return null, but the match below uses the untrimmed code, so "
        // MARKETING" also returns null.
        if (null == code || code.trim().length() <= 0) {
            return null;
        }
        for (AccsEventMessageTypeEnum aemte : AccsEventMessageTypeEnum.values()) {
            if (aemte.getCode().equals(code)) {
                return aemte;
            }
        }
        return null;
    }
}
