/*
 * Ordered stall entry tied to a station, with a net-dish flag held as a string.
 */
package com.ralrolia.saas.kds.model.setting.stall;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class KdsStallFlowModel {
    /**
     * 工位id
     */
    private Long stationId;

    /**
     * 档口id
     */
    private Long stallId;

    /**
     * 档口名称
     */
    private String stallName;

    /**
     * 是否在网商业
     */
    private String netDishFlag;

    /**
     * 排序
     */
    private Integer sort;
}
