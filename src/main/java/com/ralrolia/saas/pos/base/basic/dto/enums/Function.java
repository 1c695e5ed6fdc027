/*
 * Has a single abstract method, so lambdas such as the message templates implement it.
 */
package com.ralrolia.saas.pos.base.basic.dto.enums;

public interface Function<F, T> {
    T apply(F f);
}
