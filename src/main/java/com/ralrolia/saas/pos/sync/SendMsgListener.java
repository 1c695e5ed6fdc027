/*
 * Callback for a send result: message id on success, error code and text on failure.
 */
package com.ralrolia.saas.pos.sync;

/**
 * 发送消息Listener
 */
public interface SendMsgListener {
    void onSendSuccess(String messageId);

    void onSendFailure(int errorCode, String message);
}
