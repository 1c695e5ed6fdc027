/*
 * Bare constants with no code or text field, so only the constant names identify each fee charge
 * type.
 */
package com.ralrolia.saas.business.model.common.enums.subscription;

public enum SubscriptionFeeChargeTypeEnum {

    /**
     * 自定义金额
      */
    CUSTOM_AMOUNT,

    /**
     * 按人数计费
      */
    PEOPLE_NUMBER,
}
