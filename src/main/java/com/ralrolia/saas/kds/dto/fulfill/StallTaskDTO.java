/*
 * Pairs a stall with an item quantity and a list of task flow IDs.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class StallTaskDTO {

    private BigDecimal itemNum;

    private String stallName;

    private Long stallId;

    private List<String> taskFlowIds;
}
