/*
 * Holds a noodle fulfil list: the lane type and one NoodleStallFulfillItemDTO for each lane.
 */
package com.ralrolia.saas.kds.dto.fulfill;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * 出品泳道列表
 */
@Setter
public class StallNoodleFulfillDTO {

    @Getter
    private String laneType;

    @Getter
    private List<NoodleStallFulfillItemDTO> stallFulfillItems;

}
