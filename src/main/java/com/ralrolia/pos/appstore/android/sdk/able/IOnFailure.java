/*
 * Failure callback that receives an error code, a message and the causing Throwable.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface IOnFailure {
    void onFailure(String errCode, String errMessage, Throwable throwable);
}
