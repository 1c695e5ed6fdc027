/*
 * Generic supplier: accept takes no argument and returns a T.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface ISupplier<T> {
    T accept();
}
