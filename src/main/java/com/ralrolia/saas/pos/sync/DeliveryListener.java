/*
 * Delivery outcome callback: token and unique id on success, else error code and message.
 */
package com.ralrolia.saas.pos.sync;

public interface DeliveryListener {
    void onSuccess(String token, String uniqueId);
    void onFailure(int errorCode, String message);
}
