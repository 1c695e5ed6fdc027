/*
 * Records one worker's status, sort order and fulfil count; @Data also generates equals, hashCode
 * and toString.
 */
package com.ralrolia.saas.pos.kds.prod.dto.cache;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class WorkerFulfillCapacityDTO {

    private String userId;

    private String userName;

    private Integer sort;

    private String workStatus;

    /**
     * This starts at zero rather than null.
     */
    private BigDecimal fulfillCount = BigDecimal.ZERO;

}
