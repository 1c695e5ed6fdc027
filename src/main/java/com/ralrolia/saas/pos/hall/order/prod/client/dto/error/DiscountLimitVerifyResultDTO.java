/*
 * Carries the outcome of a discount limit check: the failed BatchVerifyResultDTO entries, plus a
 * map from account id to name, both exposed through plain getters and setters.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.dto.error;

import com.ralrolia.saas.pos.base.basic.dto.auth.BatchVerifyResultDTO;

import java.util.List;
import java.util.Map;

/**
 * 优惠额度验证结果.
 */
public class DiscountLimitVerifyResultDTO {

    /**
     * 验证失败details.
     */
    private List<BatchVerifyResultDTO> failedVerifyResultList;

    /**
     * 帐号id与姓名的映射 key=accountId。value=name.
     */
    private Map<String, String> accountIdAndNameMap;

    public List<BatchVerifyResultDTO> getFailedVerifyResultList() {
        return failedVerifyResultList;
    }

    /**
     * Stores the caller's list reference as is and accepts null, so later changes to that list
     * show through this object.
     */
    public void setFailedVerifyResultList(
        List<BatchVerifyResultDTO> failedVerifyResultList) {
        this.failedVerifyResultList = failedVerifyResultList;
    }

    public Map<String, String> getAccountIdAndNameMap() {
        return accountIdAndNameMap;
    }

    public void setAccountIdAndNameMap(
        Map<String, String> accountIdAndNameMap) {
        this.accountIdAndNameMap = accountIdAndNameMap;
    }
}
