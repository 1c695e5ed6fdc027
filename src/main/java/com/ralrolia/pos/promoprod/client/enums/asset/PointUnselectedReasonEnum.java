/*
 * Lists the reasons points were not applied, such as a zero balance, unmet thresholds, exclusion
 * with vouchers or a customer opting out, each with a string key and a Chinese explanation.
 */
package com.ralrolia.pos.promoprod.client.enums.asset;

public enum  PointUnselectedReasonEnum {

    POINT_BALANCE_ZERO("POINT_BALANCE_ZERO","用户积分余额0"),
    POINT_THRESHOLD_LIMIT("POINT_THRESHOLD_LIMIT","积分门槛未满足"),
    POINT_VOUCHER_MULTIPLE("POINT_VOUCHER_MULTIPLE","券同积分互斥"),
    CUSTOMER_REQ_FALSE("CUSTOMER_REQ_FALSE","用户主动不选中"),
    AMOUNT_THRESHOLD_LIMIT("AMOUNT_THRESHOLD_LIMIT","金额门槛未满足"),
    MEMBER_CARD_NOT_EXIST("MEMBER_CARD_NOT_EXIST","无会员卡，不支持积分和储值"),
    POINT_DEDUCTION_RULE_NOT_EXIST("POINT_DEDUCTION_RULE_NOT_EXIST","积分规则中找不到对应的详情配置，请检查是否已打开规则开关")
    ;

    /**
     * Holds the same text as the constant's own name.
     */
    private final String key;

    private final String value;

    PointUnselectedReasonEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
