/*
 * Links one dish, by spu id and name, to a kitchen stall through stallId, with its own dish
 * dimension.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * KDS厨房分档菜品更新DTO
 */
@ToString(callSuper = true)
@Getter
@Setter
public class SyncStallDishDTO extends SyncBaseDTO {

    private String spuId;
    private String spuName;
    private Long stallId;
    private String dishDimension;

}
