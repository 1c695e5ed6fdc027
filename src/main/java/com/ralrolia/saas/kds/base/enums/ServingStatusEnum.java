/*
 * Serving states for dishes: held waiting for a call, or released to be cooked and served.
 */
package com.ralrolia.saas.kds.base.enums;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 起菜状态：PAUSE-等叫(叫起) RESUME-起菜
 */
public enum ServingStatusEnum {
    /**
     * 等叫|叫起
     */
    PAUSE("WAITING_CALL", "等叫|叫起"),
    /**
     * 起菜
     */
    RESUME("RESUME", "起菜");

    private final String code;

    private final String desc;

    ServingStatusEnum(String code, String desc) {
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
     * 是否等叫
     */
    public static boolean isWaitingCall(String code) {
        // Compares against PAUSE's code, which is WAITING_CALL and not PAUSE.
        // isWaitingCall("WAITING_CALL") is true, while isWaitingCall("PAUSE") and
        // isWaitingCall("RESUME") are false.
        return StringUtil.equals(PAUSE.getCode(), code);
    }
}
