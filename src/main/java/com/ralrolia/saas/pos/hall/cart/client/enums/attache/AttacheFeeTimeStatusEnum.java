/*
 * Lists the states of time-based fee billing: waiting to start, running, paused by a timer,
 * paused, and voided. Each state has a string code and a Chinese description, and getByCode maps a
 * stored code back to its state.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums.attache;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * @Description: 按时计费状态枚举
 */
public enum AttacheFeeTimeStatusEnum {

    WAIT_START("WAIT_START", "等待计时"),
    ON_CLOCK("ON_CLOCK", "计时中"),
    /**
     * A timer-triggered pause is kept as its own state, apart from PAUSE, so callers can tell the
     * two kinds of pause apart.
     */
    PAUSE_BY_TIMER("PAUSE_BY_TIMER", "计时暂停（定时）"),
    PAUSE("PAUSE", "计时暂停"),
    ABOLISH("ABOLISH", "计时作废"),
    ;


    private String code;
    private String desc;

    AttacheFeeTimeStatusEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static AttacheFeeTimeStatusEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (AttacheFeeTimeStatusEnum attacheFeeTimeStatusEnum : AttacheFeeTimeStatusEnum.values()) {
            // Calls equals on the constant's code, which every constant sets to a non-null
            // literal, so a non-blank code that matches nothing falls through to the null return.
            if (attacheFeeTimeStatusEnum.getCode().equals(code)) {
                return attacheFeeTimeStatusEnum;
            }
        }
        return null;
    }
}
