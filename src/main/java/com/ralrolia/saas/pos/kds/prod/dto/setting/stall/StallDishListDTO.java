package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 档口配置的商品列表
 */
@EqualsAndHashCode
@ToString
@Data
public class StallDishListDTO {

    /**
     * 档口配置的商品
     */
    private List<StallDishDTO> stallDishList;
}
