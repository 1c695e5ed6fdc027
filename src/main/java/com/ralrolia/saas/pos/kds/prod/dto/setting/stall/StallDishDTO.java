/*
 * Links one dish, by spuId and name, to a stall through stallId, which matches StallDTO's Long id.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
@Getter
@Setter
public class StallDishDTO {
    /**
     * 档口ID
     */
    private Long stallId;
    /**
     * 菜品ID
     */
    private String spuId;
    /**
     * 菜品名称
     */
    private String spuName;
}
