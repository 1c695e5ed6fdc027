/*
 * Describes a meal pickup lane by ID, name and a sort value.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

/**
 * 取餐通道
 **/
@Data
public class LaneModel {
    /**
     * laneId
     * ID
     **/
    private String laneId;

    /**
     * laneName
     * 通道名称
     **/
    private String laneName;

    private Integer sort;
}
