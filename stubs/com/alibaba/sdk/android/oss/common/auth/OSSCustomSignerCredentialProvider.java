/*
 * Stand-in for the object storage SDK (com.alibaba.sdk.android.oss, outside code, not used from a
 * registry here): only the members the device SDK calls. OSSClient uploads by a plain HTTP PUT of
 * the file to <endpoint>/<bucket>/<objectKey>.
 */
package com.alibaba.sdk.android.oss.common.auth;

/** The caller signs each request's string-to-sign itself. */
public abstract class OSSCustomSignerCredentialProvider implements OSSCredentialProvider {

    public abstract String signContent(String content);
}
