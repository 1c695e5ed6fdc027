/*
 * Three default charge kinds, held as bare constants with no code or description fields.
 */
package com.ralrolia.saas.business.model.common.enums.subscription;

public enum SubscriptionDefaultChargeTypeEnum {

    PAYMENT,

    SUBSCRIPTION,

    DEPOSIT
}
