/*
 * Distinguishes synchronous from asynchronous cancellation, with toEnum turning a stored or
 * transmitted code string back into a constant.
 */
package com.ralrolia.saas.pos.hall.cart.client.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 撤销方式
 *
 */
public enum CancelWayType {
    NORM_CANCEL("NORM_CANCEL", "同步撤销"),
    ASYNC_CANCEL("ASYNC_CANCEL", "异步撤销");

    private String code;
    private String desc;

    CancelWayType(String code, String desc) {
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
     * Blank input returns null straight away; otherwise it scans both constants and returns the
     * one whose code matches, or null when none does.
     */
    public static CancelWayType toEnum(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (CancelWayType enu : CancelWayType.values()) {
            if (StringUtil.equals(enu.code, code)) {
                return enu;
            }
        }
        return null;
    }
}
