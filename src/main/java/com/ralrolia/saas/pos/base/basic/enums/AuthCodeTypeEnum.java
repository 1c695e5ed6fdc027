/*
 * Plain constants naming four auth code kinds, with no code or label fields.
 */
package com.ralrolia.saas.pos.base.basic.enums;

public enum AuthCodeTypeEnum {
    FUNCTION,
    DISH_SCOPE,
    TOTAL_DISCOUNT_LIMIT,
    SINGLE_DISCOUNT_LIMIT;
}
