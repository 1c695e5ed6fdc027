/*
 * Four POS type labels with no fields, identified only by constant name.
 */
package com.ralrolia.pos.client.enums;

public enum  PosTypeEnum {
    KPOS,ONOS,UNKNOWN,NEW_RETAIL;
}
