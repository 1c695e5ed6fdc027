/*
 * Two-argument consumer that takes a T and a U and returns nothing.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface IBigConsumer<T, U> {
    void accept(T t, U u);
}
