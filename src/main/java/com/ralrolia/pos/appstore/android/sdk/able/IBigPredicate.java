/*
 * Two-argument predicate that tests a T and a U and returns a boolean.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface IBigPredicate<T, U> {
    boolean accept(T t, U u);
}
