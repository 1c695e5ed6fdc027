/*
 * Groups the aggregated entries shown for one stall, along with its lane, its sort position and a
 * fulfill count.
 */
package com.ralrolia.saas.kds.model.fulfill;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString(callSuper = true)
public class NoodleStallFulfillItemModel {

    private Long stallId;

    private String stallName;

    /**
     * 所属线路
     */
    private String laneId;

    /**
     * 线路名称
     */
    private String laneName;

    private Integer sort;

    /**
     * Set separately from fulfillItems; nothing here keeps it equal to the list size.
     */
    private Integer fulfillCount;

    private List<NoodleFulfillItemModel> fulfillItems;
}
