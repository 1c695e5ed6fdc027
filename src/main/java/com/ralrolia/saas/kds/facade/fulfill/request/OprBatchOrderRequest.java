/*
 * Base request carrying a list of order IDs, extended by the batch allocation and stroke requests.
 */
package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
public class OprBatchOrderRequest extends BaseRequest {
    List<String> orderIds;

    /**
     * Keeps the caller's list reference as given.
     */
    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public List<String> getOrderIds() {
        return orderIds;
    }

}
