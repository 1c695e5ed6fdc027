/*
 * Enumerates events recorded against a booking order: creation, update, cancellation, arrival,
 * overdue, deposit changes, deposit-driven automatic cancellation and synchronisation. It has no
 * getByCode; since every code equals its constant name, valueOf resolves a stored code but throws
 * on an unknown one.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 预订单事件类型枚举
 *
 */
public enum BookOrderEventTypeEnum implements BaseEnum<String> {
    CREATE("CREATE", "创建预订单"),
    UPDATE("UPDATE", "修改预订单"),
    CANCEL("CANCEL", "取消预订单"),
    CONFIRM_ARRIVAL("CONFIRM_ARRIVAL", "预订单确认到店"),
    OVERDUE("OVERDUE", "预订单逾期"),
    DEPOSIT_CHANGED("DEPOSIT_CHANGED", "预订金变更"),
    DEPOSIT_CHANGED_AUTO_CANCEL("DEPOSIT_CHANGED_AUTO_CANCEL", "预订金变更导致预订单自动取消"),
    SYN("SYN", "预订单同步");

    private final String code;
    private final String desc;

    BookOrderEventTypeEnum(String code, String desc) {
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
}
