/*
 * Describes one stall's entry in the dish-grouped view: stall id and name, lane id and name, a
 * sort position, a serving count and the served items. It is a plain bean, so every value is
 * exactly what a caller set.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

public class StrokeRecordStallDishDTO {

    /**
     * 档口ID
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 出餐通道ID
     */
    private String laneId;

    /**
     * 出餐通道名称
     */
    private String laneName;

    /**
     * 档口排序
     */
    private Integer sort;

    /**
     * 出餐数量
     */
    private Integer fulfillCount;

    /**
     * 出餐项
     */
    private List<StrokeFulfillItemDTO> strokeFulfillItems;

    /**
     * fulfillCount is not derived from strokeFulfillItems. Setting one leaves the other unchanged,
     * so a caller that changes the list must update the count as well.
     */
    public void setFulfillCount(Integer fulfillCount) {
        this.fulfillCount = fulfillCount;
    }

    public void setLaneId(String laneId) {
        this.laneId = laneId;
    }

    public void setLaneName(String laneName) {
        this.laneName = laneName;
    }

    /**
     * sort is only stored, and nothing here orders stalls by it. Being a boxed Integer, it can be
     * null, so a comparator using it must handle that.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    /**
     * Only the list reference is stored, so the caller's later changes to the list show through
     * the getter.
     */
    public void setStrokeFulfillItems(List<StrokeFulfillItemDTO> strokeFulfillItems) {
        this.strokeFulfillItems = strokeFulfillItems;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getLaneId() {
        return laneId;
    }

    public String getLaneName() {
        return laneName;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getFulfillCount() {
        return fulfillCount;
    }

    public List<StrokeFulfillItemDTO> getStrokeFulfillItems() {
        return strokeFulfillItems;
    }
}
