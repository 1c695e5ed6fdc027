/*
 * Carries a pay scene, a client channel and a filter flag for a payment query, each read and
 * written through plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class PaymentQueryRequest extends BaseRequest {

    /**
     * 支付场景
     */
    private String payScene;

    /**
     * 是否过滤掉隐藏的支付方式 默认过滤掉
     */
    private String isFilter = "Y";

    /**
     * 端渠道
     */
    private String useClientChannel;

    public String getPayScene() {
        return payScene;
    }

    public void setPayScene(String payScene) {
        this.payScene = payScene;
    }

    public String getIsFilter() {
        return isFilter;
    }

    /**
     * The flag starts as "Y" on every new instance, so a caller sets it only to change filtering,
     * and passing null here replaces that default.
     */
    public void setIsFilter(String isFilter) {
        this.isFilter = isFilter;
    }

    public String getUseClientChannel() {
        return useClientChannel;
    }

    public void setUseClientChannel(String useClientChannel) {
        this.useClientChannel = useClientChannel;
    }
}
