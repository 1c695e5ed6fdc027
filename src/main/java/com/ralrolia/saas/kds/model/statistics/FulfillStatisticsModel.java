/*
 * Pairs one station id with a list of stall ids for fulfillment statistics, on top of BaseModel's
 * fields.
 */
package com.ralrolia.saas.kds.model.statistics;

import com.ralrolia.saas.kds.model.BaseModel;

import java.util.List;

import lombok.Data;

@Data
public class FulfillStatisticsModel extends BaseModel {
    /**
     * 档位id
     */
    private Long stationId;
    /**
     * 制作区域id
     */
    private List<Long> stallIds;
}
