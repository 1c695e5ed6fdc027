/*
 * Supplier of a primitive boolean through its single accept method.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface IBooleanSupplier {
    boolean accept();
}
