/*
 * Wraps a single nullable Boolean flag with a plain getter and setter, so null stays distinct from
 * false.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

public class OrderTableRequiredDTO {

    /**
     * 开启/关闭结账必选就餐信息
     */
    private Boolean enableOrderTableRequired;

    public Boolean getEnableOrderTableRequired() {
        return enableOrderTableRequired;
    }

    public void setEnableOrderTableRequired(Boolean enableOrderTableRequired) {
        this.enableOrderTableRequired = enableOrderTableRequired;
    }
}
