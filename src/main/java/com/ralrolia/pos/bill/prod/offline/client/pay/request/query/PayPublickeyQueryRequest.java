/*
 * Requests the payment channel's public key. forceUpdate asks for the key to be fetched fresh on
 * every call, and the SDK core package version travels with the request.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PayPublickeyQueryRequest extends BaseRequest {
    /**
     * 强制每次都重新获取通道公钥
     */
    private Boolean forceUpdate;
    /**
     * sdk核心包版本
     */
    private String sdkCodeVersion;

    public Boolean getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(Boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getSdkCodeVersion() {
        return sdkCodeVersion;
    }

    public void setSdkCodeVersion(String sdkCodeVersion) {
        this.sdkCodeVersion = sdkCodeVersion;
    }
}
