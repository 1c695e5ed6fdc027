/*
 * Binds a stall to a station and holds that stall's whole-number order-splitting capacity.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * toString also prints the inherited fields.
 */
@Getter
@Setter
@ToString(callSuper = true)
public class SyncStationStallDTO extends SyncBaseDTO {
    /**
     * 工位信息id
     */
    private Long stallId;

    /**
     * 档口id
     */
    private Long stationId;

    /**
     * 分单产能（整数）
     */
    private Long fulfillCapacity;
}
