/*
 * Records one check: a step code, its description and a checked flag. MasterIpFindResultDTO lists
 * these as the checks behind a master IP lookup.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class CheckStepDTO {
    /**
     * A boxed Boolean, so it is null until set rather than false.
     */
    private Boolean checked;

    private String stepCode;

    /**
     * 校验项
     */
    private String stepDesc;

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setStepCode(String stepCode) {
        this.stepCode = stepCode;
    }

    public void setStepDesc(String stepDesc) {
        this.stepDesc = stepDesc;
    }
}
