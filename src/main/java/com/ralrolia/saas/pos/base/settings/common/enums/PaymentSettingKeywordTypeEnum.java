/*
 * Tells whether a payment setting keyword is written in Chinese characters or in Latin letters.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

public enum PaymentSettingKeywordTypeEnum {

    /**
     * 中文
     */
    CHINESE,

    /**
     * 英文
     */
    LETTER,
}
