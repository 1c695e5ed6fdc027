/*
 * Groups one stall's items on a lane with its categories and a sort value; @Data generates the
 * accessors.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class BBQStallFulfillItemModel {
    private Long stallId;

    private String stallName;

    private String laneId;

    private String laneName;

    private Integer sort;

    /**
     * Starts at zero rather than null, so totals can be added to it directly.
     */
    private BigDecimal fulfillCount = BigDecimal.ZERO;

    private List<CategoryModel> categoryList;

    private List<BBQFulfillItemModel> fulfillItems;

}
