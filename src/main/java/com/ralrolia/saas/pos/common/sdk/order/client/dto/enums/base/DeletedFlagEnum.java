/*
 * Deleted-flag values, with a helper that checks an Integer against the deleted code 1.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.base;

/**
 * 删除标识: 0-未删除, 1-已删除
 */
public enum DeletedFlagEnum {

    DELETED(1, "已删除"),
    ;

    private final Integer code;
    private final String desc;

    DeletedFlagEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * null视为未删除
     */
    public static boolean isDeleted(Integer deleted) {
        // Calling equals on the constant's code tolerates null input. Any value other than 1, such
        // as 0 or 2, counts as not deleted.
        return DELETED.code.equals(deleted);
    }
}
