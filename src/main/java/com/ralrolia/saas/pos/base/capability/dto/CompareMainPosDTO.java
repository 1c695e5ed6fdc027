/*
 * Reports whether the main POS changed, together with the CompareInfoDTO behind that result.
 * mainPosIsChanged is a boxed Boolean, so readers must handle null when it was never set.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.ToString;

@ToString
public class CompareMainPosDTO {
    /**
     * 是否变更
     */
    private Boolean mainPosIsChanged;

    /**
     * 用于比较的信息
     */
    private CompareInfoDTO compareInfo;

    public void setCompareInfo(CompareInfoDTO compareInfo) {
        this.compareInfo = compareInfo;
    }

    public void setMainPosIsChanged(Boolean mainPosIsChanged) {
        this.mainPosIsChanged = mainPosIsChanged;
    }

    public Boolean getMainPosIsChanged() {
        return mainPosIsChanged;
    }

    public CompareInfoDTO getCompareInfo() {
        return compareInfo;
    }
}
