/*
 * Holds the single cloud order number to look up in the cache; the value is stored and returned as
 * given and is null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @moduleExplore 缓存中查询订单-根据云端单号
 * @static false
 */
public class CacheQueryOrderByCloudOrderNoRequest extends BaseRequest {
    /**
     * 云端单号
     */
    private String cloudOrderNo;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }
}
