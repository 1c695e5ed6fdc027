/*
 * Describes one stall's entry in the order-grouped view: stall id and name, lane id and name, a
 * sort position, a serving count and the served orders. It mirrors StrokeRecordStallDishDTO but
 * holds StrokeFulfillOrderDTO entries instead of items.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import java.util.List;

public class StrokeRecordStallOrderDTO {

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
     * 出餐列表
     */
    List<StrokeFulfillOrderDTO> strokeFulfillOrders;

    /**
     * fulfillCount is stored apart from strokeFulfillOrders. Nothing keeps it equal to the list
     * size, and it may count items rather than orders, so callers set both.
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
     * null.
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
    public void setStrokeFulfillOrders(List<StrokeFulfillOrderDTO> strokeFulfillOrders) {
        this.strokeFulfillOrders = strokeFulfillOrders;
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

    public List<StrokeFulfillOrderDTO> getStrokeFulfillOrders() {
        return strokeFulfillOrders;
    }
}
