/*
 * Single-argument consumer: accept takes a T and returns nothing.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface IConsumer<T> {
    void accept(T t);
}
