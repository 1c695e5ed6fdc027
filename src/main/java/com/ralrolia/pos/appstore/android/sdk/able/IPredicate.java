/*
 * Single-argument predicate: accept tests a T and returns a boolean.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface IPredicate<T> {
    boolean accept(T t);
}
