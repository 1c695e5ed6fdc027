/*
 * Two constants without fields, so name() is their only text form.
 */
package com.ralrolia.saas.pos.base.settings.enums.bizsetting;

public enum SubscriptionFeeChargeTypeEnum {
    CUSTOM_AMOUNT,
    PEOPLE_NUMBER
}
