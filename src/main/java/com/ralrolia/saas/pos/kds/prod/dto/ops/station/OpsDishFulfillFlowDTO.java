/*
 * Holds one step of a dish fulfilment flow: the station taking part, the stall that makes the
 * dish, the step's place in the making order and the channel used to split dishes. Setters store
 * and getters return each value as given, with no checks or defaults, so every field is null until
 * set.
 */
package com.ralrolia.saas.pos.kds.prod.dto.ops.station;

public class OpsDishFulfillFlowDTO {
    /**
     *档口/工位id
     */
    private Long stationId;
    private String stationName;
    /**
     *制作档口id
     */
    private Long stallId;
    /**
     *制作档口名
     */
    private String stallName;
    /**
     *制作顺序
     */
    private Integer sort;
    /**
     *档口分菜渠道 1为送菜 2为打印
     */
    private String dishDimension;

    public void setDishDimension(String dishDimension) {
        this.dishDimension = dishDimension;
    }

    /**
     * Sort is a boxed Integer that may be null, and unboxing a null into int for ordering throws
     * NullPointerException.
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

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public Long getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getStallName() {
        return stallName;
    }

    public String getDishDimension() {
        return dishDimension;
    }

    public Integer getSort() {
        return sort;
    }
}
