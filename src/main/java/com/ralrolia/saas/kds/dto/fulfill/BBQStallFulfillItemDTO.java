/*
 * Carries one stall's board data: its identity, lane, sort order, fulfill count, categories and
 * the per-dish BBQFulfillItemDTO groups.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * BBQStallFulfillItemDTO
 *
 */
@Getter
@Setter
@ToString(callSuper = true)
public class BBQStallFulfillItemDTO {
    private Long stallId;
    private String stallName;
    private String laneId;
    private String laneName;
    private Integer sort;
    private Integer fulfillCount;
    private List<CategoryDTO> categoryList;
    private List<BBQFulfillItemDTO> fulfillItems;
}
