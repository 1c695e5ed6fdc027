package com.ralrolia.pos.appstore.android.sdk.callback;

import com.ralrolia.pos.appstore.android.sdk.able.IOnComplete;
import com.ralrolia.pos.appstore.android.sdk.able.IOnFailure;

/**
 * 通用回调
 */
public interface ICommonCallback<T> extends IOnFailure, IOnComplete<T> {
}
