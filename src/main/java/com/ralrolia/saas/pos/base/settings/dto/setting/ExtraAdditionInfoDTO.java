/*
 * A mutable holder for surcharge settings, made of a rule string, a list of time-period entries
 * and a numeric effect-rule value. The setters store the given references unchecked and uncopied,
 * and the getters return them as stored.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.util.List;

public class ExtraAdditionInfoDTO {
    /**
     * 附加费计算规则
     */
    private String additionRule;

    /**
     * 附加费按时段计算规则
     */
    private List<ExtraAdditionTimePeriodDTO> additionTimePeriods;

    /**
     * 附加费规则生效条件
     */
    private Long additionEffectRule;

    public String getAdditionRule() {
        return additionRule;
    }

    public void setAdditionRule(String additionRule) {
        this.additionRule = additionRule;
    }

    /**
     * This returns the stored list itself, so caller changes to it also change this object.
     */
    public List<ExtraAdditionTimePeriodDTO> getAdditionTimePeriods() {
        return additionTimePeriods;
    }

    public void setAdditionTimePeriods(List<ExtraAdditionTimePeriodDTO> additionTimePeriods) {
        this.additionTimePeriods = additionTimePeriods;
    }

    public Long getAdditionEffectRule() {
        return additionEffectRule;
    }

    public void setAdditionEffectRule(Long additionEffectRule) {
        this.additionEffectRule = additionEffectRule;
    }
}
