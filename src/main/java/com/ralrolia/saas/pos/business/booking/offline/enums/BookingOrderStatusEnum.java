/*
 * Enumerates booking order states, each with a stable string code and a Chinese label, and maps a
 * code back to its constant.
 */
package com.ralrolia.saas.pos.business.booking.offline.enums;

/**
 * 预约订单的状态枚举
 */
public enum BookingOrderStatusEnum {

    NOT_ARRIVED("NOT_ARRIVED", "未到店"),
    ARRIVED("ARRIVED", "已到店"),
    CANCELED("CANCELED", "已取消"),
    OVERDUE("OVERDUE", "已逾期"),
    ;


    private final String code;

    private final String desc;

    BookingOrderStatusEnum(String code, String desc) {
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
     * Scans values() in order and returns null rather than throwing when nothing matches,
     * including for a null code, since equals(null) is false; callers must null-check.
     */
    public static BookingOrderStatusEnum getByCode(String code) {
        for (BookingOrderStatusEnum typeEnum : values()) {
            if (typeEnum.code.equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

}
