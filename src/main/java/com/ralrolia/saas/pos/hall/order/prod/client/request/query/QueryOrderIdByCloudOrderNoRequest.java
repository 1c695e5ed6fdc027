/*
 * Carries one cloud order number in a BaseRequest, read and written through a plain getter and
 * setter and null until set.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.query;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class QueryOrderIdByCloudOrderNoRequest extends BaseRequest {


    private String cloudOrderNo;

    public String getCloudOrderNo() {
        return cloudOrderNo;
    }

    public void setCloudOrderNo(String cloudOrderNo) {
        this.cloudOrderNo = cloudOrderNo;
    }
}
