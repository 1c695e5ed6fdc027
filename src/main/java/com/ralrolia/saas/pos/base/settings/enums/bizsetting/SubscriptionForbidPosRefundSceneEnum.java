/*
 * Two bare constants, and valueOf rejects any other name with an exception.
 */
package com.ralrolia.saas.pos.base.settings.enums.bizsetting;

public enum SubscriptionForbidPosRefundSceneEnum {
    FORBID_OVER_BUSINESS_TIME,
    AFTER_CHARGE_DAY
}
