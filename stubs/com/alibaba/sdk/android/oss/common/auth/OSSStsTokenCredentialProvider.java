/*
 * Stand-in for the object storage SDK (com.alibaba.sdk.android.oss, outside code, not used from a
 * registry here): only the members the device SDK calls. OSSClient uploads by a plain HTTP PUT of
 * the file to <endpoint>/<bucket>/<objectKey>.
 */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider implements OSSCredentialProvider {

    private final String accessKeyId;
    private final String accessKeySecret;
    private final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
