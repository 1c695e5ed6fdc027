/*
 * Request payload for saving an order merge rule: a merge type string paired with a nullable Long
 * merge period. Unlike most neighbouring requests it has no Lombok toString annotation.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

public class SaveMergeRuleRequest extends BaseRequest {
    // 合单类型
    private String mergeType;

    // 合单周期
    private Long mergePeriod;

    public void setMergePeriod(Long mergePeriod) {
        this.mergePeriod = mergePeriod;
    }

    public void setMergeType(String mergeType) {
        this.mergeType = mergeType;
    }

    public String getMergeType(){
        return this.mergeType;
    }

    public Long getMergePeriod(){
        return this.mergePeriod;
    }
}
