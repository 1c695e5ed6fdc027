package com.ralrolia.device.base.rpc;

/**
 * Triggered after auth.
 */
public interface AuthCallback {

    /**
     * Authentication success.
     */
    void onAuthSuccess(String accessToken);

    /**
     * Authentication fail.
     */
    void onAuthFail(Throwable e);
}
