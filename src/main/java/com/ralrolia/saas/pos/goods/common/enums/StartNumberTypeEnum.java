/*
 * Two field-less constants, so callers can rely only on name() and ordinal().
 */
package com.ralrolia.saas.pos.goods.common.enums;

public enum StartNumberTypeEnum {
    SINGLE_PURCHASE,

    ORDER_PURCHASE,
}
