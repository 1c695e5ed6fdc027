/*
 * Lists the error types that can arise when finishing an order, each with a code and description,
 * looked up by getByCode.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.enums.order;

/**
 * <pre>
 * 描述：
 *  完结订单错误类型
 * <p>
 * </pre>
 */
public enum FinishOrderErrTypeEnum {
    PROMO_FETCH_ERROR("PROMO_FETCH_ERROR", "异常支付"),
    REFUND_FAIL("REFUND_FAIL", "退款失败"),
    EXCESS_ERROR("EXCESS_ERROR", "订单溢收"),
    ;

    private String code;
    private String desc;

    FinishOrderErrTypeEnum(String code, String desc) {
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
     * Has no blank check; calling equals on the constant's own code keeps a null argument from
     * throwing, so null or an unmatched code simply returns null.
     */
    public static FinishOrderErrTypeEnum getByCode(String code) {
        for (FinishOrderErrTypeEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
