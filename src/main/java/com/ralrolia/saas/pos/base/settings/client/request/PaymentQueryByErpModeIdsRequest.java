/*
 * Carries a list of ERP mode id strings through a plain getter and setter, storing and returning
 * the same list reference.
 */
package com.ralrolia.saas.pos.base.settings.client.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class PaymentQueryByErpModeIdsRequest extends BaseRequest {

    /**
     * 支付方式
     */
    private List<String> erpModeIds;

    public List<String> getErpModeIds() {
        return erpModeIds;
    }

    public void setErpModeIds(List<String> erpModeIds) {
        this.erpModeIds = erpModeIds;
    }
}
