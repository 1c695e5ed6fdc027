/*
 * Request payload for querying the dishes of a stall. It carries the stall id and a dish dimension
 * string, and its Lombok toString also prints the inherited BaseRequest fields.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.ToString;

/**
 * 查询档口菜品信息入参
 */
@ToString(callSuper = true)
public class QueryStallDishRequest extends BaseRequest {
    private Long stallId;
    /**
     * Held as a free-form string with no check on allowed values, so any validation falls to the
     * code that reads it.
     */
    private String dishDimension;

    public void setDishDimension(String dishDimension) {
        this.dishDimension = dishDimension;
    }

    public void setStallId(Long stallId) {
        this.stallId = stallId;
    }

    public Long getStallId() {
        return stallId;
    }

    public String getDishDimension() {
        return dishDimension;
    }
}
