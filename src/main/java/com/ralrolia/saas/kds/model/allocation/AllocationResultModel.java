/*
 * Pairs a station's id and name with a user's id, name and sort value.
 */
package com.ralrolia.saas.kds.model.allocation;

import lombok.Data;

@Data
public class AllocationResultModel {
    private Long stationId;
    private String stationName;
    private String userId;
    private String userName;
    private Integer userSort;
}
