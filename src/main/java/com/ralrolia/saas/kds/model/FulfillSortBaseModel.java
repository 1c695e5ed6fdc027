/*
 * Sorting inputs for a fulfilment entry: sort and serving times in milliseconds, urging,
 * expedited, warning and serving states, warning and timeout limits, and a stall sort key. There
 * is no no-argument constructor, and each of the three constructors fills a different subset of
 * fields and leaves the rest null. Lombok supplies the setters, and its equals and hashCode
 * compare every field.
 */
package com.ralrolia.saas.kds.model;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@EqualsAndHashCode
public class FulfillSortBaseModel {

    /**
     * 排序时间 毫秒
     */
    private Long sortTime;

    /**
     * 催单状态
     */
    private String urgingStatus;

    /**
     * 加急状态
     */
    private String expeditedState;

    /**
     * 预警级别
     */
    private String warnLevel;

    /**
     * 供餐时间 毫秒
     */
    private Long servingTime;

    /**
     * 预警时长
     */
    private Integer warnLimit;

    /**
     * 超时时长
     */
    private Integer outTimeLimit;

    /**
     * 档口分单状态
     */
    private String servingStatus;

    /**
     * 档口sortKey
     */
    private Integer stallSort;

    public Long getSortTime() {
        return sortTime;
    }

    public String getUrgingStatus() {
        return urgingStatus;
    }

    public String getExpeditedState() {
        return expeditedState;
    }

    public String getWarnLevel() {
        return warnLevel;
    }

    public Long getServingTime() {
        return servingTime;
    }

    public Integer getWarnLimit() {
        return warnLimit;
    }

    public Integer getOutTimeLimit() {
        return outTimeLimit;
    }

    public String getServingStatus() {
        return servingStatus;
    }

    public Integer getStallSort() {
        return stallSort;
    }

    /**
     * Leaves servingTime, warnLimit, outTimeLimit and stallSort null.
     */
    public FulfillSortBaseModel(Long sortTime, String urgingStatus, String expeditedState, String warnLevel,
                                String servingStatus) {
        this.sortTime = sortTime;
        this.urgingStatus = urgingStatus;
        this.expeditedState = expeditedState;
        this.warnLevel = warnLevel;
        this.servingStatus = servingStatus;
    }
    /**
     * Same as the five-argument form but also sets stallSort. Two objects built from equal
     * arguments except for a stallSort of 1 versus null are therefore not equal.
     */
    public FulfillSortBaseModel(Long sortTime, String urgingStatus, String expeditedState, String warnLevel,
                                String servingStatus, Integer stallSort) {
        this.sortTime = sortTime;
        this.urgingStatus = urgingStatus;
        this.expeditedState = expeditedState;
        this.warnLevel = warnLevel;
        this.servingStatus = servingStatus;
        this.stallSort = stallSort;
    }

    /**
     * Takes the serving time and the two limits in place of warnLevel, so warnLevel and stallSort
     * stay null.
     */
    public FulfillSortBaseModel(Long sortTime, String urgingStatus, String expeditedState, Long servingTime, Integer warnLimit,
                                Integer outTimeLimit, String servingStatus) {
        this.sortTime = sortTime;
        this.urgingStatus = urgingStatus;
        this.expeditedState = expeditedState;

        this.servingTime = servingTime;
        this.warnLimit = warnLimit;
        this.outTimeLimit = outTimeLimit;
        this.servingStatus = servingStatus;

    }
}
