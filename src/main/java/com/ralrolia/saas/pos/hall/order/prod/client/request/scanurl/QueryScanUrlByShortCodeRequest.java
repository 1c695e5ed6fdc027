/*
 * Carries one short code string on top of the fields inherited from BaseRequest. Nothing here
 * checks the code for null or format.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.scanurl;

import com.ralrolia.saas.pos.common.base.BaseRequest;

public class QueryScanUrlByShortCodeRequest extends BaseRequest {

    String shortCode;

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }
}
