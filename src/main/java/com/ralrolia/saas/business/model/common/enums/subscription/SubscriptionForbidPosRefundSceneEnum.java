/*
 * Bare constants naming the cases that block a subscription POS refund. The constants carry no
 * fields, so only their names identify them.
 */
package com.ralrolia.saas.business.model.common.enums.subscription;

public enum SubscriptionForbidPosRefundSceneEnum {

    /**
     * 超出营业时间禁止订阅类POS退款
     */
    FORBID_OVER_BUSINESS_TIME,

    /**
     * 订阅收费日后禁止订阅类POS退款
     */
    AFTER_CHARGE_DAY,
    ;

}
