/*
 * Names the scenarios attached to deposit fee detail lines, order memo edits and partial refunds,
 * and looks a scenario up from its string code.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.takeout;

import com.ralrolia.saas.kds.prod.common.util.StringUtil;

/**
 * 押金费用，明细特征场景
 */
public enum DepositFeatureCodeEnum {

    MODIFY_ORDER_MEMO("MODIFY_ORDER_MEMO","修改整单备注"),
    PART_REFUND("PART_REFUND","部分退"),
    ;

    /**
     * Both fields are final, so a constant's code and description cannot change after class
     * initialisation.
     */
    private final String code;
    private final String desc;

    DepositFeatureCodeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Blank input returns null. The comparison calls equals on the constant's own code, which is a
     * non-null literal for every constant, and an unmatched code also yields null.
     */
    public static DepositFeatureCodeEnum valueOfCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (DepositFeatureCodeEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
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
