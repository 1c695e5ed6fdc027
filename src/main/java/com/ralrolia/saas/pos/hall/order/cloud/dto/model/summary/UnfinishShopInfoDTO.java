/*
 * Carries a total amount and a total count through hand-written getters and setters; both fields
 * start null, and nothing here validates them or gives them defaults.
 */
package com.ralrolia.saas.pos.hall.order.cloud.dto.model.summary;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.ToString;

import java.math.BigDecimal;

public class UnfinishShopInfoDTO extends ToString {

    //总金额
    private BigDecimal toBeCompletedAmount;

    //总数量
    private Long toBeCompletedCount;

    public BigDecimal getToBeCompletedAmount() {
        return toBeCompletedAmount;
    }

    /**
     * Stores the reference as given; a null amount is accepted and handed back unchanged by the
     * getter.
     */
    public void setToBeCompletedAmount(BigDecimal toBeCompletedAmount) {
        this.toBeCompletedAmount = toBeCompletedAmount;
    }

    public Long getToBeCompletedCount() {
        return toBeCompletedCount;
    }

    public void setToBeCompletedCount(Long toBeCompletedCount) {
        this.toBeCompletedCount = toBeCompletedCount;
    }
}
