/*
 * Describes one noodle fulfil lane for a stall: the lane's identity, a sort value, a fulfil count
 * and its per-stall NoodleFulfillItemDTO groups.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 面档出品泳道
 */
@Getter
@Setter
@ToString(callSuper = true)
public class NoodleStallFulfillItemDTO {


    private Long stallId;

    private String stallName;

    private String laneId;

    private String laneName;

    private Integer sort;

    private Integer fulfillCount;

    private List<NoodleFulfillItemDTO> fulfillItems;
}
