/*
 * Lists the integrity-check rules that a caller may skip; each constant carries a string code and
 * a readable description.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

/**
 * 订单完整性校验可跳过的规则
 */
public enum OrderIntegrityValidateSkipRuleEnum {

    /**
     * The code equals the constant's name(), so either string identifies this rule.
     */
    SKIP_ITEM_BASIC_INFO("SKIP_ITEM_BASIC_INFO", "跳过菜品基础信息校验"),
    ;

    private final String code;

    private final String desc;

    OrderIntegrityValidateSkipRuleEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
