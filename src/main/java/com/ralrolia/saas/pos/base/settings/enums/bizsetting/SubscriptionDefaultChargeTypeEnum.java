/*
 * Three constants without fields, whose ordinals follow declaration order.
 */
package com.ralrolia.saas.pos.base.settings.enums.bizsetting;

public enum SubscriptionDefaultChargeTypeEnum {
    PAYMENT,
    SUBSCRIPTION,
    DEPOSIT
}
