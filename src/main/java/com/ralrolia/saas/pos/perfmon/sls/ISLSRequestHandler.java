package com.ralrolia.saas.pos.perfmon.sls;

/**
 * Called by the native library with each performance report to upload.
 */
public interface ISLSRequestHandler {
    void onReport(String bizAction, String bizCategory, String bizProperty, String bizExtra1, String bizExtra2,
            String errorCode, String errorMessage, String status, int rt, String content);
}
