/*
 * Pairs one dish, keyed by its spuId, with its selection flag and every stall already linked to
 * it.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString(callSuper = true)
@Getter
@Setter
public class DishStallDTO {
    /**
     * 菜品ID
     */
    private String spuId;
    /**
     * 菜品名称
     */
    private String spuName;
    /**
     * 当前菜品的选中状态
     */
    private String selectFlag;
    /**
     * 当前菜品所有已关联的档口
     */
    private List<StallDTO> stallList;
}
