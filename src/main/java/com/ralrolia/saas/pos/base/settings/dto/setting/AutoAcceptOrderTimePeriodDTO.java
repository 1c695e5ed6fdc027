/*
 * Holds one auto-accept time window: its start and end times, the maximum auto-accepted order
 * count and a priority, all kept as strings. Lombok generates the getters, and the setters are
 * written out by hand.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class AutoAcceptOrderTimePeriodDTO {


    /**
     * 开始时间
     */
    @Getter
    private String startTime;

    /**
     * 结束时间
     */
    @Getter
    private String endTime;

    /**
     * 自动接单的最大数量
     */
    @Getter
    private String maxOrderCount;

    /**
     * 优先级
     */
    @Getter
    private String sort;

    /**
     * The setters assign their values as given, with no parsing or checks, so malformed times or
     * non-numeric counts are stored unchanged.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMaxOrderCount(String maxOrderCount) {
        this.maxOrderCount = maxOrderCount;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
