/*
 * Holds one worker's station, stall, user, work status and sort value as a Lombok data object.
 */
package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.base.enums.basic.WorkStatusEnum;

import lombok.Data;

@Data
public class SmartWorkerModel {
    private String           stationId;
    private String           stallId;
    private String           userId;
    private String           userName;
    private WorkStatusEnum workStatus;
    /**
     * Boxed, so unset means null.
     */
    private Integer          sort;

}
