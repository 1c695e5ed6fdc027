/*
 * Carries one stall's group of fulfil items, with stall and lane identity, sort time, urging,
 * expedited, serving and warning states, a fulfil count and a merge key. It holds data only, and
 * Lombok generates its accessors.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.base.enums.WarnLevelEnum;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

@Data
@NoArgsConstructor
public class StallSpuGroupModel {

    private Long stallId;
    private String stallName;
    private Integer stallSort;
    private String laneId;
    private String laneName;
    private Long sortTime;
    private String urgingStatus;
    private String expeditedState;
    private String servingStatus;
    private WarnLevelEnum warnLevelEnum;
    public BigDecimal fulfillCount;
    private String stallDishFulfillStatus;
    private List<FulfillItemModel> spuItems;
    private String mergeStallSpuKey;
}
