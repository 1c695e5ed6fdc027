/*
 * Queries fast payment options for a payment scene, with an extra-filter flag and a client payment
 * channel setting. All three are held as strings with plain accessors.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 查询快捷支付列表
 */
public class FastPaymentQueryRequest extends BaseRequest {

    /**
     * 快捷支付场景
     */
    private String fastPayScene;
    /**
     * 是否需要额外过滤
     */
    private String isFilter = "Y";


    /**
     * 使用客户端配置的支付方式
     */
    private String useClientChannel;


    public String getFastPayScene() {
        return fastPayScene;
    }

    public void setFastPayScene(String fastPayScene) {
        this.fastPayScene = fastPayScene;
    }

    public String getIsFilter() {
        return isFilter;
    }

    /**
     * The filter flag starts as "Y", so a request that never calls this setter carries "Y". The
     * setter accepts any string, including null.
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
