/*
 * Names three product models as plain constants that carry no code or description.
 */
package com.ralrolia.pos.client.enums;

public enum ProductModelEnum{
    WINPOS,
    WINKDS,
    ANDROIDKDS

}
