/*
 * Groups the barbecue fulfil list: the category filters, the lane type and the BBQ fulfil lanes
 * for each stall.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 烤肉出品列表dto
 */
public class StallBBQFulfillDTO {

    @Getter
    @Setter
    private List<CategoryDTO> categoryList;

    @Getter
    @Setter
    private String laneType;

    @Getter
    @Setter
    private List<BBQStallFulfillItemDTO> stallFulfillItems;
}
