/*
 * Request carrying a single business date as a plain string, with hand-written accessors and no
 * format check on it.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.check;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class OrderCheckQueryRequest extends BaseRequest {


    private String businessDate;

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }
}
