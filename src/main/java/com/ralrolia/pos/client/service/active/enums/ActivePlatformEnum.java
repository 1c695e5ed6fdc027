/*
 * Defines two platform constants, IOT_CENTER and KRY_ERP, with ordinals 0 and 1 in declaration
 * order.
 */
package com.ralrolia.pos.client.service.active.enums;

public enum ActivePlatformEnum {

    IOT_CENTER,
    KRY_ERP;
}
