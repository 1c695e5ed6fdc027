/*
 * Listener for a certificate token and salt, registered through
 * SaasGwClient.setSaasCertificateCallback.
 */
package com.ralrolia.device.base.rpc;

public interface ISaasCertificateCallback {

    void onSaasCertificate(String token, String salt);
}
