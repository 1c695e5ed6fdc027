/*
 * A mutable int holder, passed by reference so recursive calls share one count.
 */
package com.ralrolia.saas.pos.common.utils;

public class LongCounter {
    public int value = 0;
}
