/*
 * Lombok data holder pairing a dispatch station's id and name with its capacity.
 */
package com.ralrolia.saas.kds.model.setting;

import lombok.Data;

@Data
public class StationStrategyModel {
    /**
     * 分单档口id
     */
    private Long stationId;
    /**
     * 档口名称
     */
    private String stationName;
    /**
     * 产能
     */
    private Long capacity;
}
