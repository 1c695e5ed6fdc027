/*
 * Serving states with codes and descriptions; the constant PAUSE carries the code "WAITING_CALL",
 * so its code and name differ.
 */
package com.ralrolia.saas.pos.kds.dto.enums;

/**
 * 起菜状态:NONE-无 WAITING_CALL-等叫 RESUME-起菜
 */
public enum ServingStatusEnum {
    /**
     * 无
     */
    NONE("NONE", "无"),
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

    /**
     * Only codes are compared, with a case-sensitive exact match, so getByCode("WAITING_CALL")
     * returns PAUSE but getByCode("PAUSE") returns null.
     */
    public static ServingStatusEnum getByCode(String code) {
        for (ServingStatusEnum sse : ServingStatusEnum.values()) {
            if (sse.getCode().equals(code)) {
                return sse;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
