package com.ralrolia.saas.kds.dto.basic;

import lombok.Data;

/**
 * WorkerStallDTO
 *
 */
@Data
public class WorkerStallDTO {
    /**
     * 店铺Id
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
     * 用户id
     */
    private String userId;

    /**
     * 用户名
     */
    private String userName;
}
