/*
 * Callback for an asynchronous operation: success, or failure with its exception.
 */
package com.ralrolia.saas.pos.lan.listener;

/**
 * 操作结果回调
 */
public interface ActionListener {

    void onSuccess();

    void onFailure(Exception exception);
}
