/*
 * Completion callback that receives a single result of type T.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface IOnComplete<T> {
    void onCompleted(T t);
}
