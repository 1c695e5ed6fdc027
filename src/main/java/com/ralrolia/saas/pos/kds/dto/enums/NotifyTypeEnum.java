/*
 * Lists the kinds of kitchen notification, each with a code equal to its constant name and a
 * Chinese description, plus a lookup from code to constant.
 */
package com.ralrolia.saas.pos.kds.dto.enums;

/**
 * 通知类型
 */
public enum NotifyTypeEnum {

    /**
     * 创单通知
     */
    CREATE_ORDER("CREATE_ORDER", "创单通知"),
    /**
     * 作废通知
     */
    CANCEL_ORDER("CANCEL_ORDER", "作废通知"),
    /**
     * 加菜通知
     */
    ADD_DISH("ADD_DISH", "加菜通知"),
    /**
     * 起菜通知
     */
    CALL_DISH("CALL_DISH", "起菜通知"),
    /**
     * 催菜通知
     */
    URGING_DISH("URGING_DISH", "催菜通知"),
    /**
     * 移菜通知
     */
    MOVE_DISH("MOVE_DISH", "移菜通知"),
    /**
     * 退菜通知
     */
    REFUND_DISH("REFUND_DISH", "退菜通知"),
    /**
     * 转台通知
     */
    SWITCH_TABLE("SWITCH_TABLE", "转台通知"),
    /**
     * 合单通知
     */
    MERGE_ORDER("MERGE_ORDER", "合单通知");

    /**
     * 通知码
     */
    private final String code;

    /**
     * 通知码描述
     */
    private final String desc;

    NotifyTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() with a case-sensitive equals on the stored code. "ADD_DISH" yields ADD_DISH,
     * while null, blank or lower-case input yields null, which callers must handle.
     */
    public static NotifyTypeEnum getByCode(String code) {
        for (NotifyTypeEnum nte : NotifyTypeEnum.values()) {
            if (nte.getCode().equals(code)) {
                return nte;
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
