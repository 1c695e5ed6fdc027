/*
 * Bare constants for how a subscription's remaining amount is handled. The constants carry no code
 * or text, so they are identified by name only.
 */
package com.ralrolia.saas.business.model.common.enums.subscription;

public enum SubscriptionRemainedHandleRuleEnum {

    /**
     * 手动处理
     */
    MANUAL,

    /**
     * 自动退回余额
     */
    AUTO_REFUND,

    /**
     * 顺延下期
     */
    AUTO_CARRY,
    ;

}
