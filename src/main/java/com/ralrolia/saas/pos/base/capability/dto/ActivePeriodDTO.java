/*
 * Pairs a time-range text with an active flag. SilentUpgradeDTO keeps a list of these as its
 * inactive periods.
 */
package com.ralrolia.saas.pos.base.capability.dto;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class ActivePeriodDTO {
    /**
     * 当前时段
     * 如08:30-09:30
     */
    private String hours;

    /**
     * A boxed Boolean that stays null until it is set.
     */
    private Boolean active;

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }
}
