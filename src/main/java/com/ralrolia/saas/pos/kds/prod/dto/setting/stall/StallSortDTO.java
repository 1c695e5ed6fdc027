/*
 * Pairs a stall id with its sort value; with no equals generated, two instances compare by
 * identity only.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(callSuper = true)
public class StallSortDTO {
    private Long stallId;
    private Integer sort;
}
