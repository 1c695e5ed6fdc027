/*
 * Pairs an asset operate key with the order it belongs to, for checking promotion information
 * within that order; both values are plain strings with no checks.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.promo;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @moduleExplore 校验营销信息
 * @static false
 */
public class VerifyPromoRequest extends BaseRequest {

    /**
     * 卡券使用key
     */
    private String assetOperateKey;

    /**
     * 所属订单
     */
    private String orderId;

    public String getAssetOperateKey() {
        return assetOperateKey;
    }

    public void setAssetOperateKey(String assetOperateKey) {
        this.assetOperateKey = assetOperateKey;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
