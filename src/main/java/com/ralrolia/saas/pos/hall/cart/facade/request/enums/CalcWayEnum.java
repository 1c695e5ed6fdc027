/*
 * Gives each fee calculation way a string code, a description and an OrderAttachFeeChargeModeEnum.
 * A constant can be resolved either from its own code or from its charge mode's code, and both
 * lookups return null when nothing matches.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.enums;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order.OrderAttachFeeChargeModeEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

public enum CalcWayEnum {
    /**
     * 按比例
     */
    RATE("1", "按比例", OrderAttachFeeChargeModeEnum.BY_RATE),
    /**
     * 按照就餐人数
     */
    DINNER_NUMBER("2", "按照就餐人数带入", OrderAttachFeeChargeModeEnum.BY_PERSON),
    /**
     * 固定金额
     */
    FIX("3", "固定金额", OrderAttachFeeChargeModeEnum.BY_FIXED),
    /**
     * 最低消费
     */
    MINIMUM_CHARGE("4", "最低消费", OrderAttachFeeChargeModeEnum.BY_MINIMUM),
    /**
     * 按时长计费
     */
    TIME("8", "按时长收取", OrderAttachFeeChargeModeEnum.BY_TIME),
    /**
     * The codes run 1 to 4 and then 8, so getByCode returns null for codes such as 5, 6 or 7.
     */
    ;

    private String code;
    private String desc;
    /**
     * Every one of the five declarations supplies a charge mode, so getByChargeMode can call
     * getChargeMode().getCode() without a null check.
     */
    private OrderAttachFeeChargeModeEnum chargeMode;

    CalcWayEnum(String code, String desc, OrderAttachFeeChargeModeEnum chargeMode) {
        this.code = code;
        this.desc = desc;
        this.chargeMode = chargeMode;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public OrderAttachFeeChargeModeEnum getChargeMode() {
        return chargeMode;
    }

    /**
     * Blank or null input returns null before the loop, so code.equals never runs on null. The
     * scan compares codes exactly in declaration order, so "3" gives FIX and "9" gives null.
     */
    public static CalcWayEnum getByCode(String code) {
        if (StringUtil.isBlank(code)) {
            return null;
        }
        for (CalcWayEnum calcWayEnum : CalcWayEnum.values()) {
            if (code.equals(calcWayEnum.getCode())) {
                return calcWayEnum;
            }
        }
        return null;
    }

    /**
     * Matches against the linked OrderAttachFeeChargeModeEnum code rather than this enum's own
     * code. It returns the first match in declaration order, and null for blank input or no match.
     */
    public static CalcWayEnum getByChargeMode(String chargeMode) {
        if (StringUtil.isBlank(chargeMode)) {
            return null;
        }
        for (CalcWayEnum calcWayEnum : CalcWayEnum.values()) {
            if (chargeMode.equals(calcWayEnum.getChargeMode().getCode())) {
                return calcWayEnum;
            }
        }
        return null;
    }
}
