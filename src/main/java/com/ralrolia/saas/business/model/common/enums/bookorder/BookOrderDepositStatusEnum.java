/*
 * Enumerates the states of a booking deposit and, for each, two flags that decide whether deposits
 * in that state count toward the total deposit sum and toward the effective deposit sum. Callers
 * resolve a stored code with getByCode, then read getIncludeTotal and getIncludeEffective to
 * filter deposits before summing.
 */
package com.ralrolia.saas.business.model.common.enums.bookorder;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

/**
 * 预订单定金状态枚举
 *
 */
public enum BookOrderDepositStatusEnum implements BaseEnum<String> {

    /**
     * WAIT_PAY is the only state counted in the total but not in the effective sum; WAIT_PAY_CLOSE
     * and REFUND are counted in neither, and all other states in both.
     */
    WAIT_PAY("WAIT_PAY", "待支付", true, false),
    PAID("PAID", "已支付", true, true),
    WAIT_PAY_CLOSE("WAIT_PAY_CLOSE", "已取消", false, false),
    INIT("INIT", "已收取", true, true),
    USED("USED", "已使用", true, true),
    REFUND("REFUND", "已退款", false, false),
    CARRY_OVER("CARRY_OVER", "已结转", true, true);

    private final String code;
    private final String desc;
    /**
     * 是否包含在定金总金额的计算中
     */
    private final boolean includeInTotal;
    /**
     * 是否包含在有效定金的计算中
     */
    private final boolean includeInEffective;

    BookOrderDepositStatusEnum(String code, String desc, boolean includeInTotal, boolean includeInEffective) {
        this.code = code;
        this.desc = desc;
        this.includeInTotal = includeInTotal;
        this.includeInEffective = includeInEffective;
    }

    @Override
    public String code() {
        return this.code;
    }

    @Override
    public String desc() {
        return this.desc;
    }

    public boolean getIncludeTotal() {
        return this.includeInTotal;
    }

    public boolean getIncludeEffective() {
        return this.includeInEffective;
    }

    public static BookOrderDepositStatusEnum getByCode(String code) {
        for (BookOrderDepositStatusEnum bodse : BookOrderDepositStatusEnum.values()) {
            if (bodse.code().equals(code)) {
                return bodse;
            }
        }
        return null;
    }
}
