/*
 * Publish counterpart of ActionListener whose failure type is PublishException rather than a
 * general Exception.
 */
package com.ralrolia.saas.pos.lan.listener;

import com.ralrolia.saas.pos.lan.PublishException;

/**
 * 发布结果回调，失败时带上各个失败的连接
 */
public interface PublishActionListener {

    void onSuccess();

    void onFailure(PublishException exception);
}
