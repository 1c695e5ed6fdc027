/*
 * Signals initialization success through onInitialized, and failure through the inherited failure
 * method.
 */
package com.ralrolia.pos.appstore.android.sdk.callback;

import com.ralrolia.pos.appstore.android.sdk.able.IOnFailure;

public interface IInitializedCallback extends IOnFailure {

    void onInitialized();
}
