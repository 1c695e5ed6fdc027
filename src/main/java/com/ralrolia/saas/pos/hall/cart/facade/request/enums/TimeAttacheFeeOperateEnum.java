/*
 * Lists the operations on a time-based attached fee: start, timed pause, pause, renew and changing
 * the start time. The getByCode method resolves a code to its operation.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum TimeAttacheFeeOperateEnum {
    /**
     * 开始计时
     */
    START_TIME("START_TIME", "开始计时"),

    /**
     * A code separate from PAUSE, so a lookup for one never yields the other.
     */
    PAUSE_BY_TIMER("PAUSE_BY_TIMER", "定时暂停"),

    /**
     * 暂停计时
     */
    PAUSE("PAUSE", "暂停计时"),

    /**
     * 恢复计时
     */
    RENEW("RENEW", "恢复计时"),

    MODIFY_START_TIME("MODIFY_START_TIME", "修改开始时间"),
    ;

    private String code;
    private String desc;

    TimeAttacheFeeOperateEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares each constant's code with the argument in declaration order. Blank or null input
     * and unknown codes such as "STOP" return null.
     */
    public static TimeAttacheFeeOperateEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }

        for (TimeAttacheFeeOperateEnum operateEnum : TimeAttacheFeeOperateEnum.values()) {
            if (operateEnum.getCode().equals(code)) {
                return operateEnum;
            }

        }

        return null;
    }
}
