/*
 * A callback interface with a single no-argument method, onSuccess, that returns nothing.
 */
package com.ralrolia.saas.kds.context;

public interface LocalServerListener {

    void onSuccess();
}
