/*
 * Lists the four states a booking order can be in: not yet arrived, arrived, canceled or overdue,
 * each with a code equal to its constant name and a Chinese label.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 预订单状态枚举
 *
 */
public enum BookOrderStatusEnum implements BaseEnum<String> {
    NOT_ARRIVED("NOT_ARRIVED", "未到店"),
    ARRIVED("ARRIVED", "已到店"),
    CANCELED("CANCELED", "已取消"),
    OVERDUE("OVERDUE", "已逾期");

    private final String code;
    private final String desc;

    BookOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    /**
     * Returns null rather than throwing when the code is null or matches no state.
     */
    public static BookOrderStatusEnum getByCode(String code) {
        for (BookOrderStatusEnum bose : BookOrderStatusEnum.values()) {
            if (bose.code.equals(code)) {
                return bose;
            }
        }
        return null;
    }
}
