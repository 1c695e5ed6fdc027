/*
 * Pairs an optional CompatiblePlan with an isCompatible flag string; the flag starts as
 * YesOrNoEnum.Y's code, so a result reads as compatible until setIsCompatible changes it, while
 * the plan stays null.
 */
package com.ralrolia.saas.pos.base.basic.dto.compatible;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class CompatibleResult {
    private CompatiblePlan compatiblePlan;
    private String isCompatible = YesOrNoEnum.Y.getCode();

    public CompatiblePlan getCompatiblePlan() {
        return compatiblePlan;
    }

    public void setCompatiblePlan(CompatiblePlan compatiblePlan) {
        this.compatiblePlan = compatiblePlan;
    }

    public String getIsCompatible() {
        return isCompatible;
    }

    public void setIsCompatible(String isCompatible) {
        this.isCompatible = isCompatible;
    }
}
