/*
 * Match modes for payment setting keywords, as bare constants with no behaviour attached here.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum PaymentSettingMatchTypeEnum {

    MATCH,

    LEFT,

    RIGHT,

    CONTAINS,
}
