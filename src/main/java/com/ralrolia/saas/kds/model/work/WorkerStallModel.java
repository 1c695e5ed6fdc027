/*
 * Links a user to a stall and its station, keeping both names beside their ids.
 */
package com.ralrolia.saas.kds.model.work;

import com.ralrolia.saas.kds.model.BaseModel;

import lombok.Data;

@Data
public class WorkerStallModel extends BaseModel{

    private Long stationId;

    private Long stallId;

    private String stallName;

    private String userId;

    private String userName;
}
