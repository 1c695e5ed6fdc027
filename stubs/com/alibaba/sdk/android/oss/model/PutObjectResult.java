/*
 * Stand-in for the object storage SDK (com.alibaba.sdk.android.oss, outside code, not used from a
 * registry here): only the members the device SDK calls. OSSClient uploads by a plain HTTP PUT of
 * the file to <endpoint>/<bucket>/<objectKey>.
 */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {

    private int statusCode;
    private String eTag;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getETag() {
        return eTag;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }
}
