/*
 * Groups one validity rule: a date type, a date range, weekdays and time slots, with Lombok
 * getters and setters and a hand-written toString.
 */
package com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EffectiveTimeRuleSyncDto implements Serializable {

    /**
     * 有效日期类型
     */
    private String effectiveDateType;

    /**
     * 有效日期范围
     */
    private EffectiveDateSyncDto effectiveDateDto;

    /**
     * 有效星期列表
     */
    private List<String> effectiveWeeks;

    /**
     * 有效时间列表
     */
    private List<EffectiveTimeSyncDto> effectiveTimes;

    @Override
    public String toString() {
        // Prints the label EffectiveTimeRuleSyncModel and renders the nested range and lists
        // through their own toString; a null field prints as null, and the type prints as 'null'.
        return "EffectiveTimeRuleSyncModel{" +
                "effectiveDateType='" + effectiveDateType + '\'' +
                ", effectiveDateDto=" + effectiveDateDto +
                ", effectiveWeeks=" + effectiveWeeks +
                ", effectiveTimes=" + effectiveTimes +
                '}';
    }


}
