/*
 * Labels for promotion summary rows; it holds one constant, PRIVATE_PAY_MEMBER, and a lookup by
 * code that checks blank input first.
 */
package com.ralrolia.pos.order.manage.offline.dto.enums;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

/**
 * 优惠汇总项目枚举
 *
 */
public enum OrderPromoSummaryLabelEnum {

    /**
     * 会员权益卡
     */
    PRIVATE_PAY_MEMBER("PRIVATE_PAY_MEMBER", "会员权益卡");


    private String code;
    private String desc;

    OrderPromoSummaryLabelEnum(String code, String desc) {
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
     * After AssertUtils.notBlank is handed the code, the loop returns the constant whose code
     * equals it exactly; any other non-blank string, such as "private_pay_member", returns null.
     */
    public static OrderPromoSummaryLabelEnum getByCode(String code) {
        AssertUtils.notBlank(code, CommonErrorCode.ILLEGAL_PARAMETERS, "OrderPromoSummaryLabelEnum.getByCode param is null");

        for (OrderPromoSummaryLabelEnum orderPromoSummaryLabelEnum : OrderPromoSummaryLabelEnum.values()) {
            if (orderPromoSummaryLabelEnum.getCode().equals(code)) {
                return orderPromoSummaryLabelEnum;
            }
        }
        return null;
    }

}
